package com.weibo.sdk.android;

import android.text.TextUtils;

/**
 * Stand-in for the older Sina Weibo SDK's Oauth2AccessToken: the newer SDK's token under the older
 * name (the app hands tokens of one version to code of the other), made from a token and its
 * expiry ("expires_in" seconds from now).
 */
public class Oauth2AccessToken extends com.sina.weibo.sdk.auth.Oauth2AccessToken {

    public Oauth2AccessToken() {
    }

    public Oauth2AccessToken(String token, String expiresIn) {
        setToken(token == null ? "" : token);
        if (!TextUtils.isEmpty(expiresIn) && !"0".equals(expiresIn)) {
            try {
                setExpiresTime(System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L);
            } catch (NumberFormatException e) {
                setExpiresTime(0);
            }
        }
    }
}
