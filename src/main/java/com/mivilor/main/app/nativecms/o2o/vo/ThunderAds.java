/*
 * Groups a list of ThunderBannerVO ads under one block with an int display order and a boxed type
 * code. The list starts empty, so getAds is non-null until setAds(null) is called; type starts
 * null while order starts at 0.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThunderAds implements Serializable {
	private static final long serialVersionUID = 1941818547112586154L;

	public List<ThunderBannerVO> getAds() {
		return ads;
	}

	public int getOrder() {
		return order;
	}

	public Integer getType() {
		return type;
	}

	public void setAds(List<ThunderBannerVO> ads) {
		this.ads = ads;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	private List<ThunderBannerVO> ads = new ArrayList<ThunderBannerVO>();
	private int order;
	private Integer type;
}
