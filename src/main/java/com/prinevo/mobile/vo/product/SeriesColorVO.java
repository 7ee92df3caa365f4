/*
 * Pairs one colour of a product series with the picture shown for it.
 */
package com.prinevo.mobile.vo.product;

import java.io.Serializable;

public class SeriesColorVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String color;
	private String picUrl;

	public String getColor() {
		return color;
	}

	public String getPicUrl() {
		return picUrl;
	}
}
