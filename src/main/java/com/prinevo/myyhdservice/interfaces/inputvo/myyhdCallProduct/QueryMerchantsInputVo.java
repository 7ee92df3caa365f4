/*
 * Serializable query holder for a set of merchant ids plus two Integer filters; values pass
 * through the accessors unchanged.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.Set;

public class QueryMerchantsInputVo implements Serializable {
    private static final long serialVersionUID = -7710472629194637969L;
    private Integer isDelete;
    /**
     * A Set rather than a List, so by the Set contract each merchant id can appear at most once,
     * and the type itself promises no order.
     */
    private Set<Long> merchantIds;
    private Integer merchantStatus;

    public Integer getIsDelete()
    {
        return this.isDelete;
    }

    public Set<Long> getMerchantIds() {
        return this.merchantIds;
    }

    public Integer getMerchantStatus() {
        return this.merchantStatus;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Stores the caller's set itself; later edits to that set show through getMerchantIds.
     */
    public void setMerchantIds(Set<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public void setMerchantStatus(Integer merchantStatus) {
        this.merchantStatus = merchantStatus;
    }
}
