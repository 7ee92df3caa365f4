/*
 * Describes one search attribute: an id, a display name and a list of FacetValue children. It is a
 * serializable bean with plain getters and setters and no logic between them.
 */
package com.mivilor.main.app.search.vo;

import com.prinevo.mobile.vo.bussiness.FacetValue;
import java.io.Serializable;
import java.util.List;

public class SearchAttributeVO implements Serializable {

	private static final long serialVersionUID = 488098982L;

	private Long attrId;

	private String attrName;

	/**
	 * The setter stores the list reference as given. Serializing this object also needs every
	 * FacetValue element in the list to be serializable.
	 */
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
