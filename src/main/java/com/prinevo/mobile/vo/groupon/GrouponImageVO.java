/*
 * Read-only pair of a float scale and a URL string; fields start at 0 and null.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class GrouponImageVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private float scale;
	private String url;

	public float getScale() {
		return scale;
	}

	public String getUrl() {
		return url;
	}
}
