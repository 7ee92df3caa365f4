/*
 * Serializable request carrying the list of manage brand ids to look up, with a non-empty check.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand;

import java.io.Serializable;
import java.util.List;

/**
 * 类文件描述：批量获取品牌信息入参
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdGetBrandsByManageBrandsIdsInputVo
 */
public class MyyhdGetBrandsByManageBrandsIdsInputVo implements Serializable {

    private static final long serialVersionUID = -3338480830078025497L;
    private List<Long> manageBrandIds;

    public List<Long> getManageBrandIds() {
        return manageBrandIds;
    }

    public void setManageBrandIds(List<Long> manageBrandIds) {
        this.manageBrandIds = manageBrandIds;
    }

    @Override
    public String toString() {
        return "{manageBrandIds:" + manageBrandIds + "}";
    }

    public boolean verifySuccess() {
        // False for a null or empty list, true once it has at least one entry; the element values,
        // including nulls or non-positive ids, are not inspected.
        return (manageBrandIds == null || manageBrandIds.size() <= 0) ? false : true;
    }
}
