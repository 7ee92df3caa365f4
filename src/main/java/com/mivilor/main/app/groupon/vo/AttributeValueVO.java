/*
 * Serializable attribute value with the same id, alias, name and picture URL fields as
 * AttributeValueOut, plus attributePicUrl. It has no URL-building or ordering methods. Every field
 * is nullable and is read and written only through plain accessors, so callers must supply small
 * and large picture URLs already formed.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class AttributeValueVO implements Serializable {

	private static final long serialVersionUID = 5727737466049246266L;
	private Long attributeId;
	private Long attributeValueId;
	private String attributeValueAlias;
	private String attributeValueName;
	/**
	 * picUrl and smallPicUrl are independent here; setting one leaves the other untouched.
	 */
	private String picUrl;
	private String smallPicUrl;
	// 色彩属性图片
	private String attributePicUrl;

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
