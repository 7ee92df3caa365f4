/*
 * Serializable bean for one value of a product attribute, tied to its AttributeVO through
 * attributeId, with a display name, an alias and three image URL strings. Every field is a wrapper
 * or String with no default, so any value never set comes back null.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;

/**
 * AttributeValueVO
 */
public class AttributeValueVO implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	private Long attributeValueId;
	/**
	 * 对应属性ID
	 */
	private Long attributeId;
	/**
	 * 属性值名称
	 */
	private String attributeValueName;
	/**
	 * 属性值别名
	 */
	private String attributeValueAlias;
	/**
	 * 属性图片
	 */
	private String attributePicUrl;
	/**
	 * 图片url
	 */
	private String picUrl;
	/**
	 * 小图片url
	 */
	private String smallPicUrl;

	/**
	 * Holds the id of the owning attribute; nothing here ties it to the AttributeVO whose list
	 * contains this value, so the two can disagree.
	 */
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

	/**
	 * The value's own id, distinct from attributeId above, which points at the parent attribute.
	 */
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
