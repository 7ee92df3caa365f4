/*
 * Gathers a signed-in user's profile and account figures for display: names and avatar, card and
 * coupon counts, balances split into total, frozen and available, points split into available,
 * frozen and expired, and today's sign-in flag. The object only stores values; it never computes
 * available from total minus frozen, so whoever fills it must set each figure consistently. Money
 * uses BigDecimal for exact decimal amounts, while counts and points are Long.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSessionUserVo implements Serializable{

	//用户昵称
	private String endUserName;
	
	//用户真实姓名
	private String endUserRealName;
	
	//用户头像地址
	private String endUserPic;
	
	//未使用的卡数量
	private int noUsedCardNum;

	/**
	 * couponCount is a nullable Long, unlike noUsedCardNum, which is a primitive int that defaults
	 * to 0 when never set.
	 */
	private Long couponCount;
	/**
	 * 冻结的易购卡充值金额
	 */
	private BigDecimal frozenCardAmount;
	/**
	 * 易购卡充值金额
	 */
	private BigDecimal cardAmount;
	/**
	 * 可用的易购卡充值金额
	 */
	private BigDecimal availableCardAmount;
	/**
	 * 已冻结金额
	 */
	private BigDecimal frozenAmount;
	/**
	 * 账户余额
	 */
	private BigDecimal amount;
	/**
	 * 可用余额
	 */
	private BigDecimal availableAmount;
	/**
	 * 失效积分
	 */
	private Long endUserExpirePoint;
	/**
	 * 当天已签到
	 */
	private Boolean isSignToday;
	/**
	 * 冻结积分
	 */
	private Long endUserFrostPoint;
	/**
	 * 可用积分
	 */
	private Long endUserPoint;
	
	/**
	 * Returns the stored BigDecimal; because BigDecimal is immutable, callers cannot alter the
	 * balance through this reference.
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	
	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}
	
	public BigDecimal getAvailableCardAmount() {
		return availableCardAmount;
	}
	
	public BigDecimal getCardAmount() {
		return cardAmount;
	}
	
	public Long getCouponCount() {
		return couponCount;
	}
	
	
	/**
	 * Expired points are tracked apart from frozen and available points; each is a nullable Long,
	 * set independently.
	 */
	public Long getEndUserExpirePoint() {
		return endUserExpirePoint;
	}
	
	public Long getEndUserFrostPoint() {
		return endUserFrostPoint;
	}
	
	public String getEndUserName() {
		return endUserName;
	}
	
	public String getEndUserPic() {
		return endUserPic;
	}
	
	public Long getEndUserPoint() {
		return endUserPoint;
	}
	
	public String getEndUserRealName() {
		return endUserRealName;
	}
	
	public BigDecimal getFrozenAmount() {
		return frozenAmount;
	}
	
	public BigDecimal getFrozenCardAmount() {
		return frozenCardAmount;
	}
	
	/**
	 * Returns the Boolean wrapper, which is null when sign-in state was never set; unboxing it
	 * directly to boolean would then throw NullPointerException.
	 */
	public Boolean getIsSignToday() {
		return isSignToday;
	}
	
	/**
	 * Returns 0 for a fresh object, because the primitive field cannot be null.
	 */
	public int getNoUsedCardNum() {
		return noUsedCardNum;
	}
	
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	
	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}
	
	public void setAvailableCardAmount(BigDecimal availableCardAmount) {
		this.availableCardAmount = availableCardAmount;
	}
	
	public void setCardAmount(BigDecimal cardAmount) {
		this.cardAmount = cardAmount;
	}
	
	public void setCouponCount(Long couponCount) {
		this.couponCount = couponCount;
	}
	
	public void setEndUserExpirePoint(Long endUserExpirePoint) {
		this.endUserExpirePoint = endUserExpirePoint;
	}
	
	public void setEndUserFrostPoint(Long endUserFrostPoint) {
		this.endUserFrostPoint = endUserFrostPoint;
	}
	
	public void setEndUserName(String endUserName) {
		this.endUserName = endUserName;
	}
	
	public void setEndUserPic(String endUserPic) {
		this.endUserPic = endUserPic;
	}
	
	public void setEndUserPoint(Long endUserPoint) {
		this.endUserPoint = endUserPoint;
	}
	
	public void setEndUserRealName(String endUserRealName) {
		this.endUserRealName = endUserRealName;
	}
	
	public void setFrozenAmount(BigDecimal frozenAmount) {
		this.frozenAmount = frozenAmount;
	}
	
	public void setFrozenCardAmount(BigDecimal frozenCardAmount) {
		this.frozenCardAmount = frozenCardAmount;
	}
	
	public void setIsSignToday(Boolean isSignToday) {
		this.isSignToday = isSignToday;
	}
	
	public void setNoUsedCardNum(int noUsedCardNum) {
		this.noUsedCardNum = noUsedCardNum;
	}


}
