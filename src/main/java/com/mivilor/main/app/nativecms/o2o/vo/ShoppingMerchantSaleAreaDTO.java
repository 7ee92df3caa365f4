/*
 * Holds a merchant's sale areas for one province, city and county. Each region is kept as an id
 * and name pair, and the areas as a list of ShoppingMerchantSaleArea. Values are only stored and
 * read; nothing checks that names match ids or that the areas belong to the region.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>商家卖场信息
 *
 */
public class ShoppingMerchantSaleAreaDTO implements Serializable
{
    private static final long serialVersionUID = -1354543287292767310L;
    /**
     * Region ids are primitive longs, so unset ones read as 0, while merchantId is a Long and
     * reads as null until set.
     */
    private long                    cityId;//城市ID
    private String                  cityName;//城市名称
    private long                    countyId;//区县ID
    private String                  countyName;//区县名称
    private Long                    merchantId;//商家ID
    private long                    provinceId;//省ID
    private String                  provinceName;//省名称
    /**
     * Starts as an empty list so callers can add through getAreaList(); setAreaList replaces it
     * and can leave it null.
     */
    private List<ShoppingMerchantSaleArea>  areaList    = new ArrayList<ShoppingMerchantSaleArea>();//商家对应的卖场
    
    public List<ShoppingMerchantSaleArea> getAreaList()
    {
        return areaList;
    }
    
    public long getCityId()
    {
        return cityId;
    }
    
    public String getCityName()
    {
        return cityName;
    }
    
    public long getCountyId()
    {
        return countyId;
    }
    
    public String getCountyName()
    {
        return countyName;
    }
    
    public Long getMerchantId()
    {
        return merchantId;
    }
    
    public long getProvinceId()
    {
        return provinceId;
    }
    
    public String getProvinceName()
    {
        return provinceName;
    }
    
    public void setAreaList(List<ShoppingMerchantSaleArea> areaList)
    {
        this.areaList = areaList;
    }
    
    public void setCityId(long cityId)
    {
        this.cityId = cityId;
    }
    
    public void setCityName(String cityName)
    {
        this.cityName = cityName;
    }
    
    public void setCountyId(long countyId)
    {
        this.countyId = countyId;
    }
    
    public void setCountyName(String countyName)
    {
        this.countyName = countyName;
    }
    
    public void setMerchantId(Long merchantId)
    {
        this.merchantId = merchantId;
    }
    
    public void setProvinceId(long provinceId)
    {
        this.provinceId = provinceId;
    }
    
    public void setProvinceName(String provinceName)
    {
        this.provinceName = provinceName;
    }
    
}
