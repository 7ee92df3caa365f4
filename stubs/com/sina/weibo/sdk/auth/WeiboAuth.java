package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for the Sina Weibo SDK's WeiboAuth: takes the app key, redirect URL and scope that the
 * app hands it; there is no Weibo server to send them to.
 */
public class WeiboAuth {


    public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
    }
}
