/*
 * Carries one coupon's data: an activity window, a validity window, a usage threshold held both as
 * an amount and as display text, issue counts and a sort order. Most accessors read or write one
 * field. setCouponId is the exception: it also keeps couponIdStr in step, so the id is available
 * both as a Long and as its decimal string.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class GrouponCouponOut implements Serializable {

	private static final long serialVersionUID = -6808393292599144530L;
	private String couponActiveNumber;
	private Date activityBeginDate;
	private Date activityEndDate;
	private BigDecimal thresholdAmount;
	private String threshold;
	private Long couponId;
	private Long sentCount;
	private Long maxSendCount;
	private Integer sort;
	private Date startDate;
	private Date endDate;
	
	/**
	 * Set only inside setCouponId and has no setter of its own. It stays null until a non-null id
	 * is passed; for example, setCouponId(1024L) leaves it as "1024".
	 */
	private String couponIdStr;
	// 活动起始时间
	public Date getActivityBeginDate() {
		return activityBeginDate;
	}
	// 活动结束时间
	public Date getActivityEndDate() {
		return activityEndDate;
	}
	// 优惠券号
	public String getCouponActiveNumber() {
		return couponActiveNumber;
	}

	// 优惠券id
	public Long getCouponId() {
		return couponId;
	}
	
	// 优惠券有效期截止时间
	public Date getEndDate() {
		return endDate;
	}
	
	// 优惠券最大可派发数量
	public Long getMaxSendCount() {
		return maxSendCount;
	}
	
	// 已经派发出去的优惠券数量
	public Long getSentCount() {
		return sentCount;
	}
	
	// 排序
	public Integer getSort() {
		return sort;
	}
	
	// 优惠券生效开始时间
	public Date getStartDate() {
		return startDate;
	}
	
	// 优惠券使用的门槛显示文案
	public String getThreshold() {
		return threshold;
	}
	
	// 优惠券使用的门槛金额
	public BigDecimal getThresholdAmount() {
		return thresholdAmount;
	}
	
	// 活动起始时间
	public void setActivityBeginDate(Date activityBeginDate) {
		this.activityBeginDate = activityBeginDate;
	}
	
	// 活动结束时间
	public void setActivityEndDate(Date activityEndDate) {
		this.activityEndDate = activityEndDate;
	}
	
	// 优惠券号
	public void setCouponActiveNumber(String couponActiveNumber) {
		this.couponActiveNumber = couponActiveNumber;
	}
	
	// 优惠券id
	public void setCouponId(Long couponId) {
		// Both fields are updated together, and passing null clears both. Code that reads
		// couponIdStr therefore depends on the id being set through this method.
		this.couponId = couponId;
		this.couponIdStr = couponId == null ? null : String.valueOf(couponId);
	}
	
	// 优惠券有效期截止时间
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	// 优惠券最大可派发数量
	public void setMaxSendCount(Long maxSendCount) {
		this.maxSendCount = maxSendCount;
	}
	
	// 已经派发出去的优惠券数量
	public void setSentCount(Long sentCount) {
		this.sentCount = sentCount;
	}
	
	// 排序
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	
	// 优惠券生效开始时间
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	// 优惠券使用的门槛显示文案
	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}
	
	// 优惠券使用的门槛金额
	public void setThresholdAmount(BigDecimal thresholdAmount) {
		this.thresholdAmount = thresholdAmount;
	}

	/**
	 * Returns the string stored by setCouponId rather than converting couponId again at call time.
	 */
	public String getCouponIdStr() {
		return couponIdStr;
	}
}
