/*
 * Holds one receiver's contact details and address, with province, city and county names kept
 * beside their boxed ids so each can be set and read on its own. Setters cover the name, mobile,
 * region names and ids, address line, id, record name, country id and default flag; phone, email,
 * post code, default address id and country name have getters only. No method keeps a name
 * consistent with its id, so a caller changing provinceId has to change provinceName itself if
 * both should agree.
 */
package com.prinevo.mobile.vo.address;

import java.io.Serializable;

public class GoodReceiverVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String receiverMobile;
	private String receiverPhone;
	private String receiveName;
	private String provinceName;
	private String cityName;
	private String countyName;
	private String address1;
	private Long id;
	private Long provinceId;
	private Long cityId;
	private Long countyId;
	private String receiverEmail;
	private String postCode;
	private String recordName;
	/**
	 * Primitive long, so countryId is 0 when never set; recordName, countryId and isDefault have
	 * setters but no getters in this class.
	 */
	private long countryId;
	private int isDefault;
	/**
	 * Boxed and separate from id; nothing here ties the two values together.
	 */
	private Long defaultAddressId;
	private String countryName;

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCountyName() {
		return countyName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public Long getCityId() {
		return cityId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public Long getCountyId() {
		return countyId;
	}

	public void setCountyId(Long countyId) {
		this.countyId = countyId;
	}

	public String getReceiverEmail() {
		return receiverEmail;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setRecordName(String recordName) {
		this.recordName = recordName;
	}

	public void setCountryId(long countryId) {
		this.countryId = countryId;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}

	public Long getDefaultAddressId() {
		return defaultAddressId;
	}

	public String getCountryName() {
		return countryName;
	}
}
