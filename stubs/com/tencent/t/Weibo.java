package com.tencent.t;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Tencent (QQ) open SDK's Tencent Weibo API. There is no open API here: a post with
 * a signed-in session is posted (ret 0, msg "ok"), without one it answers ret 100030 ("token
 * invalid"), on the main thread.
 */
public class Weibo {

    private final QQToken token;

    public Weibo(Context context, QQToken token) {
        this.token = token;
    }

    public void sendPicText(String text, String imagePath, final IUiListener listener) {
        final boolean valid = token.isSessionValid();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onComplete(valid ? new JSONObject().put("ret", 0).put("msg", "ok")
                            : new JSONObject().put("ret", 100030).put("msg", "token invalid"));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
