/*
 * Carries one saved address as a plain bean: each field except receiverEmail has a getter and a
 * setter, so callers fill it field by field and read it back the same way, while receiverEmail can
 * only be read.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.address;

import java.io.Serializable;

/**
 * A receiver of the user's address book: the address by region, the receiver and the phones, its
 * nickname, whether it is the default and its address type.
 */
public class MyyhdGoodReceiverVo implements Serializable {
	/**
	 * Fixed at 1, so serialized forms keep matching by id when fields change; a field added later
	 * reads null from older data.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed id, so null until set; check before unboxing.
	 */
	private Long id;
	/**
	 * Each region level, country, province, city and county, is kept twice, as a boxed id and a
	 * display name, which are set separately and not checked against each other.
	 */
	private Long countryId;
	private String countryName;
	private Long provinceId;
	private String provinceName;
	private Long cityId;
	private String cityName;
	private Long countyId;
	private String countyName;
	private String address1;
	private String postCode;
	/**
	 * recodeName and receiveName are separate fields with separate accessors; keep them apart when
	 * mapping.
	 */
	private String recodeName;
	private String receiveName;
	/**
	 * Mobile and fixed phone are separate strings; either may be null.
	 */
	private String receiverMobile;
	private String receiverPhone;
	private String addressNickName;
	private String receiverEmail;
	/**
	 * isDefault is an Integer code, not a Boolean, so compare its value with equals; unboxing null
	 * throws NullPointerException.
	 */
	private Integer isDefault;
	/**
	 * Address type is also a boxed integer code, null when unset.
	 */
	private Integer addressType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public Long getCityId() {
		return cityId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Long getCountyId() {
		return countyId;
	}

	public void setCountyId(Long countyId) {
		this.countyId = countyId;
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

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getRecodeName() {
		return recodeName;
	}

	public void setRecodeName(String recodeName) {
		this.recodeName = recodeName;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public String getAddressNickName() {
		return addressNickName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public void setAddressNickName(String addressNickName) {
		this.addressNickName = addressNickName;
	}

	public String getReceiverEmail() {
		return receiverEmail;
	}

	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public Integer getAddressType() {
		return addressType;
	}

	public void setAddressType(Integer addressType) {
		this.addressType = addressType;
	}
}
