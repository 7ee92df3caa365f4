/*
 * Serializable snapshot of a user's account: identity and contact fields, avatar, several point
 * balances, card and cash balances each split into total, available and frozen, card counts,
 * coupon, favourite and message counts, and a sign-in flag for today. It is a plain data carrier
 * with getters and setters only. Most fields are boxed and start null, while cardNum,
 * noUsedCardNum and messageCount are primitives that start at zero.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSessionUserVo implements Serializable {
	/**
	 * Changing this value makes streams written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -2120792702338025915L;
	private Long id;
	private String phone;
	private String mobile;
	private String endUserName;
	private String endUserEmail;
	private  String endUserRealName;
	private String endUserPic;//头像

	//信誉积分
	private Long points;


	//竞标分
	private Long endUserPoint;


	//暂获得点数
	private Long endUserFrostPoint;

	//可过期点数
	private Long endUserExpirePoint;

	//积分卡金额
	private BigDecimal cardAmount;

	//可用积分卡金额
	private BigDecimal availableCardAmount;

	//冻结积分卡金额
	private BigDecimal frozenCardAmount;

	/**
	 * Primitive int, so an unset card count reads 0 and cannot be told apart from a real zero,
	 * unlike the boxed counters, which read null.
	 */
	private int cardNum;

	/**
	 * The class does not relate this count to cardNum; any value is stored as given.
	 */
	private int noUsedCardNum;

	//余额
	private BigDecimal amount;

	//可用余额
	private BigDecimal availableAmount;

	//冻结余额
	private BigDecimal frozenAmount;

	//优惠券
	private Long couponCount;

	//收藏的、降价的、有货的
	private Integer favoriteCount;

	//消息
	private long messageCount;

	//是否已经签到
	private Boolean isSignToday;

	/**
	 * Returns a primitive long, so callers get 0 rather than null when the count was never set.
	 */
	public long getMessageCount() {
		return messageCount;
	}

	/**
	 * Returns the stored BigDecimal as is; the class never derives amount from availableAmount and
	 * frozenAmount, so keeping the three consistent is up to the caller.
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

	/**
	 * Boxed Integer, so null signals an unset count, whereas messageCount would read 0.
	 */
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
	 * Null means the sign-in state was not filled in, which is distinct from false.
	 */
	public Boolean getIsSignToday() {
		return isSignToday;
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

	/**
	 * Takes a primitive int, so passing a null Integer unboxes it and throws NullPointerException;
	 * the same holds for setNoUsedCardNum and setMessageCount.
	 */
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
