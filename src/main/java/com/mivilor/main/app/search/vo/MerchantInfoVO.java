/*
 * Serializable merchant profile holding a licence number, city and province, store opening time,
 * freight, payment and shipping text, and a MerchantRateCommentaryV2 rating. freightInformation,
 * merchantName, paymentMethod and shippingMethod start as empty strings, so they read "" rather
 * than null until a setter stores something else. The other fields start null.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.Date;

public class MerchantInfoVO implements Serializable {

	/**
	 * Fixed serialization id; changing it breaks reading instances that were serialized earlier.
	 */
	private static final long	serialVersionUID		= 3969325764017306633L;
	// 营业执照号
	private String				businessLicences;

	// 所在城市名称
	private String				cityName;

	// 商家开店时间
	private Date				createStoreTime;

	// 运费说明
	private String				freightInformation		= "";

	// 商家名称
	private String				merchantName			= "";

	// 付款方式
	private String				paymentMethod			= "";

	// 所在省份名称
	private String				provinceName;

	// 评分
	private MerchantRateCommentaryV2	rateCommentarVO;

	// 配送公司
	private String				shippingMethod			= "";

	public String getBusinessLicences() {
		return businessLicences;
	}

	public String getCityName() {
		return cityName;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it changes this
	 * profile.
	 */
	public Date getCreateStoreTime() {
		return createStoreTime;
	}

	/**
	 * Reads "" until set, since the field starts as an empty string.
	 */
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

	/**
	 * Null until setRateCommentarVO is called, so callers reading its scores must check for null
	 * first.
	 */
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

	public void setCreateStoreTime(Date createStoreTime) {
		this.createStoreTime = createStoreTime;
	}

	/**
	 * Accepts null, which replaces the empty-string default.
	 */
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
}
