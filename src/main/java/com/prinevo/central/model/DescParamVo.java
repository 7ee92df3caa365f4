/*
 * Holds one product attribute's name and value for reading; it has no setters, so only
 * serialization fills them.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class DescParamVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String attributeName;
	private String attributeValue;

	public String getAttributeName() {
		return attributeName;
	}

	public String getAttributeValue() {
		return attributeValue;
	}
}
