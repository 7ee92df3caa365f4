package com.tencent.t;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * Stand-in for the Tencent (QQ) open SDK's Tencent Weibo API. There is no open API here: a post
 * answers its listener with onCancel on the main thread.
 */
public class Weibo {

    public Weibo(Context context, QQToken token) {
    }

    public void sendPicText(String text, String imagePath, IUiListener listener) {
        Tencent.answerCancel(listener);
    }
}
