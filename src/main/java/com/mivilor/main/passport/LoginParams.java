/*
 * Serializable login arguments: account, password, user token, a typed validation code and a
 * captcha key. Every field starts as an empty string, so a caller that sets only the account and
 * password still sends empty strings, not nulls, for the rest.
 */
package com.mivilor.main.passport;

import java.io.Serializable;

public class LoginParams implements Serializable {

    private static final long serialVersionUID = -19211173208224784L;

    private String userAccount = "";

    /**
     * The password is held as plain text and is serialized along with the other fields.
     */
    private String password = "";

    private String userToken = "";

    private String validCode = "";
    
    private String captchaKey = "";
    
    public String getCaptchaKey() {
        return captchaKey;
    }

    public String getPassword() {
        return password;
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
