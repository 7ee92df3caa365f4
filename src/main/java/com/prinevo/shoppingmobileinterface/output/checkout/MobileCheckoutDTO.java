/*
 * Data bean for the checkout responses of MobileCheckoutService, carried as the payload of Output.
 * It gathers order identity, receivers, payment, invoice, merchant and product data, a bank list,
 * totals, SMS send and verify results and a checkout error. Each of these is exposed only through
 * a plain getter and setter, with no checks or derived values. Every field except mobileBanks
 * starts null, so clients must expect null for anything a call did not set.
 */
package com.prinevo.shoppingmobileinterface.output.checkout;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileBank;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoiceDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileMerchantList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileProduct;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTOList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobileCheckoutDTO implements Serializable {

	/**
	 * Fixed at 1: Java serialization rejects streams written under a different value, so changing
	 * it breaks reading objects serialized before the change.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These maps are declared as Map interfaces, here and below, so serializing this object
	 * succeeds only if the map instance actually set is serializable.
	 */
	private Map<String, Object> accountSmsSendResult;
	private String callUuId;
	/**
	 * The wildcard type parameter lets any MobileCheckoutResult instance be set, whatever its
	 * payload type.
	 */
	private MobileCheckoutResult<?> checkoutError;
	/**
	 * Boxed Booleans have three states: true, false, and null when unset. Unboxing an unset one
	 * into boolean throws NullPointerException.
	 */
	private Boolean contain1mallProduct;
	private Boolean containYhdProduct;
	private Map<String, String> couponSmsSendResult;
	private Map<String, String> couponSmsVerifyResult;
	private String currentStep;
	private MobileInvoiceDTO invoiceDTO;
	private Boolean isContainCard;
	private MobileMerchantList merchantList;
	/**
	 * The only field initialised, so getMobileBanks returns an empty list rather than null until
	 * setMobileBanks replaces it; the setter still accepts null.
	 */
	private List<MobileBank> mobileBanks = new ArrayList<MobileBank>();
	private String orderCode;
	private Long orderId;
	private MobilePaymentList paymentList;
	/**
	 * Products are looked up by a String key whose format is decided by whoever builds the map.
	 */
	private Map<String, MobileProduct> productsMap;
	private MobileReceiverDTOList receiverDTOList;
	/**
	 * Integer and BigDecimal keep these totals nullable, and BigDecimal keeps the weight free of
	 * binary floating-point rounding.
	 */
	private Integer totalNum;
	private BigDecimal totalWeight;

	public Map<String, Object> getAccountSmsSendResult() {
		return accountSmsSendResult;
	}

	public String getCallUuId() {
		return callUuId;
	}

	public MobileCheckoutResult<?> getCheckoutError() {
		return checkoutError;
	}

	public Boolean getContain1mallProduct() {
		return contain1mallProduct;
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

	public MobileInvoiceDTO getInvoiceDTO() {
		return invoiceDTO;
	}

	public Boolean getIsContainCard() {
		return isContainCard;
	}

	public MobileMerchantList getMerchantList() {
		return merchantList;
	}

	/**
	 * Hands out the stored list itself, so adding to the result changes this DTO.
	 */
	public List<MobileBank> getMobileBanks() {
		return mobileBanks;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Long getOrderId() {
		return orderId;
	}

	public MobilePaymentList getPaymentList() {
		return paymentList;
	}

	public Map<String, MobileProduct> getProductsMap() {
		return productsMap;
	}

	public MobileReceiverDTOList getReceiverDTOList() {
		return receiverDTOList;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public BigDecimal getTotalWeight() {
		return totalWeight;
	}

	public void setAccountSmsSendResult(
			Map<String, Object> accountSmsSendResult) {
		this.accountSmsSendResult = accountSmsSendResult;
	}

	public void setCallUuId(String callUuId) {
		this.callUuId = callUuId;
	}

	public void setCheckoutError(MobileCheckoutResult<?> checkoutError) {
		this.checkoutError = checkoutError;
	}

	public void setContain1mallProduct(Boolean contain1mallProduct) {
		this.contain1mallProduct = contain1mallProduct;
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

	public void setInvoiceDTO(MobileInvoiceDTO invoiceDTO) {
		this.invoiceDTO = invoiceDTO;
	}

	public void setIsContainCard(Boolean isContainCard) {
		this.isContainCard = isContainCard;
	}

	public void setMerchantList(MobileMerchantList merchantList) {
		this.merchantList = merchantList;
	}

	public void setMobileBanks(List<MobileBank> mobileBanks) {
		this.mobileBanks = mobileBanks;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setPaymentList(MobilePaymentList paymentList) {
		this.paymentList = paymentList;
	}

	public void setProductsMap(Map<String, MobileProduct> productsMap) {
		this.productsMap = productsMap;
	}

	public void setReceiverDTOList(MobileReceiverDTOList receiverDTOList) {
		this.receiverDTOList = receiverDTOList;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public void setTotalWeight(BigDecimal totalWeight) {
		this.totalWeight = totalWeight;
	}

}
