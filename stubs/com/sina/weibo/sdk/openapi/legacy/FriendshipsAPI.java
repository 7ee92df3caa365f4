package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.OfflineApi;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Stand-in for the Sina Weibo SDK's legacy FriendshipsAPI. The open API can't be reached: a call
 * answers its listener with a WeiboException.
 */
public class FriendshipsAPI {

    public FriendshipsAPI(Oauth2AccessToken accessToken) {
    }

    public void friends(long uid, int count, int cursor, boolean trimStatus,
            RequestListener listener) {
        OfflineApi.fail(listener, "friendships/friends");
    }

    public void create(long uid, String screenName, RequestListener listener) {
        OfflineApi.fail(listener, "friendships/create");
    }
}
