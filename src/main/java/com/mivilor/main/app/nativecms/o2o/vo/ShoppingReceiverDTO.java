/*
 * Holds one delivery address. It keeps an id, then the province, city, county and building, each
 * as an id plus a display name, followed by the street address, the recipient's name and numbers,
 * a default-address marker and a self-pickup flag. Plain data with getters and setters; no field
 * is validated or derived from another.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 收货地址实体
 *
 */
public class ShoppingReceiverDTO implements Serializable {

	private static final long serialVersionUID = -2989534766703271153L;
	
	/**
	 * Boxed, so it can be null, whereas the region ids below are primitive long and read as 0 when
	 * never set.
	 */
	private Long id; //收货地址id
	private long provinceId; //省id
	private String provinceName; //省份名称
	private long cityId; //城市ID
	private String cityName; //城市名称
	private long countyId; //区/县ID
	private String countyName; //区/县名称
	private long buildingID; //大厦/学校id
	private String buildingName; //大厦/学校名称
	private String address; //地址信息
    private String name;//收货人名字
    private String phoneNum;//电话号码
    private String mobileNum;//手机号码
    /**
     * Kept as a String rather than a boolean, so callers compare text values; it is null until
     * set.
     */
    private String defaultAddr; //是否默认的地址
	/**
	 * Defaults to 0, so an address built without calling setSelfPickUp reports no store pickup.
	 */
	private int selfPickUp = 0; //是否支持到店自提 1表示支持 0表示不支持
    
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
	public void setProvinceId(long provinceId) {
		this.provinceId = provinceId;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
    public void setSelfPickUp(int selfPickUp) {
		this.selfPickUp = selfPickUp;
	}

}
