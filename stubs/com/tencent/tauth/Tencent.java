package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.NetworkUnavailableException;

/**
 * Stand-in for the Tencent (QQ) open SDK's Tencent. There is no QQ client or open API here: sign-in
 * and shares answer their listener with onCancel, open API requests answer with
 * onNetworkUnavailableException, all on the main thread; the session never becomes valid.
 */
public class Tencent {

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        answerCancel(listener);
        return 0;
    }

    public void logout(Context context) {
    }

    public int reAuth(Activity activity, String scope, IUiListener listener) {
        answerCancel(listener);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answerCancel(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerCancel(listener);
    }

    public void requestAsync(final String graphPath, Bundle params, String httpMethod,
            final IRequestListener listener, final Object state) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNetworkUnavailableException(new NetworkUnavailableException(
                        "QQ open API not reachable: " + graphPath), state);
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Answers a sign-in or share listener with onCancel, on the main thread. */
    public static void answerCancel(final IUiListener listener) {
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
}
