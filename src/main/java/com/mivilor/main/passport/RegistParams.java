/*
 * Serializable registration arguments: account, password, code, token, captcha key and register
 * type. Only userAccount starts as an empty string. The other fields start null, so their getters
 * return null until set, unlike LoginParams where every field starts as "".
 */
package com.mivilor.main.passport;

import java.io.Serializable;

public class RegistParams implements Serializable {

    private static final long serialVersionUID = 167114714681872855L;

	/**
	 * These are the two register types. setRegisterType does not check its argument, so any
	 * string, or null, is stored as is.
	 */
	public static final String REGIST_TYPE_PHONE = "phone";
	
	public static final String REGIST_TYPE_MAIL = "email";
	
    /** 用户需要注册的用户名 */
    private String userAccount = "";

    /** 用户密码 */
    private String password;

    /** 用户手机号的验证码 */
    private String validCode;

    /** userToken */
    private String userToken;

    /** 验证码id */
    private String captchaKey;
    
    /**
     * 注册类型，可以通过REGIST_TYPE_PHONE/REGIST_TYPE_MAIL获取
     */
    private String registerType;
    
    public String getCaptchaKey() {
        return captchaKey;
    }

    public String getPassword() {
        return password;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

}
