/*
 * Serializable request holder for a product query, carrying a merchant id, a list of ids and two
 * Integer flags. Each field is read and written only through plain accessors with no checks, so
 * every value stays null until its setter runs.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.List;

public class QueryBasePminfoInputVo implements Serializable {
    private static final long serialVersionUID = 8869474504929886160L;
    /**
     * Boxed Integer rather than int, so an unset flag is null and can be told apart from any
     * number a caller sets.
     */
    private Integer canSale;
    private Integer canShow;
    private Long merchantId;
    private List<Long> pmInfoIds;

    public Integer getCanSale()
    {
        return this.canSale;
    }

    public Integer getCanShow() {
        return this.canShow;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public List<Long> getPmInfoIds() {
        return this.pmInfoIds;
    }

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public void setCanShow(Integer canShow) {
        this.canShow = canShow;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through this object.
     */
    public void setPmInfoIds(List<Long> pmInfoIds) {
        this.pmInfoIds = pmInfoIds;
    }
}
