/*
 * Pairs an image address with a float scale. The scale starts at 0.0f and the url at null until
 * set.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;

public class GrouponImageVO implements Serializable{
	
	private static final long serialVersionUID = 1997511382305256828L;
	
	/**
	 * 图片比例
	 */
	private float scale;
	
	/**
	 * 图片地址
	 */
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
