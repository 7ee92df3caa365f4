/*
 * Holds one location fix as plain fields with getters and setters and no checks or conversions, so
 * values are stored exactly as a caller sets them.
 */
package com.mivilor.main.core.net.bean;

import java.io.Serializable;

/**
 * An accepted location fix: coordinates and the address the location service gave (province
 * without its 省/市 suffix, and as given in originProvinceName).
 */
public class LocationVO implements Serializable {

    /**
     * A fixed serial version means a stored or passed copy can be read back only while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * String fields start null, so readers of a partly filled object must expect null address
     * parts.
     */
    private String addrStr;
    private String district;
    private double altitude;
    private String cityCode;
    private String coorType;
    private float derect;
    /**
     * An int code stored as given; the object itself gives it no meaning.
     */
    private int locType;
    private String city;
    /**
     * province and originProvinceName are separate fields, so code that needs the name as first
     * given must read originProvinceName.
     */
    private String province;
    /**
     * Numeric fields default to zero when never set, so a zero latitude or longitude cannot be
     * told apart from an unset one by value alone.
     */
    private double latitude;
    private double longitude;
    private String originProvinceName;
    private String street;
    private String streetNumber;

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public float getDerect() {
        return derect;
    }

    public void setDerect(float derect) {
        this.derect = derect;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getOriginProvinceName() {
        return originProvinceName;
    }

    public void setOriginProvinceName(String originProvinceName) {
        this.originProvinceName = originProvinceName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }
}
