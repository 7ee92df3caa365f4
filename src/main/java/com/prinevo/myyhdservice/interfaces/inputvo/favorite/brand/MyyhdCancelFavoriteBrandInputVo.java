/*
 * Serializable request naming a user and a manage brand whose favorite is to be cancelled, with
 * verifySuccess as its only check on the two ids.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand;

import java.io.Serializable;

/**
 * 类文件描述：取消用户收藏的品牌
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdCancelFavoriteBrandInputVo
 */
public class MyyhdCancelFavoriteBrandInputVo implements Serializable {

    private static final long serialVersionUID = 1318878605723648045L;
    private Long endUserId;
    private Long manageBrandId;

    public Long getEndUserId() {
        return endUserId;
    }

    public Long getManageBrandId() {
        return manageBrandId;
    }

    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    public void setManageBrandId(Long manageBrandId) {
        this.manageBrandId = manageBrandId;
    }

    @Override
    public String toString() {
        return "{endUserId:" + endUserId + ",manageBrandId:" + manageBrandId + "}";
    }

    public boolean verifySuccess() {
        // Accepts only when both ids are non-null and positive. Each null test comes before its
        // comparison, so short-circuit || stops before unboxing a null. Example: endUserId 5 and
        // manageBrandId 0 give false.
        return (endUserId == null || endUserId <= 0 || manageBrandId == null || manageBrandId <= 0) ? false : true;
    }
}
