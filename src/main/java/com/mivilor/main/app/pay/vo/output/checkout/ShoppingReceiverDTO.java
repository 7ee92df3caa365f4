/*
 * Holds one receiver address for checkout. It carries a contact name and numbers, province, city,
 * county and building ids with their names, the address text, a default-address marker and a
 * self-pickup value. It only stores values.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

public class ShoppingReceiverDTO implements Serializable {

	private static final long serialVersionUID = -2989534766703271153L;

	private String address;

	/**
	 * The region and building ids are primitive longs, so they read 0 until set and cannot hold
	 * null.
	 */
	private long buildingID;

	private String buildingName;

	private long cityId;

	private String cityName;

	private long countyId;

	private String countyName;

	private String defaultAddr;

	/**
	 * Unlike the region ids, this id is a boxed Long. It stays null until setId is called.
	 */
	private Long id;

	private String mobileNum;

	private String name;

	private String phoneNum;

	private long provinceId;

	private String provinceName;

	/**
	 * The explicit 0 equals the int default, so a new receiver reads 0 here.
	 */
	private int selfPickUp = 0;

	public String getAddress() {
		return address;
	}

	public long getBuildingID() {
		return buildingID;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public long getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public long getCountyId() {
		return countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getDefaultAddr() {
		return defaultAddr;
	}

	public Long getId() {
		return id;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public long getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public int getSelfPickUp() {
		return selfPickUp;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBuildingID(long buildingID) {
		this.buildingID = buildingID;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCityId(long cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCountyId(long countyId) {
		this.countyId = countyId;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setDefaultAddr(String defaultAddr) {
		this.defaultAddr = defaultAddr;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	/**
	 * The parameter is named provinceID, but the value is stored in the provinceId field that
	 * getProvinceId returns.
	 */
	public void setProvinceId(long provinceID) {
		this.provinceId = provinceID;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setSelfPickUp(int selfPickUp) {
		this.selfPickUp = selfPickUp;
	}

}
