/*
 * Serializable value object that carries a merchant's store details: name, creation time, city and
 * province, licence number, favourite count, freight, shipping and payment text, an icon URL, a
 * gold-merchant flag and a nested MerchantRateCommentaryV2 with ratings. It has no logic of its
 * own, and callers fill and read it through plain setters and getters. Several text fields start
 * non-null, so readers can use them without null checks until a caller stores null.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.Date;

public class MerchantInfoVO implements Serializable {
	 /**
	  * Changing this value makes instances serialized with the old value fail to deserialize with
	  * InvalidClassException.
	  */
	 private static final long serialVersionUID = 3969325764017306633L;
	/**
	 * 收藏店铺计数。
	 */
	private String countFavoriteForMerchant ="0";
	private Date createStoreTime;//店铺创建时间
	private String merchantName = "";//店铺名称
	private String freightInformation = "";//物流信息
	private String shippingMethod = "";//配送方式
	private String paymentMethod = "";//支付方式
	/**
	 * Unlike the text fields above, this field and those below start as null when never set.
	 */
	private String businessLicences;//营业执照号
	private String cityName;//店铺所在城市
	private String provinceName;//店铺所在省份
	/**
	 * Nested ratings; null until setRateCommentarVO is called, so readers must check it before
	 * reading its fields.
	 */
	private MerchantRateCommentaryV2 rateCommentarVO;
	private String iconPicUrl;
	/**
	 * Boxed, so null means not set, which is distinct from false.
	 */
	private Boolean goldMerchant;
	
	public String getBusinessLicences() {
		return businessLicences;
	}
	public String getCityName() {
		return cityName;
	}
	public String getCountFavoriteForMerchant() {
		return countFavoriteForMerchant;
	}
	public Date getCreateStoreTime() {
		return createStoreTime;
	}
	public String getFreightInformation() {
		return freightInformation;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public String getPaymentMethod() {
		return paymentMethod;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public MerchantRateCommentaryV2 getRateCommentarVO() {
		return rateCommentarVO;
	}
	public String getShippingMethod() {
		return shippingMethod;
	}
	public void setBusinessLicences(String businessLicences) {
		this.businessLicences = businessLicences;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setCountFavoriteForMerchant(String countFavoriteForMerchant) {
		this.countFavoriteForMerchant = countFavoriteForMerchant;
	}
	public void setCreateStoreTime(Date createStoreTime) {
		this.createStoreTime = createStoreTime;
	}
	public void setFreightInformation(String freightInformation) {
		this.freightInformation = freightInformation;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public void setRateCommentarVO(MerchantRateCommentaryV2 rateCommentarVO) {
		this.rateCommentarVO = rateCommentarVO;
	}
	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}
	
	
	

	public String getIconPicUrl() {
		return iconPicUrl;
	}

	public void setIconPicUrl(String iconPicUrl) {
		this.iconPicUrl = iconPicUrl;
	}

	public Boolean getGoldMerchant() {
		return goldMerchant;
	}

	public void setGoldMerchant(Boolean goldMerchant) {
		this.goldMerchant = goldMerchant;
	}
}
