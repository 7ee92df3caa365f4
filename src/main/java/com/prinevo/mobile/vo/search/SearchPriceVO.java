/*
 * Serializable price facet group: a name and an id with a list of PriceRange children, exposed
 * through plain accessors that store and return references as given.
 */
package com.prinevo.mobile.vo.search;

import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 功能实现： 查询结果价格vo
 * 
 * @关键字 query-result-price
 */
public class SearchPriceVO implements Serializable {
    private static final long serialVersionUID = -7421831035376724178L;

    private String name;

    /**
     * Boxed Long, so null until set rather than 0.
     */
    private Long id;

    private List<PriceRange> childs;

    public List<PriceRange> getChilds() {
        return childs;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChilds(List<PriceRange> childs) {
        this.childs = childs;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
