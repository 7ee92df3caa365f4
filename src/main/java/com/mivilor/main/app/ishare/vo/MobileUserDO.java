/*
 * Serializable holder pairing a user's numeric id and name with a ShareCouponDO. Plain getters and
 * setters expose these without validation, so each field stays null until it is set.
 */
package com.mivilor.main.app.ishare.vo;

import java.io.Serializable;

public class MobileUserDO
  implements Serializable
{
  private static final long serialVersionUID = -4361038945904709576L;
  private ShareCouponDO shareCouponDo;
  private Long userId;
  private String userName;

  public ShareCouponDO getShareCouponDo()
  {
    return this.shareCouponDo;
  }

  public Long getUserId()
  {
    return this.userId;
  }

  public String getUserName()
  {
    return this.userName;
  }

  public void setShareCouponDo(ShareCouponDO shareCouponDo)
  {
    this.shareCouponDo = shareCouponDo;
  }

  public void setUserId(Long userId)
  {
    this.userId = userId;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }
}
