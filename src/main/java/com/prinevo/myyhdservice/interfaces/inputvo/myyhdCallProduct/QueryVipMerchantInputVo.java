package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;

/**
 * Serializable holder for a Long site id and an Integer province id, each null until its setter
 * runs.
 */
public class QueryVipMerchantInputVo implements Serializable {
    private static final long serialVersionUID = -7693021471006871012L;
    private Long mcsiteId;
    /**
     * Integer here, while QueryMerchantIdByProvinceIdAndMerchantIdsInputVo holds its province id
     * as Long, so moving a value between the two needs a conversion.
     */
    private Integer provinceId;

    public Long getMcsiteId()
    {
        return this.mcsiteId;
    }

    public Integer getProvinceId() {
        return this.provinceId;
    }

    public void setMcsiteId(Long mcsiteId) {
        this.mcsiteId = mcsiteId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }
}
