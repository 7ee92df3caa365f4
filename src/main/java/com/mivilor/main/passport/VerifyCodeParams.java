package com.mivilor.main.passport;

import java.io.Serializable;

/**
 * Arguments for the verify-code (captcha) calls: the user's token, temporary before login.
 */
public class VerifyCodeParams implements Serializable {

    private static final long serialVersionUID = 4139862075213309465L;

    private String userToken = "";

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
