/*
 * Holds one coupon's ID, text, validity window, amount, rules and activity ID for the mobile side,
 * as a serializable bean. The setters store values without validation, so nothing checks that
 * startTime precedes endTime or that the amount is positive.
 */
package com.mivilor.main.questionnaire.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 手机端红包
 * 
 */
public class MobileCouponDO implements Serializable {
	

	/**
	 * Kept at 1L; changing it breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long couponId;//红包ID
	private String title;//红包标题
	private String description;//红包描述
	private Date startTime;//开始时间
	private Date endTime;//结束时间
	private Double couponAmount;//红包金额
	private String ruleDescription;//红包规则
	private Long couponActiveId;//红包活动ID
	
	
	
	public Long getCouponActiveId() {
		return couponActiveId;
	}
	public void setCouponActiveId(Long couponActiveId) {
		this.couponActiveId = couponActiveId;
	}

	public Long getCouponId() {
		return couponId;
	}
	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Returns the stored Date itself, so a caller mutating it changes this object's start time;
	 * the same holds for getEndTime and for Dates passed to the setters.
	 */
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public Double getCouponAmount() {
		return couponAmount;
	}
	public void setCouponAmount(Double couponAmount) {
		this.couponAmount = couponAmount;
	}
	public String getRuleDescription() {
		return ruleDescription;
	}
	public void setRuleDescription(String ruleDescription) {
		this.ruleDescription = ruleDescription;
	}
	
	

}
