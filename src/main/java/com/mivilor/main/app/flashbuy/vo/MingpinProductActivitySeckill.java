/*
 * Read-only carrier of one strip product. Its activity id and price are boxed, so either can be
 * null when absent, and the discount is kept as text rather than a number.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;

/**
 * 闪购首页“捡货”商品条中的一件商品：所属闪购活动、图片、名称、价格和折扣。
 */
public class MingpinProductActivitySeckill implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long activityId;
	private String picUrl;
	private String productName;
	private Double price;
	private String productDiscount;

	public Long getActivityId() {
		return activityId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getProductName() {
		return productName;
	}

	public Double getPrice() {
		return price;
	}

	public String getProductDiscount() {
		return productDiscount;
	}
}
