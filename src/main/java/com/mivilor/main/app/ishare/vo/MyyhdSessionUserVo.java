/*
 * Serializable snapshot of a session user's account figures: BigDecimal money amounts, Long point
 * and coupon counters, profile strings, a Boolean flag and an int counter. Every accessor only
 * reads or writes its own field with no checks or derivation, so no relation among the amount
 * fields is enforced here.
 */
package com.mivilor.main.app.ishare.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSessionUserVo
  implements Serializable
{
  private static final long serialVersionUID = 5108584713007540028L;
  /**
   * Amounts are BigDecimal so decimal values keep exact scale; compare them with compareTo, since
   * equals also compares scale and treats 1.0 and 1.00 as different.
   */
  private BigDecimal amount;
  private BigDecimal availableAmount;
  private BigDecimal availableCardAmount;
  private BigDecimal cardAmount;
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
   * Boxed Boolean, so it can be null, and unboxing it, for example in an if condition, throws
   * NullPointerException when it was never set.
   */
  private Boolean isSignToday;
  /**
   * Primitive int, unlike the boxed counters above, so it reads as 0 rather than null when never
   * set.
   */
  private int noUsedCardNum;

  public BigDecimal getAmount()
  {
    return this.amount;
  }

  public BigDecimal getAvailableAmount()
  {
    return this.availableAmount;
  }

  public BigDecimal getAvailableCardAmount()
  {
    return this.availableCardAmount;
  }

  public BigDecimal getCardAmount()
  {
    return this.cardAmount;
  }

  public Long getCouponCount()
  {
    return this.couponCount;
  }

  public Long getEndUserExpirePoint()
  {
    return this.endUserExpirePoint;
  }

  public Long getEndUserFrostPoint()
  {
    return this.endUserFrostPoint;
  }

  public String getEndUserName()
  {
    return this.endUserName;
  }

  public String getEndUserPic()
  {
    return this.endUserPic;
  }

  public Long getEndUserPoint()
  {
    return this.endUserPoint;
  }

  public String getEndUserRealName()
  {
    return this.endUserRealName;
  }

  public BigDecimal getFrozenAmount()
  {
    return this.frozenAmount;
  }

  public BigDecimal getFrozenCardAmount()
  {
    return this.frozenCardAmount;
  }

  public Long getId()
  {
    return this.id;
  }

  /**
   * Named getIsSignToday rather than isIsSignToday because JavaBeans introspection accepts the is
   * prefix only for primitive boolean, and this getter returns a Boolean wrapper.
   */
  public Boolean getIsSignToday()
  {
    return this.isSignToday;
  }

  public int getNoUsedCardNum()
  {
    return this.noUsedCardNum;
  }

  public void setAmount(BigDecimal amount)
  {
    this.amount = amount;
  }

  public void setAvailableAmount(BigDecimal availableAmount)
  {
    this.availableAmount = availableAmount;
  }

  public void setAvailableCardAmount(BigDecimal availableCardAmount)
  {
    this.availableCardAmount = availableCardAmount;
  }

  public void setCardAmount(BigDecimal cardAmount)
  {
    this.cardAmount = cardAmount;
  }

  public void setCouponCount(Long couponCount)
  {
    this.couponCount = couponCount;
  }

  public void setEndUserExpirePoint(Long endUserExpirePoint)
  {
    this.endUserExpirePoint = endUserExpirePoint;
  }

  public void setEndUserFrostPoint(Long endUserFrostPoint)
  {
    this.endUserFrostPoint = endUserFrostPoint;
  }

  public void setEndUserName(String endUserName)
  {
    this.endUserName = endUserName;
  }

  public void setEndUserPic(String endUserPic)
  {
    this.endUserPic = endUserPic;
  }

  public void setEndUserPoint(Long endUserPoint)
  {
    this.endUserPoint = endUserPoint;
  }

  public void setEndUserRealName(String endUserRealName)
  {
    this.endUserRealName = endUserRealName;
  }

  public void setFrozenAmount(BigDecimal frozenAmount)
  {
    this.frozenAmount = frozenAmount;
  }

  public void setFrozenCardAmount(BigDecimal frozenCardAmount)
  {
    this.frozenCardAmount = frozenCardAmount;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setIsSignToday(Boolean isSignToday)
  {
    this.isSignToday = isSignToday;
  }

  /**
   * Takes a primitive int, so a caller passing an Integer has it unboxed at the call, and a null
   * Integer throws before this method runs.
   */
  public void setNoUsedCardNum(int noUsedCardNum)
  {
    this.noUsedCardNum = noUsedCardNum;
  }
}
