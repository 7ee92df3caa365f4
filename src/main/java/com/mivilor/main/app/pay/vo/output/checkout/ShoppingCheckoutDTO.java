/*
 * Checkout data that extends ShoppingOutputBaseVo. It holds the order id and code, product,
 * merchant, payment, receiver and bank lists, invoice and pre-sale details, SMS send and verify
 * results, an error result and flags about what the cart contains. The class only stores values,
 * so keeping fields consistent, such as containBookedPreSellProduct with bookedPreSellVo or
 * totalNum with productsMap, is the job of whoever fills it. Defaults differ: shoppingBanks starts
 * as an empty list, containYhdCommProduct as true, selfPickUp as 0, and every other field as null.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingCheckoutDTO extends ShoppingOutputBaseVo {
    private static final long serialVersionUID = -2976377488402114101L;

    private Long orderId;

    private String orderCode;

    /**
     * The values here are typed Object, while the two coupon SMS maps are String to String, so
     * readers of this map must cast its values.
     */
    private Map<String, Object> accountSmsSendResult;

    private ShoppingBookedPreSellVo bookedPreSellVo;

    /**
     * Boolean wrapper, like contain1mallProduct, containYhdProduct, isContainCard and rxFlag, so
     * null is a third state apart from false until a setter runs.
     */
    private Boolean containBookedPreSellProduct;

    private String callUuId;

    /**
     * The wildcard leaves the result's payload type open, so code reading its data gets values it
     * must cast to a concrete type.
     */
    private ShoppingCheckoutResult<?> checkoutError;

    private Boolean contain1mallProduct;

    /**
     * Defaults to true, unlike the neighbouring Boolean flags that start null, so an instance
     * where it was never set reads as containing such products.
     */
    private boolean containYhdCommProduct = true;

    private Boolean containYhdProduct;

    private Map<String, String> couponSmsSendResult;

    private Map<String, String> couponSmsVerifyResult;

    private String currentStep;

    private ShoppingCheckoutDTOExt ext;

    private ShoppingInvoiceDTO invoiceDTO;

    private Boolean isContainCard;

    /**
     * Starts as an empty ArrayList, so a caller can append banks through getShoppingBanks;
     * setShoppingBanks stores the caller's list as is, and that list may be null.
     */
    private List<ShoppingBank> shoppingBanks = new ArrayList<ShoppingBank>();

    private ShoppingMerchantList merchantList;

    /**
     * Primitive int that starts at 0; the code gives no meaning to any other value.
     */
    private int selfPickUp = 0;

    private ShoppingPaymentList paymentList;

    /**
     * Null until set; the getter returns the stored map without copying it.
     */
    private Map<String, ShoppingProduct> productsMap;

    private ShoppingReceiverDTOList receiverDTOList;

    private Boolean rxFlag;

    /**
     * totalNum and totalWeight are wrappers and start null, so unboxing totalNum or using
     * totalWeight in arithmetic before they are set throws NullPointerException.
     */
    private Integer totalNum;

    private BigDecimal totalWeight;

    public Map<String, Object> getAccountSmsSendResult() {
        return accountSmsSendResult;
    }

    public ShoppingBookedPreSellVo getBookedPreSellVo() {
        return bookedPreSellVo;
    }

    public String getCallUuId() {
        return callUuId;
    }

    public ShoppingCheckoutResult<?> getCheckoutError() {
        return checkoutError;
    }

    public Boolean getContain1mallProduct() {
        return contain1mallProduct;
    }

    public boolean getContainYhdCommProduct() {
        return containYhdCommProduct;
    }

    public Boolean getContainYhdProduct() {
        return containYhdProduct;
    }

    public Map<String, String> getCouponSmsSendResult() {
        return couponSmsSendResult;
    }

    public Map<String, String> getCouponSmsVerifyResult() {
        return couponSmsVerifyResult;
    }

    public String getCurrentStep() {
        return currentStep;
    }

    public ShoppingCheckoutDTOExt getExt() {
        return ext;
    }

    public ShoppingInvoiceDTO getInvoiceDTO() {
        return invoiceDTO;
    }

    public Boolean getIsContainCard() {
        return isContainCard;
    }

    public ShoppingMerchantList getMerchantList() {
        return merchantList;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public ShoppingPaymentList getPaymentList() {
        return paymentList;
    }

    public Map<String, ShoppingProduct> getProductsMap() {
        return productsMap;
    }

    public ShoppingReceiverDTOList getReceiverDTOList() {
        return receiverDTOList;
    }

    public Boolean getRxFlag() {
        return rxFlag;
    }

    public int getSelfPickUp() {
        return selfPickUp;
    }

    public List<ShoppingBank> getShoppingBanks() {
        return shoppingBanks;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }


    /**
     * Returns the Boolean wrapper unchanged, so it yields null until set; check it before using it
     * as a condition.
     */
    public Boolean isContainBookedPreSellProduct() {
        return containBookedPreSellProduct;
    }

    public void setAccountSmsSendResult(Map<String, Object> accountSmsSendResult) {
        this.accountSmsSendResult = accountSmsSendResult;
    }

    public void setBookedPreSellVo(ShoppingBookedPreSellVo bookedPreSellVo) {
        this.bookedPreSellVo = bookedPreSellVo;
    }

    public void setCallUuId(String callUuId) {
        this.callUuId = callUuId;
    }

    public void setCheckoutError(ShoppingCheckoutResult<?> checkoutError) {
        this.checkoutError = checkoutError;
    }

    public void setContain1mallProduct(Boolean contain1mallProduct) {
        this.contain1mallProduct = contain1mallProduct;
    }

    public void setContainBookedPreSellProduct(Boolean containBookedPreSellProduct) {
        this.containBookedPreSellProduct = containBookedPreSellProduct;
    }


    /**
     * Takes a primitive, so this flag can only move between true and false; it never becomes null.
     */
    public void setContainYhdCommProduct(boolean containYhdCommProduct) {
        this.containYhdCommProduct = containYhdCommProduct;
    }

    public void setContainYhdProduct(Boolean containYhdProduct) {
        this.containYhdProduct = containYhdProduct;
    }

    public void setCouponSmsSendResult(Map<String, String> couponSmsSendResult) {
        this.couponSmsSendResult = couponSmsSendResult;
    }

    public void setCouponSmsVerifyResult(Map<String, String> couponSmsVerifyResult) {
        this.couponSmsVerifyResult = couponSmsVerifyResult;
    }

    public void setCurrentStep(String currentStep) {
        this.currentStep = currentStep;
    }

    public void setExt(ShoppingCheckoutDTOExt ext) {
        this.ext = ext;
    }

    public void setInvoiceDTO(ShoppingInvoiceDTO invoiceDTO) {
        this.invoiceDTO = invoiceDTO;
    }

    public void setIsContainCard(Boolean isContainCard) {
        this.isContainCard = isContainCard;
    }

    public void setMerchantList(ShoppingMerchantList merchantList) {
        this.merchantList = merchantList;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPaymentList(ShoppingPaymentList paymentList) {
        this.paymentList = paymentList;
    }

    public void setProductsMap(Map<String, ShoppingProduct> productsMap) {
        this.productsMap = productsMap;
    }

    public void setReceiverDTOList(ShoppingReceiverDTOList receiverDTOList) {
        this.receiverDTOList = receiverDTOList;
    }

    public void setRxFlag(Boolean rxFlag) {
        this.rxFlag = rxFlag;
    }

    public void setSelfPickUp(int selfPickUp) {
        this.selfPickUp = selfPickUp;
    }

    public void setShoppingBanks(List<ShoppingBank> shoppingBanks) {
        this.shoppingBanks = shoppingBanks;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

}
