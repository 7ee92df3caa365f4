package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

/**
 * Stand-in for the older Sina Weibo SDK's AccountAPI: answers onError (no open API here).
 */
public class AccountAPI extends WeiboAPI {

    public AccountAPI(Oauth2AccessToken accessToken) {
        super(accessToken);
    }

    public void getUid(RequestListener listener) {
        fail(listener, "account/get_uid");
    }
}
