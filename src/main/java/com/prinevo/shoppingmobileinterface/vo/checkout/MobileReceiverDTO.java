/*
 * Carries one delivery receiver as a serializable bean: contact name and numbers, a street
 * address, and the province, city, county and building, each as an id plus a display name. All
 * accessors are plain field reads and writes with no validation, and nothing ties an id to its
 * matching name. Callers must set both together to keep them consistent.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileReceiverDTO implements Serializable {

    
    private static final long serialVersionUID = -2989534766703271153L;

    /**
     * Boxed Long, so a receiver with no id yet reads as null, while the primitive long region and
     * building ids below read as 0 when unset.
     */
    private Long id;
    
    private String name;

    private String phoneNum;

    private String mobileNum;

    private String address;

    /**
     * Held as a String, not a boolean, so whatever marker text the caller sets is returned
     * unchanged.
     */
    private String defaultAddr;

    private long cityId;

    private long countyId;

    private String countyName;

    private String cityName;

    private long provinceId;

    private String provinceName;

    /**
     * The getter and setter spell this one buildingID, unlike the Id suffix of the other ids, and
     * bean mappers key the property by that spelling.
     */
    private long buildingID;
    
    private String buildingName;
    


    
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


}
