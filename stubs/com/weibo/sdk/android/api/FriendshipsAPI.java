package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

/**
 * Stand-in for the older Sina Weibo SDK's FriendshipsAPI: answers onError (no open API here).
 */
public class FriendshipsAPI extends WeiboAPI {

    public FriendshipsAPI(Oauth2AccessToken accessToken) {
        super(accessToken);
    }

    public void friends(long uid, int count, int cursor, boolean trimStatus,
            RequestListener listener) {
        fail(listener, "friendships/friends");
    }
}
