/*
 * Pairs a colour string with a default picture URL string, both read through getters.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class SerialColorAndImageVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String color;
	private String defaultPicUrl;

	public String getColor() {
		return color;
	}

	public String getDefaultPicUrl() {
		return defaultPicUrl;
	}
}
