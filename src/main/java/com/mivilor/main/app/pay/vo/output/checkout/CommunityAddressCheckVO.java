/*
 * Outcome of a community address check: a boolean result plus the province, city, area and street
 * names, read and written through plain accessors with no checks.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 社区地址校验
 *
 */
public class CommunityAddressCheckVO implements Serializable{

    private String areaName;

    /**
     * This is a primitive boolean, so isCheckResult returns false on an instance where it was
     * never set, the same value as a failed check.
     */
    private boolean checkResult;

    private String cityName;

    private String provinceName;

    private String streetName;

    public String getAreaName() {
        return areaName;
    }
    public String getCityName() {
        return cityName;
    }
    public String getProvinceName() {
        return provinceName;
    }
    public String getStreetName() {
        return streetName;
    }
    /**
     * The "is" prefix follows the JavaBeans rule for primitive boolean properties, so bean tools
     * see this property as checkResult.
     */
    public boolean isCheckResult() {
        return checkResult;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public void setCheckResult(boolean checkResult) {
        this.checkResult = checkResult;
    }
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

}
