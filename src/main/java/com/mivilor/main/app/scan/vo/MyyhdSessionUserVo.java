/*
 * Serializable bean for a session user. It holds an id and names, Long point counters, BigDecimal
 * cash and card balances, a coupon count, an int card count and a sign-in flag. Each field has a
 * plain getter and setter, and no value is checked or derived.
 */
package com.mivilor.main.app.scan.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSessionUserVo implements Serializable{
	
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 5108584713007540028L;
	// 用户Id
	private Long  id;
	// 用户名
	private String endUserName;
	// 真实用户名
	private String endUserRealName;
	// 用户头像
	private String endUserPic;
	// 积分
	private Long endUserPoint;
	// 过期积分
	private Long endUserExpirePoint;
	// 冻结积分
	private Long endUserFrostPoint;
	// 余额
	private BigDecimal amount;
	// 可用余额
	private BigDecimal availableAmount;
	// 冻结余额
	private BigDecimal frozenAmount;
	// 卡余额
	private BigDecimal cardAmount;
	// 可用卡余额
	private BigDecimal availableCardAmount;
	// 冻结卡余额
	private BigDecimal frozenCardAmount;
	//优惠券数量
	private Long couponCount;
	//有效期内礼卡数量
	private int noUsedCardNum;
	//今日是否签到
	private Boolean isSignToday;
	
	
	/**
	 * Returns a Boolean that is null until set, so unboxing it straight into a boolean throws
	 * NullPointerException.
	 */
	public Boolean getIsSignToday() {
		return isSignToday;
	}
	public void setIsSignToday(Boolean isSignToday) {
		this.isSignToday = isSignToday;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getEndUserName() {
		return endUserName;
	}
	public void setEndUserName(String endUserName) {
		this.endUserName = endUserName;
	}
	public String getEndUserRealName() {
		return endUserRealName;
	}
	public void setEndUserRealName(String endUserRealName) {
		this.endUserRealName = endUserRealName;
	}
	public String getEndUserPic() {
		return endUserPic;
	}
	public void setEndUserPic(String endUserPic) {
		this.endUserPic = endUserPic;
	}
	/**
	 * The point counters are boxed Longs that stay null until set, so callers must tell an unset
	 * value apart from zero.
	 */
	public Long getEndUserPoint() {
		return endUserPoint;
	}
	public void setEndUserPoint(Long endUserPoint) {
		this.endUserPoint = endUserPoint;
	}
	public Long getEndUserExpirePoint() {
		return endUserExpirePoint;
	}
	public void setEndUserExpirePoint(Long endUserExpirePoint) {
		this.endUserExpirePoint = endUserExpirePoint;
	}
	public Long getEndUserFrostPoint() {
		return endUserFrostPoint;
	}
	public void setEndUserFrostPoint(Long endUserFrostPoint) {
		this.endUserFrostPoint = endUserFrostPoint;
	}
	/**
	 * No relation is enforced between the total, available and frozen amounts; each setter stores
	 * exactly the value it is given.
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}
	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}
	public BigDecimal getFrozenAmount() {
		return frozenAmount;
	}
	public void setFrozenAmount(BigDecimal frozenAmount) {
		this.frozenAmount = frozenAmount;
	}
	public BigDecimal getCardAmount() {
		return cardAmount;
	}
	public void setCardAmount(BigDecimal cardAmount) {
		this.cardAmount = cardAmount;
	}
	public BigDecimal getAvailableCardAmount() {
		return availableCardAmount;
	}
	public void setAvailableCardAmount(BigDecimal availableCardAmount) {
		this.availableCardAmount = availableCardAmount;
	}
	public BigDecimal getFrozenCardAmount() {
		return frozenCardAmount;
	}
	public void setFrozenCardAmount(BigDecimal frozenCardAmount) {
		this.frozenCardAmount = frozenCardAmount;
	}
	/**
	 * The coupon count is a boxed Long, so it is null until set, just like the point counters.
	 */
	public Long getCouponCount() {
		return couponCount;
	}
	public void setCouponCount(Long couponCount) {
		this.couponCount = couponCount;
	}

	/**
	 * Unlike the boxed fields, this primitive defaults to 0, so an unset value reads as zero
	 * cards.
	 */
	public int getNoUsedCardNum() {
		return noUsedCardNum;
	}

	public void setNoUsedCardNum(int noUsedCardNum) {
		this.noUsedCardNum = noUsedCardNum;
	}
	
}
