/*
 * Describes one image piece by its URL and the share of the full image's width it covers. scale is
 * a float that defaults to 0 and is not range-checked.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponImageVO implements Serializable {

	private static final long serialVersionUID = 1997511382305256828L;
	// 占整张图片的宽度
	private float scale;
	// 图片url
	private String url;
	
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
