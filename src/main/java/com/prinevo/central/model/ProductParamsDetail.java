/*
 * Serializable holder of one product parameter: an attribute name, its value and its group name,
 * readable only through getters.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class ProductParamsDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	private String attribute_name;
	private String attribute_value;
	private String group_name;

	public String getAttribute_name() {
		return attribute_name;
	}

	public String getAttribute_value() {
		return attribute_value;
	}

	public String getGroup_name() {
		return group_name;
	}
}
