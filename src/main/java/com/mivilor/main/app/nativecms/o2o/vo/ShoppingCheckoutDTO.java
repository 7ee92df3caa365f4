/*
 * Gathers the data for a checkout submission on top of ShoppingOutputBaseVo: order identity,
 * receivers, merchants, payments, invoice, products keyed by string, banks, SMS results and
 * several flags. It has no logic, and every member is a plain getter or setter that stores or
 * returns the reference it is given. Most flags are Boolean wrappers, so null means not set, and
 * unboxing one in a condition throws NullPointerException. selfPickUp starts at 0 and
 * shoppingBanks starts as an empty list, and every other reference field starts as null.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingBank;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingOutputBaseVo;

/**
 * 购物车中的数据对象之一
 * <pre>
 *  结算页提交的数据
 * </pre>
 */
public class ShoppingCheckoutDTO extends ShoppingOutputBaseVo {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -2976377488402114101L;
	/**
	 * Values are typed Object, unlike the two coupon SMS maps, which hold String values, so
	 * readers must cast what they take out.
	 */
	private Map<String, Object> accountSmsSendResult;
	private String callUuId;
	/**
	 * The wildcard type argument means a caller reading this field cannot rely on the result's
	 * payload type without a cast.
	 */
	private ShoppingCheckoutResult<?> checkoutError;
	private Boolean contain1mallProduct;
	private Boolean containBookedPreSellProduct;
	/**
	 * Primitive, so it can never be null, and it starts true; its getter is
	 * getContainYhdCommProduct rather than a name with an is prefix.
	 */
	private boolean containYhdCommProduct = true;
	private Boolean containYhdProduct;
	private Map<String, String> couponSmsSendResult;
	private Map<String, String> couponSmsVerifyResult;
	private String currentStep;
	private ShoppingInvoiceDTO invoiceDTO;
	private Boolean isContainCard;
	private ShoppingMerchantList merchantList;
	private String orderCode;
	private Long orderId;
	private ShoppingPaymentList paymentList;
	/**
	 * Keys are Strings, so a lookup must use exactly the key form that was used when the map was
	 * filled.
	 */
	private Map<String, ShoppingProduct> productsMap;
	private ShoppingReceiverDTOList receiverDTOList;
	private Boolean rxFlag;
	/**
	 * Starts at 0 and, being primitive, can never be null, unlike the Boolean flags.
	 */
	private int selfPickUp = 0;
	/**
	 * Starts as an empty ArrayList so a fresh object can be iterated at once, though
	 * setShoppingBanks may replace it with null.
	 */
	private List<ShoppingBank> shoppingBanks = new ArrayList<ShoppingBank>();
	/**
	 * The Integer total and the BigDecimal weight have no default, so both stay null until set
	 * rather than reading as zero.
	 */
	private Integer totalNum;
	private BigDecimal totalWeight;

	public Map<String, Object> getAccountSmsSendResult() {
		return this.accountSmsSendResult;
	}

	public String getCallUuId() {
		return this.callUuId;
	}

	public ShoppingCheckoutResult<?> getCheckoutError() {
		return this.checkoutError;
	}

	public Boolean getContain1mallProduct() {
		return this.contain1mallProduct;
	}

	public boolean getContainYhdCommProduct() {
		return this.containYhdCommProduct;
	}

	public Boolean getContainYhdProduct() {
		return this.containYhdProduct;
	}

	public Map<String, String> getCouponSmsSendResult() {
		return this.couponSmsSendResult;
	}

	public Map<String, String> getCouponSmsVerifyResult() {
		return this.couponSmsVerifyResult;
	}

	public String getCurrentStep() {
		return this.currentStep;
	}

	public ShoppingInvoiceDTO getInvoiceDTO() {
		return this.invoiceDTO;
	}

	public Boolean getIsContainCard() {
		return this.isContainCard;
	}

	public ShoppingMerchantList getMerchantList() {
		return this.merchantList;
	}

	public String getOrderCode() {
		return this.orderCode;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	public ShoppingPaymentList getPaymentList() {
		return this.paymentList;
	}

	public Map<String, ShoppingProduct> getProductsMap() {
		return this.productsMap;
	}

	public ShoppingReceiverDTOList getReceiverDTOList() {
		return this.receiverDTOList;
	}

	public Boolean getRxFlag() {
		return this.rxFlag;
	}

	public int getSelfPickUp() {
		return this.selfPickUp;
	}

	public List<ShoppingBank> getShoppingBanks() {
		return this.shoppingBanks;
	}

	public Integer getTotalNum() {
		return this.totalNum;
	}

	public BigDecimal getTotalWeight() {
		return this.totalWeight;
	}

	/**
	 * Returns a Boolean that may be null; it is the only getter in this class with an is prefix.
	 */
	public Boolean isContainBookedPreSellProduct() {
		return this.containBookedPreSellProduct;
	}

	public void setAccountSmsSendResult(
			Map<String, Object> accountSmsSendResult) {
		this.accountSmsSendResult = accountSmsSendResult;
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

	public void setContainBookedPreSellProduct(
			Boolean containBookedPreSellProduct) {
		this.containBookedPreSellProduct = containBookedPreSellProduct;
	}

	public void setContainYhdCommProduct(boolean containYhdCommProduct) {
		this.containYhdCommProduct = containYhdCommProduct;
	}

	public void setContainYhdProduct(Boolean containYhdProduct) {
		this.containYhdProduct = containYhdProduct;
	}

	public void setCouponSmsSendResult(Map<String, String> couponSmsSendResult) {
		this.couponSmsSendResult = couponSmsSendResult;
	}

	public void setCouponSmsVerifyResult(
			Map<String, String> couponSmsVerifyResult) {
		this.couponSmsVerifyResult = couponSmsVerifyResult;
	}

	public void setCurrentStep(String currentStep) {
		this.currentStep = currentStep;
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
