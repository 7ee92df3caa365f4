/*
 * Serializable holder for one product attribute with its id, name, Long type and list of
 * O2OAttributeValueVO values. Each value carries its own attributeId, and nothing here checks that
 * it equals this attribute's id.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 一个商品属性的id与名称
 */
public class O2OAttributeVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long attributeId;// 属性ID
	private String attributeName;// 属性名称
	private Long attributeType;// 属性类型
	private List<O2OAttributeValueVO> attributeValueVOList;// 属性值列表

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
	 * Returns the held list itself, null until set.
	 */
	public List<O2OAttributeValueVO> getAttributeValueVOList() {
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
			List<O2OAttributeValueVO> attributeValueVOList) {
		this.attributeValueVOList = attributeValueVOList;
	}
}
