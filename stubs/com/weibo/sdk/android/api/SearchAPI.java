package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

/**
 * Stand-in for the older Sina Weibo SDK's SearchAPI: answers onError (no open API here).
 */
public class SearchAPI extends WeiboAPI {

    public SearchAPI(Oauth2AccessToken accessToken) {
        super(accessToken);
    }

    public void atUsers(String q, int count, int type, int range, RequestListener listener) {
        fail(listener, "search/suggestions/at_users");
    }
}
