/*
 * Holds one user's session snapshot for the store screens: money balances as BigDecimal, point and
 * coupon counts as Long, profile name and picture strings, and sign-in and real-name flags. It has
 * no logic. Values go in through the setters and come back out through the matching getters. It
 * implements Serializable so a filled instance can be written out and restored as a whole. Every
 * field except noUsedCardNum is a reference type and stays null until set.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSessionUserVo implements Serializable {
    /**
     * Fixed stream identifier: keep it when fields are added or removed compatibly, because
     * changing it makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5108584713007540028L;
    /**
     * Amounts use BigDecimal, so compare them with compareTo rather than equals, which also checks
     * scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal amount;
    private BigDecimal  availableAmount;
    private BigDecimal  availableCardAmount;
    private BigDecimal cardAmount;
    /**
     * Counts and point totals are boxed Long; unboxing one that was never set throws
     * NullPointerException.
     */
    private Long couponCount;
    private Long endUserExpirePoint;
    private Long endUserFrostPoint;
    private String endUserName;
    private String endUserPic;
    private Long endUserPoint;
    private String endUserRealName;
    private BigDecimal frozenAmount;
    private BigDecimal frozenCardAmount;
    private Long id;
    /**
     * 是否签到
     */
    private Boolean isSignToday;
    private Boolean isUserRealAuth;
    /**
     * Primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int noUsedCardNum;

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

    /**
     * Returns the boxed flag, which is null until setIsSignToday runs; testing it directly in an
     * if unboxes it and throws NullPointerException in that case.
     */
    public Boolean getIsSignToday() {
        return isSignToday;
    }

    public Boolean getIsUserRealAuth() {
        return isUserRealAuth;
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

    public void setIsUserRealAuth(Boolean isUserRealAuth) {
        this.isUserRealAuth = isUserRealAuth;
    }

    public void setNoUsedCardNum(int noUsedCardNum) {
        this.noUsedCardNum = noUsedCardNum;
    }
}
