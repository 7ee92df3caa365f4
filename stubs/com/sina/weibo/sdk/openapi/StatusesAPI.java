package com.sina.weibo.sdk.openapi;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.OfflineApi;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Stand-in for the Sina Weibo SDK's StatusesAPI (posting). The open API can't be reached: a post
 * answers its listener with a WeiboException.
 */
public class StatusesAPI {

    public StatusesAPI(Oauth2AccessToken accessToken) {
    }

    public void uploadUrlText(String status, String imageUrl, String picId, String lat,
            String lon, RequestListener listener) {
        OfflineApi.fail(listener, "statuses/upload_url_text");
    }
}
