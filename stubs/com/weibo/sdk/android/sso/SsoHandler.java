package com.weibo.sdk.android.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;

/**
 * Stand-in for the older Sina Weibo SDK's SsoHandler (sign-in through the Weibo client). There is
 * no Weibo client or server here: authorize answers the listener, on the main thread, with
 * onCancel, as when the user backs out of the sign-in.
 */
public class SsoHandler {

    public SsoHandler(Activity activity, Weibo weibo) {
    }

    public void authorize(final WeiboAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
