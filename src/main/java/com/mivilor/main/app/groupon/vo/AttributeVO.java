/*
 * Serializable attribute object with an id, name, type and value list. Unlike AttributeOut, the
 * list starts as an empty ArrayList, so callers can add to getAttributeValueVOList() without a
 * null check.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeVO implements Serializable {

	private static final long serialVersionUID = 7483953388415816736L;
	private Long attributeId;
	private String attributeName;
	private Long attributeType;
	/**
	 * The getter returns this same list, so adding to it changes the object; the setter can
	 * replace it, even with null.
	 */
	private List<AttributeValueVO> attributeValueVOList = new ArrayList<AttributeValueVO>();

	public AttributeVO() {

	}

	/**
	 * Leaves the value list as the empty default.
	 */
	public AttributeVO(Long attributeId, String attributeName, Long attributeType) {
		super();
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
