/*
 * Carries one delivery address for adding or changing a saved address: the region as country,
 * province, city and county id-and-name pairs, the street line, the post code, the receiver's name
 * and contact details, a default flag and a nickname. It has setters only and no getters, so
 * values are set field by field and the object is then read as a whole, for example when it is
 * serialized.
 */
package com.mivilor.main.app.mystore.config;

import java.io.Serializable;

/**
 * 新增或修改收货地址的入参 (the address as addGoodReceiver and updateGoodReceiver take it).
 */
public class MyyhdAddressInsertOrUpdateInputVo implements Serializable {

    /**
     * Fixed at 1 so that a serialized copy still reads back after changes that keep the fields
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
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
     * recodeName and receiveName are separate fields, each with its own setter, so setting one
     * leaves the other unchanged.
     */
    private String recodeName;
    private String receiveName;
    private String receiverEmail;
    private String receiverMobile;
    private String receiverPhone;
    /**
     * Boxed like the ids, so a field that is never set stays null instead of taking 0.
     */
    private Integer isDefault;
    private String addressNickName;

    public void setId(Long id) {
        this.id = id;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setRecodeName(String recodeName) {
        this.recodeName = recodeName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setAddressNickName(String addressNickName) {
        this.addressNickName = addressNickName;
    }
}
