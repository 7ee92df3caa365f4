/*
 * Serializable wrapper for recommended products: a map from string keys to lists of ProductVO plus
 * an Integer type code, both stored and returned by reference with no checks.
 */
package com.prinevo.mobile.vo.search;

import com.prinevo.mobile.vo.product.ProductVO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 搜索词：【1】对于分类、关键词或属性搜索下 的相关推荐
 * 
 * 
 */
public class SearchRecommendVO implements Serializable {

    /**  序列化ID */
    private static final long serialVersionUID = 1L;

    /**
     * setRecomMap stores the caller's own map, so later changes the caller makes to it show
     * through getRecomMap.
     */
    private Map<String, List<ProductVO>> recomMap;

    private Integer recomType;

    public Map<String, List<ProductVO>> getRecomMap() {
        return recomMap;
    }

    public Integer getRecomType() {
        return recomType;
    }

    public void setRecomMap(Map<String, List<ProductVO>> recomMap) {
        this.recomMap = recomMap;
    }

    public void setRecomType(Integer recomType) {
        this.recomType = recomType;
    }

}
