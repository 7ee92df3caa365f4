package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.FriendsData;
import com.sina.weibo.sdk.net.OfflineApi;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Stand-in for the Sina Weibo SDK's legacy FriendshipsAPI: the users the signed-in user follows,
 * from the stand-in's list (FriendsData); without a valid token, and for following, the call
 * answers its listener with a WeiboException.
 */
public class FriendshipsAPI {

    private final Oauth2AccessToken accessToken;

    public FriendshipsAPI(Oauth2AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public void friends(long uid, int count, int cursor, boolean trimStatus,
            RequestListener listener) {
        FriendsData.friends(accessToken, count, cursor, listener);
    }

    public void create(long uid, String screenName, RequestListener listener) {
        OfflineApi.fail(listener, "friendships/create");
    }
}
