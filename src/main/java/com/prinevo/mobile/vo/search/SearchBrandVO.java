package com.prinevo.mobile.vo.search;

import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.io.Serializable;
import java.util.List;

/**
 * Brand facet of a search result. brandChilds holds the FacetValue list under this brand.
 */
public class SearchBrandVO implements Serializable {

    /**
     * Fixed so that serialized forms stay compatible when fields change.
     */
    private static final long serialVersionUID = 3836435530124333610L;

    /**
     * Like brandId, this is boxed, so both are null when unset. Unboxing either one without a
     * check throws NullPointerException.
     */
    private Integer brandType;

    private Long brandId;

    private String brandName;

    private List<FacetValue> brandChilds;

    /**
     * @return the brandChilds
     */
    public List<FacetValue> getBrandChilds() {
        // Returns the stored list itself, not a copy, so the caller's edits show up here.
        return brandChilds;
    }

    /**
     * @return the brandId
     */
    public Long getBrandId() {
        return brandId;
    }

    /**
     * @return the brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * @return the brandType
     */
    public Integer getBrandType() {
        return brandType;
    }

    /**
     * @param brandChilds
     *            the brandChilds to set
     */
    public void setBrandChilds(List<FacetValue> brandChilds) {
        this.brandChilds = brandChilds;
    }

    /**
     * @param brandId
     *            the brandId to set
     */
    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    /**
     * @param brandName
     *            the brandName to set
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * @param brandType
     *            the brandType to set
     */
    public void setBrandType(Integer brandType) {
        this.brandType = brandType;
    }

}
