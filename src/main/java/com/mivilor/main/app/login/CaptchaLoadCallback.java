/*
 * Shows a downloaded captcha image. The message's obj holds the raw image bytes. They are decoded
 * and shown only if the activity is still running and its current captcha key still matches this
 * callback's, so a late reply for a replaced captcha is dropped.
 */
package com.mivilor.main.app.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

/**
 * Shows a downloaded captcha picture on the register screen. captchaKey is the key that picture was
 * requested for.
 */
final class CaptchaLoadCallback implements Handler.Callback {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    final String captchaKey;

    CaptchaLoadCallback(final RegisterActivity activity, final String captchaKey) {
        this.activity = activity;
        this.captchaKey = captchaKey;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        if (activity.isFinished() || msg.obj == null) {
            // Returns false on every path, leaving the message to the Handler's own handling.
            return false;
        }
        // 只显示与当前验证码key对应的图片
        if (activity.verifyCode != null && captchaKey != null && captchaKey.equals(activity.verifyCode.getCaptchaClientKey())) {
            Bitmap bitmap = BitmapFactory.decodeByteArray((byte[]) msg.obj, 0, ((byte[]) msg.obj).length);
            activity.captchaImage.setImageBitmap(bitmap);
        }
        return false;
    }
}
