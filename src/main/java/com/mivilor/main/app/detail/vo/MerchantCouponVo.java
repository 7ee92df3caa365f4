/*
 * Returns merchant coupon activity data as a bean and builds one derived string, the threshold
 * text, from deductType and the threshold and deduction fields. Timestamps and userCouponCount
 * start at 0 instead of null, while the other wrappers start null. No serialVersionUID is
 * declared, so the serialization version follows the class shape.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 
 *         商家优惠券 输出VO
 * 
 */
public class MerchantCouponVo implements Serializable {

	// 单日限领（优惠券）个数
	private Long limitDaily;

	// 活动id
	private Long activeId;

	// 活动限领总数（单个用户）
	private Long limitNum;

	// 活动限额规则（1按金额，否则按件数）
	private Integer deductType;

	// 优惠券活动 实际发行份数
	private Integer maxSendCount;

	// 当日剩余领取数量
	private Long dailyLeftCount;

	// 剩余领取数量
	private Long leftSendCount;

	private Long dailyTime;

	// 优惠券活动名称
	private String activeName;

	// 优惠券起始时间(时间戳表示)
	private Long activeBegin = 0l;

	// 优惠券结束时间(时间戳表示)
	private Long activeEnd = 0l;

	// 门槛金额
	private BigDecimal thresholdAmount;

	// 门槛件数
	private Long thresholdPiece;

	// 优惠金额
	private BigDecimal deductAmount;

	// 用户优惠券数量
	private Long userCouponCount = 0l;
	private String couponActiveNumber;

	// getter/setter
	public Long getActiveBegin() {
		// Returns 0 on a fresh object because the field starts at 0L, but setActiveBegin(null) can
		// still make it null.
		return activeBegin;
	}

	public Long getActiveEnd() {
		return activeEnd;
	}

	public Long getActiveId() {
		return activeId;
	}

	public String getActiveName() {
		return activeName;
	}

	public Long getDailyLeftCount() {
		return dailyLeftCount;
	}

	public Long getDailyTime() {
		return dailyTime;
	}

	public BigDecimal getDeductAmount() {
		return deductAmount;
	}

	public Integer getDeductType() {
		return deductType;
	}

	public Long getLeftSendCount() {
		return leftSendCount;
	}

	public Long getLimitDaily() {
		return limitDaily;
	}

	public Long getLimitNum() {
		return limitNum;
	}

	public Integer getMaxSendCount() {
		return maxSendCount;
	}

	public BigDecimal getThresholdAmount() {
		return thresholdAmount;
	}

	public Long getThresholdPiece() {
		return thresholdPiece;
	}

	/**
	 * Builds the threshold text from the current field values on each call. Bean tools that read
	 * getters also treat it as a read-only property named thresholdTypeDesc.
	 */
	public String getThresholdTypeDesc() {
		// A null deductType yields null, with no text at all.
		if (deductType != null) {
			// equals compares the value 1, not the boxed identity. For example, thresholdAmount
			// 100 and deductAmount 10 give 满100减10, and BigDecimal keeps its scale, so 100.00
			// prints as 100.00.
			if (deductType.equals(Integer.valueOf(1))) {
				return "满" + thresholdAmount + "减" + deductAmount;
			} else {
				// Any other deductType takes this branch, so thresholdPiece 3 with deductAmount 10
				// gives 满3件减10. A null amount or piece count is concatenated as the text null.
				return "满" + thresholdPiece + "件减" + deductAmount;
			}
		}
		return null;
	}

	public Long getUserCouponCount() {
		return userCouponCount;
	}

	public void setActiveBegin(Long activeBegin) {
		this.activeBegin = activeBegin;
	}

	public void setActiveEnd(Long activeEnd) {
		this.activeEnd = activeEnd;
	}

	public void setActiveId(Long activeId) {
		this.activeId = activeId;
	}

	public void setActiveName(String activeName) {
		this.activeName = activeName;
	}

	public void setDailyLeftCount(Long dailyLeftCount) {
		this.dailyLeftCount = dailyLeftCount;
	}

	public void setDailyTime(Long dailyTime) {
		this.dailyTime = dailyTime;
	}

	public void setDeductAmount(BigDecimal deductAmount) {
		this.deductAmount = deductAmount;
	}

	public void setDeductType(Integer deductType) {
		this.deductType = deductType;
	}

	public void setLeftSendCount(Long leftSendCount) {
		this.leftSendCount = leftSendCount;
	}

	public void setLimitDaily(Long limitDaily) {
		this.limitDaily = limitDaily;
	}

	public void setLimitNum(Long limitNum) {
		this.limitNum = limitNum;
	}

	public void setMaxSendCount(Integer maxSendCount) {
		this.maxSendCount = maxSendCount;
	}

	public void setThresholdAmount(BigDecimal thresholdAmount) {
		this.thresholdAmount = thresholdAmount;
	}

	public void setThresholdPiece(Long thresholdPiece) {
		this.thresholdPiece = thresholdPiece;
	}

	public void setUserCouponCount(Long userCouponCount) {
		this.userCouponCount = userCouponCount;
	}

	public String getCouponActiveNumber() {
		return couponActiveNumber;
	}

	public void setCouponActiveNumber(String couponActiveNumber) {
		this.couponActiveNumber = couponActiveNumber;
	}
}
