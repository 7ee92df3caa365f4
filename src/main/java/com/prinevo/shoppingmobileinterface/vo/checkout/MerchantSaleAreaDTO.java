/*
 * Bundles a merchant's sale areas with the province, city and county the merchant sits in, each
 * level carried as a numeric id plus a name. The MerchantSaleArea list and the location fields are
 * filled independently through setters, and nothing in the class ties the areas to the location.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MerchantSaleAreaDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 商家销售区域
     */
    private List<MerchantSaleArea> areaList = new ArrayList<MerchantSaleArea>();

    /**
     * 市code
     */
    private long cityId;

    /**
     * 市名称
     */
    private String cityName;

    /**
     * 区code
     */
    private long countyId;

    /**
     * 区名称
     */
    private String countyName;

    /**
     * 商家id
     */
    private Long merchantId;

    /**
     * 省code
     */
    private long provinceId;

    /**
     * 省名称
     */
    private String provinceName;

    /**
     * Returns the live list, so additions through it change this object; it starts empty, and
     * setAreaList may replace it with any list, including null.
     */
    public List<MerchantSaleArea> getAreaList() {
        return areaList;
    }

    /**
     * The location ids are primitive longs, so an unset province, city or county id reads as 0,
     * while the boxed merchantId stays null until set.
     */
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

    public Long getMerchantId() {
        return merchantId;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setAreaList(List<MerchantSaleArea> areaList) {
        this.areaList = areaList;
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

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

}
