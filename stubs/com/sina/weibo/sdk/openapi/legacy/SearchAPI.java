package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.OfflineApi;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Stand-in for the Sina Weibo SDK's legacy SearchAPI. The open API can't be reached: a call answers
 * its listener with a WeiboException.
 */
public class SearchAPI {

    public SearchAPI(Oauth2AccessToken accessToken) {
    }

    public void atUsers(String q, int count, int type, int range, RequestListener listener) {
        OfflineApi.fail(listener, "search/suggestions/at_users");
    }
}
