/*
 * Describes one coupon for mobile clients: ids, face amount, title, descriptions and a validity
 * window from startTime to endTime. Values are held as given; nothing here checks that startTime
 * precedes endTime or that the amount is positive.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.Date;

public class MobileCouponDO implements Serializable{
	/**
	 * A fixed version id of 1 keeps serialized coupons readable while the class shape stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *优惠券Id 
	 */
	private Long couponActiveId;
	
	/**
	 * 优惠券面值
	 */
	private Double couponAmount;
	
	/**
	 * couponId is kept apart from couponActiveId; both are nullable Longs, and either can be
	 * unset.
	 */
	private Long couponId;

	private String description;
	/**
	 * 优惠券结束时间
	 */
	private Date endTime;
	
	/**
	 * 使用规则
	 */
	private  String ruleDescription;
	
	/**
	 * 优惠券开始时间
	 */
	private Date startTime;

	private String title;
	
	public Long getCouponActiveId() {
		return couponActiveId;
	}

	public Double getCouponAmount() {
		return couponAmount;
	}

	public Long getCouponId() {
		return couponId;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this coupon's end
	 * time too.
	 */
	public Date getEndTime() {
		return endTime;
	}

	public String getRuleDescription() {
		return ruleDescription;
	}

	public Date getStartTime() {
		return startTime;
	}

	public String getTitle() {
		return title;
	}

	public void setCouponActiveId(Long couponActiveId) {
		this.couponActiveId = couponActiveId;
	}

	public void setCouponAmount(Double couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setRuleDescription(String ruleDescription) {
		this.ruleDescription = ruleDescription;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	

	
	
}
