package com.mivilor.util;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.openapi.AccessTokenKeeper;

/**
 * The Weibo sign-in token of the sharing screens, kept on the device as the Weibo SDK's
 * {@link AccessTokenKeeper} keeps it.
 */
public final class SinaTokenStore {

    private SinaTokenStore() {
    }

    public static void saveAccessToken(Context context, Oauth2AccessToken token) {
        AccessTokenKeeper.writeAccessToken(context, token);
    }

    public static void saveToken(Context context, Oauth2AccessToken token) {
        saveAccessToken(context, token);
    }

    public static Oauth2AccessToken loadToken(Context context) {
        return AccessTokenKeeper.readAccessToken(context);
    }
}
