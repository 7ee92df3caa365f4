/*
 * Serializable holder for one attribute value: the owning attribute's id, its own id, name and
 * alias, and three image URL strings, all behind plain accessors.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 属性值信息
 */
public class O2OAttributeValueVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Long attributeId;// 关联属性id

	private String attributePicUrl;// 关联商品属性的缩略图片
	
	private String attributeValueAlias;// 属性值别名

	private Long attributeValueId;// 属性值id

	private String attributeValueName;// 属性值名称
	
	private String picUrl;// 专用图url

	private String smallPicUrl;// 小图url

	/**
	 * Set independently of the parent O2OAttributeVO list, so it can differ from the id of the
	 * attribute that lists this value.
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

	/**
	 * picUrl, smallPicUrl and attributePicUrl are separate fields; nothing here picks one or falls
	 * back to another when one is null.
	 */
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
