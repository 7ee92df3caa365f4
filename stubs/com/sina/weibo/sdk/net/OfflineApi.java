package com.sina.weibo.sdk.net;

import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Part of the Sina Weibo SDK stand-in (not in the SDK itself): the open API can't be reached here,
 * so every call answers its listener, on the main thread, with a WeiboException.
 */
public final class OfflineApi {

    private OfflineApi() {
    }

    public static void fail(final RequestListener listener, final String api) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onWeiboException(new WeiboException(
                        "{\"error\":\"Weibo open API not reachable\",\"error_code\":-1,\"request\":\""
                                + api + "\"}"));
            }
        });
    }
}
