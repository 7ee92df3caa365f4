/*
 * Serializable bean for a logged-in user's balances: available and frozen funds, red-packet cards,
 * points and rebates, plus site and user ids. Each available amount and its frozen counterpart sit
 * in separate fields, and nothing here adds them or compares them. Monetary fields are BigDecimal
 * and points are Long, so all of these stay null until set. siteId, siteType and endUserId are
 * primitives that start at 0.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.account;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 已登录用户的用户账户信息类
 * 
 */
public class MyyhdUserAccountVo implements Serializable {

	private static final long serialVersionUID = 6766641312260699437L;

	/**
	 * 可用余额
	 */
	private BigDecimal endUserAmount;

	/**
	 * 冻结余额
	 */
	private BigDecimal endUserFrostAmount;

	/**
	 * 账户红包
	 */
	private BigDecimal endUserCard;

	/**
	 * 冻结红包
	 */
	private BigDecimal endUserFrostCard;

	/**
	 * 账户积分
	 */
	private Long endUserPoint;

	/**
	 * 冻结积分
	 */
	private Long endUserFrostPoint;

	/**
	 * 店长返利
	 */
	private BigDecimal endUserRebate;

	/**
	 * 冻结返利
	 */
	private BigDecimal endUserFrostRebate;
	
	/**站点id*/
	private int siteId;
	
	/**站点类型，-1：未登录*/
	private int siteType;
	
	/**用户id*/
	private long endUserId;
	
	/**
	 * Returns null if never set; callers doing arithmetic on it must handle that case.
	 */
	public BigDecimal getEndUserAmount() {
		return endUserAmount;
	}

	public BigDecimal getEndUserCard() {
		return endUserCard;
	}

	public BigDecimal getEndUserFrostAmount() {
		return endUserFrostAmount;
	}

	public BigDecimal getEndUserFrostCard() {
		return endUserFrostCard;
	}

	/**
	 * Boxed Long, so unboxing an unset value throws NullPointerException.
	 */
	public Long getEndUserFrostPoint() {
		return endUserFrostPoint;
	}

	public BigDecimal getEndUserFrostRebate() {
		return endUserFrostRebate;
	}

	/**
	 * Returns 0 when no user id was set.
	 */
	public long getEndUserId() {
		return endUserId;
	}

	public Long getEndUserPoint() {
		return endUserPoint;
	}

	public BigDecimal getEndUserRebate() {
		return endUserRebate;
	}

	/**
	 * Returns 0 when never set, which cannot be told apart from a real site id of 0.
	 */
	public int getSiteId() {
		return siteId;
	}

	/**
	 * Returns 0 if never set, not -1, the value documented as not logged in.
	 */
	public int getSiteType() {
		return siteType;
	}

	/**
	 * Stores the value as given; negative or null amounts are not rejected.
	 */
	public void setEndUserAmount(BigDecimal endUserAmount) {
		this.endUserAmount = endUserAmount;
	}

	public void setEndUserCard(BigDecimal endUserCard) {
		this.endUserCard = endUserCard;
	}

	public void setEndUserFrostAmount(BigDecimal endUserFrostAmount) {
		this.endUserFrostAmount = endUserFrostAmount;
	}

	public void setEndUserFrostCard(BigDecimal endUserFrostCard) {
		this.endUserFrostCard = endUserFrostCard;
	}

	public void setEndUserFrostPoint(Long endUserFrostPoint) {
		this.endUserFrostPoint = endUserFrostPoint;
	}

	public void setEndUserFrostRebate(BigDecimal endUserFrostRebate) {
		this.endUserFrostRebate = endUserFrostRebate;
	}

	public void setEndUserId(long endUserId) {
		this.endUserId = endUserId;
	}

	public void setEndUserPoint(Long endUserPoint) {
		this.endUserPoint = endUserPoint;
	}

	public void setEndUserRebate(BigDecimal endUserRebate) {
		this.endUserRebate = endUserRebate;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public void setSiteType(int siteType) {
		this.siteType = siteType;
	}

}
