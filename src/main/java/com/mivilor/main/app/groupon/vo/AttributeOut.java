/*
 * Serializable transfer object for one product attribute: its id, name, type and the list of its
 * values. The accessors are plain; the value list getter returns the stored list itself, which
 * stays null until it is set.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class AttributeOut implements Serializable {
	private static final long serialVersionUID = 703555155741420006L;
	// 属性ID
	private Long attributeId;
	// 属性Name
	private String attributeName;
	// 属性Type
	private Long attributeType;
	/**
	 * Holds AttributeValueOut entries, which are Comparable by alias, so the list can be sorted
	 * with Collections.sort.
	 */
	private List<AttributeValueOut> attributeValueOutList;

	public Long getAttributeId() {
		return this.attributeId;
	}

	public String getAttributeName() {
		return this.attributeName;
	}

	public Long getAttributeType() {
		return this.attributeType;
	}

	public List<AttributeValueOut> getAttributeValueOutList() {
		return this.attributeValueOutList;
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

	public void setAttributeValueOutList(List<AttributeValueOut> attributeValueOutList) {
		this.attributeValueOutList = attributeValueOutList;
	}

}
