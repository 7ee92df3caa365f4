package com.mivilor.main.app.mystore.model.order;

/**
 * 收货人 (a saved delivery address) as the my-store pages read it: the myyhdservice receiver,
 * with its name, phones and region.
 */
public class MyyhdGoodReceiverVo extends com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String receiveName;
    private String address1;
    private String receiverPhone;
    private String receiverMobile;
    private Long provinceId;
    private String provinceName;
    private Long cityId;
    private String cityName;
    private Long countyId;
    private String countyName;

    public void setId(Long id) {
        this.id = id;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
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
    public Long getId() {
        return id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getAddress1() {
        return address1;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }
}
