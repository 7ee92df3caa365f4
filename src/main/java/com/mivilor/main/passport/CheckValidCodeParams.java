/*
 * Serializable arguments for checking a code the user typed: the phone, a user token, the code
 * itself and a key naming the flow the code belongs to. All four strings start empty rather than
 * null.
 */
package com.mivilor.main.passport;

import java.io.Serializable;

public class CheckValidCodeParams implements Serializable {

    private static final long serialVersionUID = 6131606187159771451L;

    /**
     * The three key constants hold the same strings as the KEY_TYPE_ constants in
     * SendValidCodeParams, so the key used when a code is sent can be passed unchanged when it is
     * checked.
     */
    public static final String TYPE_UPDATEPASSWORD = "updatePassword";// 修改密码时的keyValue

    public static final String TYPE_LOGINMOBILE = "loginMobile";

    public static final String TYPE_MOBILEREGISTER = "mobileRegister";// 手机注册时的keyValue

    private String userPhone = "";

    private String userToken = ""; // 缺省值为空

    private String mobileValidCode = "";// 用户输入的手机验证码
    /**
     * setMobileValidCodeKey stores any string, null included, so the code does not limit the key
     * to the three constants.
     */
    private String mobileValidCodeKey = "";// 用TYPE_UPDATEPASSWORD 或者TYPE_LOGINMOBILE 或者

    // TYPE_MOBILEREGISTER

    public String getMobileValidCode() {
        return mobileValidCode;
    }

    public String getMobileValidCodeKey() {
        return mobileValidCodeKey;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setMobileValidCode(String mobileValidCode) {
        this.mobileValidCode = mobileValidCode;
    }

    public void setMobileValidCodeKey(String mobileValidCodeKey) {
        this.mobileValidCodeKey = mobileValidCodeKey;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

}
