/*
 * Serializable holder for a Long province id and a list of Long merchant ids, both null until set
 * and stored without checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.List;

public class QueryMerchantIdByProvinceIdAndMerchantIdsInputVo implements Serializable {
    private static final long serialVersionUID = -1541723450664800896L;
    private List<Long> merchantIds;
    private Long       provinceId;

    public List<Long> getMerchantIds()
    {
        return this.merchantIds;
    }

    public Long getProvinceId() {
        return this.provinceId;
    }

    /**
     * The list reference is kept as given, so the caller and this object share it afterwards.
     */
    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }
}
