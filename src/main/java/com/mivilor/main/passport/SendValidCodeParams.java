/*
 * Serializable arguments for asking that a code be sent to a phone: the phone number, a user token
 * and a key choosing the flow. All three start as empty strings.
 */
package com.mivilor.main.passport;

import java.io.Serializable;

public class SendValidCodeParams implements Serializable {

    private static final long serialVersionUID = -5755249469799273313L;

    /**
     * 修改密码时的keyValue
     */
    public static final String KEY_TYPE_UPDATEPASSWORD = "updatePassword";

    /**
     * setMobileValidCodeKey accepts any string, so the three key values are only offered and not
     * enforced. Each matches the TYPE_ constant of the same name in CheckValidCodeParams.
     */
    public static final String KEY_TYPE_LOGINMOBILE = "loginMobile";

    /**
     * 手机注册时的keyValue
     */
    public static final String KEY_TYPE_MOBILEREGISTER = "mobileRegister";

    private String userPhone = "";// 用户手机号

    private String userToken = "";// 缺省值为空

    private String mobileValidCodeKey = "";// 用KEY_TYPE_UPDATEPASSWORD
                                           // 或者KEY_TYPE_LOGINMOBILE或者KEY_TYPE_MOBILEREGISTER

    public String getMobileValidCodeKey() {
        return mobileValidCodeKey;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserToken() {
        return userToken;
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
