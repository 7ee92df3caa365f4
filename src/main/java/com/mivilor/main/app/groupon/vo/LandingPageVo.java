/*
 * Holds landing-page purchase settings as a serializable bean: activity price, remaining time,
 * product type code, badge flag, sale and per-user limits, page id and points; the accessors only
 * read and overwrite fields.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class LandingPageVo implements Serializable{
	private static final long serialVersionUID = -5957734098420380300L;
	
	/**
	 * Starts at BigDecimal.ZERO, so getActivityPrice returns zero rather than null until a price
	 * is set.
	 */
	private BigDecimal activityPrice = BigDecimal.ZERO;
	/**
	 * 下降时间
	 */
	private long remainTime;
	/**
	 * 不购买价商品类型 0.代表非海淘 1.代表海淘
	 */
	private int type;
	/**
	 * 是否允许11.11物流标 0(不允许)，1(允许)
	 */
	private Integer isSupportBadge;
	/**
	 * 限制活动商品购买数量
	 */
	private Integer saleProductLimit;
	/**
	 * 每个限购数量
	 */
	private Integer limitNumPerUser;
	/**
	 * 页面id
	 */
	private Long landpageId;
	/**
	 * 积分
	 */
	private Integer activityPoint;

	public Integer getActivityPoint() {
		return activityPoint;
	}

	public BigDecimal getActivityPrice() {
		return activityPrice;
	}

	public Integer getIsSupportBadge() {
		return isSupportBadge;
	}

	public Long getLandpageId() {
		return landpageId;
	}

	public Integer getLimitNumPerUser() {
		return limitNumPerUser;
	}

	/**
	 * Primitive long, so it is 0 when never set; type likewise defaults to 0, which per its field
	 * comment marks a non-overseas product.
	 */
	public long getRemainTime() {
		return remainTime;
	}

	public Integer getSaleProductLimit() {
		return saleProductLimit;
	}

	public int getType() {
		return type;
	}

	public void setActivityPoint(Integer activityPoint) {
		this.activityPoint = activityPoint;
	}

	/**
	 * Replaces the zero default with any value, null included, after which getActivityPrice
	 * returns null.
	 */
	public void setActivityPrice(BigDecimal activityPrice) {
		this.activityPrice = activityPrice;
	}

	public void setIsSupportBadge(Integer isSupportBadge) {
		this.isSupportBadge = isSupportBadge;
	}

	public void setLandpageId(Long landpageId) {
		this.landpageId = landpageId;
	}

	public void setLimitNumPerUser(Integer limitNumPerUser) {
		this.limitNumPerUser = limitNumPerUser;
	}

	public void setRemainTime(long remainTime) {
		this.remainTime = remainTime;
	}

	public void setSaleProductLimit(Integer saleProductLimit) {
		this.saleProductLimit = saleProductLimit;
	}

	public void setType(int type) {
		this.type = type;
	}
}
