/*
 * Carries one receiver address being saved: its id, its merchant, the recipient name, two phone
 * numbers, a chain of region ids from country down to building, a building name, the address text
 * and a default flag. Every field is plain storage with no validation or formatting.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class MobileReceiverSaveInputVo extends ShoppingMobileInput {

	private static final long serialVersionUID = 1L;
	
	/** 地址ID */
	private Long id;
	
	/** 商家编码 */
	private long merchantId;
	
	/** 收件人姓名 */
	private String receiverName;
	
	/** 移动电话 */
	private String mobile;
	
	/**
	 * A second phone number, kept apart from mobile; neither one is required or checked here.
	 */
	private String phone;
	
	/** 国家ID */
	private long countryID;
	
	/** 省份ID */
	private long provinceID;
	
	/** 城市ID */
	private long cityID;
	
	/** 县城ID */
	private long countyID;
	
	/** 建筑物ID */
	private long buildingID;
	
	/** 建筑物名称*/
	private String buildingName;
	
	/** 地址 */
	private String address1;
	
	/** 默认地址标志 */
	private int defaultReceiver;
	
	
	public String getAddress1() {
		return address1;
	}

	/**
	 * The region ids are primitive longs, so any level the client leaves out reads as 0 rather
	 * than null.
	 */
	public long getBuildingID() {
		return buildingID;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public long getCityID() {
		return cityID;
	}

	public long getCountryID() {
		return countryID;
	}

	public long getCountyID() {
		return countyID;
	}

	/**
	 * defaultReceiver is an int flag and reads 0 when unset.
	 */
	public int getDefaultReceiver() {
		return defaultReceiver;
	}

	/**
	 * id is a boxed Long, so it can be null when no address id was sent; nothing in this class
	 * decides what a null id means.
	 */
	public Long getId() {
		return id;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public String getMobile() {
		return mobile;
	}
	
	public String getPhone(){
		return phone;
	}
	/**
	 * Each region id is stored on its own; no check here ties a city to its province or a province
	 * to its country.
	 */
	public long getProvinceID() {
		return provinceID;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public void setBuildingID(long buildingID) {
		this.buildingID = buildingID;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCityID(long cityID) {
		this.cityID = cityID;
	}

	public void setCountryID(long countryID) {
		this.countryID = countryID;
	}

	public void setCountyID(long countyID) {
		this.countyID = countyID;
	}

	public void setDefaultReceiver(int defaultReceiver) {
		this.defaultReceiver = defaultReceiver;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public void setPhone(String phone){
		this.phone = phone;
	}

	public void setProvinceID(long provinceID) {
		this.provinceID = provinceID;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

}
