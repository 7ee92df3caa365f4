package com.tencent.connect.auth;

/**
 * Stand-in for the Tencent (QQ) open SDK's QQToken: the app id and the open id and access token that
 * a sign-in gives.
 */
public class QQToken {

    private final String appId;
    private String openId;
    private String accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null;
    }

    @Override
    public String toString() {
        return "QQToken[appId=" + appId + ", openId=" + openId + "]";
    }
}
