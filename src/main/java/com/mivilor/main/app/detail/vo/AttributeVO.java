/*
 * Serializable data holder for one product attribute. It carries the attribute's id, name and
 * type, plus the list of its values as AttributeValueVO objects. All access goes through plain
 * getters and setters with no checks.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class AttributeVO implements Serializable {

	/**
	 * Fixed id; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as given and returned as the same list object, so callers share it with this holder.
	 * It is null until set.
	 */
	private List<AttributeValueVO> attributeValueVOList;
	private Long attributeId;
	private String attributeName;
	/**
	 * Boxed, like the id, so it stays null until set.
	 */
	private Long attributeType;

	/** 属性的ID */
    @SuppressWarnings("UnusedDeclaration")
    public Long getAttributeId() {
		return attributeId;
	}

	/** 属性名字 */
    @SuppressWarnings("UnusedDeclaration")
    public String getAttributeName() {
		return attributeName;
	}

	/** 属性类型 */
    @SuppressWarnings("UnusedDeclaration")
	public Long getAttributeType() {
		return attributeType;
	}

	/** 属性值列表 */
    @SuppressWarnings("UnusedDeclaration")
	public List<AttributeValueVO> getAttributeValueVOList() {
		return attributeValueVOList;
	}

	/** 属性的ID */
	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}
	
	/** 属性名字 */
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	
	/** 属性类型 */
	public void setAttributeType(Long attributeType) {
		this.attributeType = attributeType;
	}
	
	/** 属性值列表 */
	public void setAttributeValueVOList(List<AttributeValueVO> attributeValueVOList) {
		this.attributeValueVOList = attributeValueVOList;
	}
}
