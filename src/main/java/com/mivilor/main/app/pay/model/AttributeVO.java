/*
 * Serializable bean for a product attribute: an id, a name, a numeric type and the list of its
 * values, each an AttributeValueVO.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * AttributeVO
 */
public class AttributeVO implements Serializable {

	/**
	 * Fixed at 1L; changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 主键
	 */
	private Long attributeId;
	/**
	 * 属性名称
	 */
	private String attributeName;
	/**
	 * 属性类型
	 */
	private Long attributeType;
	/**
	 * 属性值列表
	 */
	private List<AttributeValueVO> attributeValueVOList;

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
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * object; null until set.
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

	public void setAttributeValueVOList(
			List<AttributeValueVO> attributeValueVOList) {
		this.attributeValueVOList = attributeValueVOList;
	}
}
