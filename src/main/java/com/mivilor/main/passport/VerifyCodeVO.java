/*
 * Serializable result holding a validation-code URL, a token and a captcha key. Each starts as an
 * empty string, so an unset field reads as "" instead of null.
 */
package com.mivilor.main.passport;

import java.io.Serializable;

public class VerifyCodeVO implements Serializable {

    private static final long serialVersionUID = 7522012326438546815L;

    private String validCodeUrl = "";

    private String token = "";

    private String captchaKey = "";

    public String getCaptchaKey() {
        return captchaKey;
    }

    public String getToken() {
        return token;
    }

    public String getValidCodeUrl() {
        return validCodeUrl;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValidCodeUrl(String validCodeUrl) {
        this.validCodeUrl = validCodeUrl;
    }

}
