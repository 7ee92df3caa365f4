/*
 * Serializable value holder for one attribute, with an id, a name, a numeric type and a list of
 * AttributeValueVO entries, all read and written through plain getters and setters that do no
 * checks and derive nothing.
 */
package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeVO implements Serializable{
	private static final long serialVersionUID = 7483953388415816736L;

    private Long attributeId;
    private String attributeName;
    private Long attributeType;
    /**
     * Starts as an empty ArrayList, so this list is never null unless setAttributeValueVOList is
     * handed null, and the three-argument constructor keeps that empty list.
     */
    private List<AttributeValueVO> attributeValueVOList = new ArrayList<AttributeValueVO>();

    public AttributeVO() {}
    public AttributeVO(Long attributeId, String attributeName, Long attributeType) {
        this.attributeId = attributeId;
        this.attributeName = attributeName;
        this.attributeType = attributeType;
    }
    
    public Long getAttributeId() {
        return attributeId;
    }
    public String getAttributeName() {
        return attributeName;
    }
    public Long getAttributeType() {
        return attributeType;
    }
    /**
     * Returns the stored list itself, so entries a caller adds to it show up in this object.
     */
    public List<AttributeValueVO> getAttributeValueVOList() {
        return attributeValueVOList;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }
    public void setAttributeType(Long attributeType) {
        this.attributeType = attributeType;
    }
    public void setAttributeValueVOList(List<AttributeValueVO> attributeValueVOList) {
        this.attributeValueVOList = attributeValueVOList;
    }
}
