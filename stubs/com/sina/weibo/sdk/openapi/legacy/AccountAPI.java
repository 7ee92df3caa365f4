package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.OfflineApi;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Stand-in for the Sina Weibo SDK's legacy AccountAPI. The open API can't be reached: a call
 * answers its listener with a WeiboException.
 */
public class AccountAPI {

    public AccountAPI(Oauth2AccessToken accessToken) {
    }

    public void getUid(RequestListener listener) {
        OfflineApi.fail(listener, "account/get_uid");
    }
}
