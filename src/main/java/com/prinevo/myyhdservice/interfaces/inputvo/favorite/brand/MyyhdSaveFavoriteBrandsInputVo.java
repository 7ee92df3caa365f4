/*
 * Serializable request to save a favorite brand for a user, identified by a brand id, a manage
 * brand id, or both.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand;

import java.io.Serializable;

/**
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdSaveFavoriteBrandsInputVo
 */
public class MyyhdSaveFavoriteBrandsInputVo implements Serializable {

    private static final long serialVersionUID = 2038765233675608480L;

    private Long endUserId;
    private Long manageBrandId;
    private Long brandId;

    public Long getBrandId() {
        return brandId;
    }

    public Long getEndUserId() {
        return endUserId;
    }

    public Long getManageBrandId() {
        return manageBrandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    public void setManageBrandId(Long manageBrandId) {
        this.manageBrandId = manageBrandId;
    }

    @Override
    public String toString() {
        // manageBrandId is not part of this string.
        return "{endUserId:" + endUserId + " , brandId:" + brandId + "}";
    }

    public boolean verifySuccess() {
        // Needs a positive endUserId and at least one positive id among the other two. Example:
        // endUserId 7, brandId null and manageBrandId 3 pass; endUserId 7 with both others null or
        // 0 fails.
        return (endUserId == null || endUserId <= 0) ? false
                : ((brandId == null || brandId <= 0) && (manageBrandId == null || manageBrandId <= 0)) ? false : true;
    }
}
