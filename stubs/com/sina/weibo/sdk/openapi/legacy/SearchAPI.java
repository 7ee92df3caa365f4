package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.FriendsData;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Stand-in for the Sina Weibo SDK's legacy SearchAPI: the followed users whose name starts with
 * the text (FriendsData); without a valid token the call answers its listener with a
 * WeiboException.
 */
public class SearchAPI {

    private final Oauth2AccessToken accessToken;

    public SearchAPI(Oauth2AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public void atUsers(String q, int count, int type, int range, RequestListener listener) {
        FriendsData.atUsers(accessToken, q, count, listener);
    }
}
