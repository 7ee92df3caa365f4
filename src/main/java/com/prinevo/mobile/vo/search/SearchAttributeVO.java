/*
 * Serializable holder for one attribute facet: a name and an id plus the list of FacetValue
 * entries under it. Each value is reached only through plain getters and setters, with no checks,
 * copying or defaults.
 */
package com.prinevo.mobile.vo.search;

import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.io.Serializable;
import java.util.List;

/**
 * 分类和关键词的属性
 */
public class SearchAttributeVO implements Serializable {

    private static final long serialVersionUID = -6334718998926078810L;

    private String attrName;

    /**
     * Boxed Long, so the id stays null until set rather than defaulting to zero.
     */
    private Long attrId;

    private List<FacetValue> attrChilds;

    public List<FacetValue> getAttrChilds() {
        return attrChilds;
    }

    public Long getAttrId() {
        return attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrChilds(List<FacetValue> attrChilds) {
        this.attrChilds = attrChilds;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

}
