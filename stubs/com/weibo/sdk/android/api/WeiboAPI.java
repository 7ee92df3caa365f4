package com.weibo.sdk.android.api;

import android.os.Handler;
import android.os.Looper;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

/**
 * Stand-in for the older Sina Weibo SDK's WeiboAPI, the base of its open API classes. The open API
 * can't be reached here, so every call answers its listener, on the main thread, with onError.
 */
public abstract class WeiboAPI {

    protected final Oauth2AccessToken accessToken;

    protected WeiboAPI(Oauth2AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    protected void fail(final RequestListener listener, final String api) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new WeiboException(
                        "{\"error\":\"Weibo open API not reachable\",\"error_code\":-1,\"request\":\""
                                + api + "\"}"));
            }
        });
    }
}
