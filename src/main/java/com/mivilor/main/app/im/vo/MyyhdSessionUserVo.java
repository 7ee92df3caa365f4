/*
 * Serializable mutable value object holding a user's profile fields together with point, amount,
 * card and coupon figures, exposed only through plain getters and setters with no validation or
 * derived values.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSessionUserVo implements Serializable{
	/**
	 * The fixed serialVersionUID keeps older serialized instances readable only while the fields
	 * stay compatible; changing a field's type still breaks deserialization of older data.
	 */
	private static final long serialVersionUID = 5108584713007540028L;
    private Long id;
    private String endUserRealName;
    private String endUserName;
    /**
     * The point counts are boxed Long, so they stay null rather than 0 when never set; callers
     * unboxing them must check for null.
     */
    private Long endUserPoint;
    private Long endUserFrostPoint;
    private Long endUserExpirePoint;
    /**
     * Amounts are BigDecimal; compare them with compareTo rather than equals, since equals also
     * compares scale (1.0 and 1.00 are not equal).
     */
    private BigDecimal amount;
    private BigDecimal availableAmount;
    private BigDecimal frozenAmount;
    private Long couponCount;
    /**
     * Unlike couponCount, this count is a primitive int and reads 0 when never set, so absent and
     * zero cannot be told apart.
     */
    private int noUsedCardNum;
    private BigDecimal cardAmount;
    private BigDecimal availableCardAmount;
    /**
     * Boxed Boolean may be null; because the getter is getIsSignToday rather than isSignToday,
     * bean introspection reports the property as isSignToday.
     */
    private Boolean isSignToday;
    private BigDecimal frozenCardAmount;
    private String endUserPic;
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
	public Long getId() {
		return id;
	}
	public Boolean getIsSignToday() {
		return isSignToday;
	}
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
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsSignToday(Boolean isSignToday) {
		this.isSignToday = isSignToday;
	}
	public void setNoUsedCardNum(int noUsedCardNum) {
		this.noUsedCardNum = noUsedCardNum;
	}

}
