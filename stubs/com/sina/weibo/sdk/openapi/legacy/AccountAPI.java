package com.sina.weibo.sdk.openapi.legacy;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.FriendsData;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Stand-in for the Sina Weibo SDK's legacy AccountAPI: the signed-in user's id (FriendsData);
 * without a valid token the call answers its listener with a WeiboException.
 */
public class AccountAPI {

    private final Oauth2AccessToken accessToken;

    public AccountAPI(Oauth2AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public void getUid(RequestListener listener) {
        FriendsData.uid(accessToken, listener);
    }
}
