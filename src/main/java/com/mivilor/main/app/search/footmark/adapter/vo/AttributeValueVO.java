package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;

public class AttributeValueVO implements Serializable{
	private static final long serialVersionUID = 1L;

    /**
     * Nothing here checks that this id matches the attributeId of any AttributeVO whose list holds
     * this value, so callers filling both must keep them in step.
     */
    private Long attributeId;
    private Long attributeValueId;
    private String attributeValueName;
    private String attributeValueAlias;
    /**
     * The three URL fields are independent strings and none is derived from another, so each must
     * be set on its own and any may be null.
     */
    private String attributePicUrl;
    private String picUrl;
    private String smallPicUrl;

    public Long getAttributeId() {
        return attributeId;
    }
    public String getAttributePicUrl() {
        return attributePicUrl;
    }
    public String getAttributeValueAlias() {
        return attributeValueAlias;
    }
    public Long getAttributeValueId() {
        return attributeValueId;
    }
    public String getAttributeValueName() {
        return attributeValueName;
    }
    public String getPicUrl() {
        return picUrl;
    }
    public String getSmallPicUrl() {
        return smallPicUrl;
    }
    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }
    public void setAttributePicUrl(String attributePicUrl) {
        this.attributePicUrl = attributePicUrl;
    }
    public void setAttributeValueAlias(String attributeValueAlias) {
        this.attributeValueAlias = attributeValueAlias;
    }
    public void setAttributeValueId(Long attributeValueId) {
        this.attributeValueId = attributeValueId;
    }
    public void setAttributeValueName(String attributeValueName) {
        this.attributeValueName = attributeValueName;
    }
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }
}
