/*
 * Holds a merchant's store profile as a serializable value object: name, freight, shipping and
 * payment text, licence, province, city and store creation time. Each field is read and written
 * through a plain getter and setter pair, with no checks or conversion.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.util.Date;

public class MerchantInfoVO implements Serializable{
    /**
     * This is a fixed stream identifier. Java serialization rejects previously serialized
     * instances if this number changes, so keep it when adding fields.
     */
    private static final long serialVersionUID = 3969325764017306633L;
	/**
	 * These four start as empty strings, so a fresh instance returns "" rather than null until
	 * set. A setter can still store null.
	 */
	private String merchantName = "", freightInformation = "",
			shippingMethod = "", paymentMethod = "";

	/**
	 * Licence, location and creation time have no default and read as null until set.
	 */
	private String businessLicences;
	private String provinceName;
	private String cityName;

	private Date createStoreTime;

	public String getBusinessLicences() {
		return businessLicences;
	}

	public String getCityName() {
		return cityName;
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

	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

}
