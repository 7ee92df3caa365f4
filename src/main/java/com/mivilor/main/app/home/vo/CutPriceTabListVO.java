/*
 * Serializable pair of a CutPriceTabVO list and a specification string, each with a getter and
 * setter that store and return the reference unchanged.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 剁手价页面底部标签栏和活动说明.
 */
public class CutPriceTabListVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CutPriceTabVO> tabs;
    private String specification;

    public List<CutPriceTabVO> getTabs() {
        return tabs;
    }

    /**
     * Null or empty lists are accepted as they are.
     */
    public void setTabs(List<CutPriceTabVO> tabs) {
        this.tabs = tabs;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
