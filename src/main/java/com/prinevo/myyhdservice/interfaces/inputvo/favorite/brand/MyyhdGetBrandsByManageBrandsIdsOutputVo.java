/*
 * Serializable result mapping each manage brand id key to a list of brand ids. The setter stores
 * and the getter returns the caller's map reference unchanged. No toString is defined, so Object's
 * default applies.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 类文件描述：批量获取品牌信息出参
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdGetBrandsByManageBrandsIdsOutputVo
 */
public class MyyhdGetBrandsByManageBrandsIdsOutputVo implements Serializable {

    private static final long serialVersionUID = -215866398710225160L;
    private Map<Long, List<Long>> mapManageBrandIdToBrandIds;

    public Map<Long, List<Long>> getMapManageBrandIdToBrandIds() {
        return mapManageBrandIdToBrandIds;
    }

    public void setMapManageBrandIdToBrandIds(Map<Long, List<Long>> mapManageBrandIdToBrandIds) {
        this.mapManageBrandIdToBrandIds = mapManageBrandIdToBrandIds;
    }
}
