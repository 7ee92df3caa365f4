/*
 * Groups one attribute's name and boxed type with its list of AttributeValueVO choices; the getter
 * returns the stored list itself, not a copy.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;
import java.util.List;

public class AttributeVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String attributeName;
	private List<AttributeValueVO> attributeValueVOList;
	private Long attributeType;

	public String getAttributeName() {
		return attributeName;
	}

	public List<AttributeValueVO> getAttributeValueVOList() {
		return attributeValueVOList;
	}

	public Long getAttributeType() {
		return attributeType;
	}
}
