/*
 * Groups a user's id and name with one ShareCouponDO value in a serializable bean; the three
 * fields are set and read independently, and getShareCouponDo returns null until setShareCouponDo
 * is called.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;

public class MobileUserDO implements Serializable{

    private Long userId;
    
    private String userName;
    
    private ShareCouponDO shareCouponDo;

    public ShareCouponDO getShareCouponDo() {
        return shareCouponDo;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setShareCouponDo(ShareCouponDO shareCouponDo) {
        this.shareCouponDo = shareCouponDo;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    
}
