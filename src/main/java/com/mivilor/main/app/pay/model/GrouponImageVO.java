/*
 * Serializable pair of an image URL and a float scale; scale is 0.0f and url is null until set.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;

public class GrouponImageVO implements Serializable {

	private static final long serialVersionUID = 1997511382305256828L;

	private String url;
	private float scale;

	public float getScale() {
		return scale;
	}

	public String getUrl() {
		return url;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
