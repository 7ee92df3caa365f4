/*
 * Holds one parameter's name and value as strings behind getters; the class never assigns them, so
 * each stays null until something fills it.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * One named parameter of a group-buy product.
 */
public class GrouponProductParamDetailOut implements Serializable {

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
