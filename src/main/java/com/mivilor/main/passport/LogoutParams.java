/*
 * The fields start as empty strings, so an id or token that was never set is sent as empty rather
 * than null. The setters accept null, though, and store it as given.
 */
package com.mivilor.main.passport;

import java.io.Serializable;

/**
 * Arguments for logout: the signed-in user's id and token.
 */
public class LogoutParams implements Serializable {

    private static final long serialVersionUID = -2450163958806145271L;

    private String userId = "";

    private String userToken = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
