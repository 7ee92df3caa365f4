/*
 * Serializable site-type facet group: a name and an id with a list of SiteTypeVO children, read
 * and written through plain accessors that keep references as given.
 */
package com.prinevo.mobile.vo.search;

import java.io.Serializable;
import java.util.List;

/**
 * 网站维度
 * 
 * 
 */
public class SearchSiteTypeVO implements Serializable {

    private static final long serialVersionUID = -6593159261359126224L;

    /** 根据key查询得到的名称 * */
    private String name;

    /**
     * Boxed Long, so null until set rather than 0.
     */
    private Long id;

    private List<SiteTypeVO> childs;

    public List<SiteTypeVO> getChilds() {
        return childs;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChilds(List<SiteTypeVO> childs) {
        this.childs = childs;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
