/*
 * Serializable holder for one value of a product attribute. It carries the value's id, name and
 * alias, three picture URLs, and the id of the attribute it belongs to. Every accessor only reads
 * or writes a field.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * 产品属性值VO
 **/
public class AttributeValueVO implements Serializable {

	/**
	 * Fixed id; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a reference type and starts as null until its setter runs.
	 */
	private Long attributeValueId;
	private String attributeValueName;
	private String attributeValueAlias;
	private String attributePicUrl;
	/**
	 * Links this value to its attribute. Nothing here checks that it matches the parent
	 * AttributeVO's id.
	 */
	private Long attributeId;
	/**
	 * picUrl, smallPicUrl and attributePicUrl are independent fields; setting one leaves the other
	 * two unchanged.
	 */
	private String picUrl ;
	private String smallPicUrl ;
	
	/*
	 *  属性值Id  
	 */
    @SuppressWarnings("UnusedDeclaration")
    public Long getAttributeValueId() {
		return attributeValueId;
	}

	/*
	 *  属性值  
	 */
    @SuppressWarnings("UnusedDeclaration")
    public String getAttributeValueName() {
		return attributeValueName;
	}

	/*
	 * 属性值别名 
	 */
    @SuppressWarnings("UnusedDeclaration")
    public String getAttributeValueAlias() {
		return attributeValueAlias;
	}

	/*
	 * 属性图片url 
	 */
    @SuppressWarnings("UnusedDeclaration")
    public String getAttributePicUrl() {
		return attributePicUrl;
	}
	
	/**
	 * 属性Id
	 */
    @SuppressWarnings("UnusedDeclaration")
    public Long getAttributeId() {
		return attributeId;
	}
	/*
	 *  属性值Id  
	 */
	public void setAttributeValueId(Long attributeValueId) {
		this.attributeValueId = attributeValueId;
	}

	/*
	 *  属性值  
	 */
	public void setAttributeValueName(String attributeValueName) {
		this.attributeValueName = attributeValueName;
	}

	/*
	 * 属性值别名 
	 */
	public void setAttributeValueAlias(String attributeValueAlias) {
		this.attributeValueAlias = attributeValueAlias;
	}

	/*
	 * 属性图片url 
	 */
	public void setAttributePicUrl(String attributePicUrl) {
		this.attributePicUrl = attributePicUrl;
	}
	
	/**
	 * 属性Id
	 */
	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	/**
	 * 图片地址
	 */
	public String getPicUrl() {
		return picUrl;
	}

	/**
	 * 图片地址
	 */
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
    @SuppressWarnings("UnusedDeclaration")
	public String getSmallPicUrl() {
		return smallPicUrl;
	}
    @SuppressWarnings("UnusedDeclaration")
	public void setSmallPicUrl(String smallPicUrl) {
		this.smallPicUrl = smallPicUrl;
	}

}
