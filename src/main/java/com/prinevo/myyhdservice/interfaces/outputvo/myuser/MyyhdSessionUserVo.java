/*
 * Serializable per-session summary of an end user: balance and shopping-card amounts as
 * BigDecimal, point totals, counts of coupons, favourites, messages and cards, and contact fields.
 * Derived amounts are kept in their own fields next to their parts. Nothing here computes or
 * checks them, so whoever fills the object must set the parts and the results together and keep
 * them in step.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myuser;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSessionUserVo implements Serializable {

	/**
	 * Fixed serialVersionUID; changing it makes stored or in-flight instances with the current
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = -2120792702338025915L;
	private BigDecimal amount;// 用户余额
	/**
	 * The setters store values as given, so with amount 100.00 and frozenAmount 30.00 the caller
	 * must set 70.00 here itself; a later change to either part leaves this value stale.
	 */
	private BigDecimal availableAmount; // 可用余额（余额-冻结余额）
	/**
	 * Filled the same way: with cardAmount 50.00 and frozenCardAmount 20.00 the caller must set
	 * 30.00 here itself.
	 */
	private BigDecimal availableCardAmount; // 有效购物卡-可用(有效购物卡总额-冻结购物卡)
	private BigDecimal cardAmount; // 有效购物卡总额
	private int cardNum; // 已绑定购物卡数目
	/**
	 * Starts at 0, not null, so readers get zero coupons by default without a null check.
	 */
	private Long couponCount = new Long(0); // 优惠券
	private String endUserEmail;
	private Long endUserExpirePoint; // 将过期的积分
	private Long endUserFrostPoint; // 冻结积分
	private String endUserName;
	private String endUserPic;
	private Long endUserPoint; // 购物积分
	private String endUserRealName;
	/**
	 * Explicitly null, unlike couponCount, so unboxing getFavoriteCount() into an int throws
	 * NullPointerException until it is set.
	 */
	private Integer favoriteCount = null;
	private BigDecimal frozenAmount; // 冻结余额
	private BigDecimal frozenCardAmount; // 冻结购物卡
	private Long id;
	private Boolean isSignToday = false;// 当日是否签到
	/**
	 * Primitive long, so it reads 0 when never set and can never be null.
	 */
	private long messageCount; // 未读消息
	private String mobile;
	/**
	 * Held separately from cardNum, and no setter checks how the two counts relate.
	 */
	private int noUsedCardNum = 0; // 还未充值成功的数目
	private String phone;
	/**
	 * Kept apart from endUserPoint with its own setter; nothing here syncs the two, so a caller
	 * updating one must decide whether to update the other.
	 */
	private Long points; // 积分

	/**
	 * BigDecimal is immutable, so returning the stored reference does not let callers change this
	 * object's amount.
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

	public int getCardNum() {
		return cardNum;
	}

	public Long getCouponCount() {
		return couponCount;
	}

	public String getEndUserEmail() {
		return endUserEmail;
	}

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

	public Integer getFavoriteCount() {
		return favoriteCount;
	}

	public BigDecimal getFrozenAmount() {
		return frozenAmount;
	}

	public BigDecimal getFrozenCardAmount() {
		return frozenCardAmount;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Returns false by default from the field initializer; only a setIsSignToday(null) call makes
	 * it null.
	 */
	public Boolean getIsSignToday() {
		return isSignToday;
	}

	public long getMessageCount() {
		return messageCount;
	}

	public String getMobile() {
		return mobile;
	}

	public int getNoUsedCardNum() {
		return noUsedCardNum;
	}

	public String getPhone() {
		return phone;
	}

	public Long getPoints() {
		return points;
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

	public void setCardNum(int cardNum) {
		this.cardNum = cardNum;
	}

	public void setCouponCount(Long couponCount) {
		this.couponCount = couponCount;
	}

	public void setEndUserEmail(String endUserEmail) {
		this.endUserEmail = endUserEmail;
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

	public void setFavoriteCount(Integer favoriteCount) {
		this.favoriteCount = favoriteCount;
	}

	public void setFrozenAmount(BigDecimal frozenAmount) {
		this.frozenAmount = frozenAmount;
	}

	public void setFrozenCardAmount(BigDecimal frozenCardAmount) {
		this.frozenCardAmount = frozenCardAmount;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsSignToday(Boolean isSignToday) {
		this.isSignToday = isSignToday;
	}

	public void setMessageCount(long messageCount) {
		this.messageCount = messageCount;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNoUsedCardNum(int noUsedCardNum) {
		this.noUsedCardNum = noUsedCardNum;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPoints(Long points) {
		this.points = points;
	}

}
