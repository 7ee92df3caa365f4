/*
 * Gives each check-code purpose one fixed string, returned by getType.
 */
package com.mivilor.main.app.nativecms.vo;

public enum CouponSendCheckCodeTypeEnum {
    /**
     * 绑定手机验证码类型
     */
    PHONE_ACCOUNT_BIND("accountBind"),
    /**
     * 领取优惠券验证码类型
     */
    PHONE_GET_COUPON("getCoupon");
    private String type;

    private CouponSendCheckCodeTypeEnum(String type){
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
