/*
 * Shows a downloaded captcha image on the login screen, run as a Handler callback whose message
 * object carries the raw image bytes.
 */
package com.mivilor.main.app.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

final class CaptchaImageHandler implements Handler.Callback {

    /**
     * 主Activity
     */
    final LoginActivity activity;

    /**
     * Key of the captcha this image was fetched for, checked against the activity's current key.
     */
    final String captchaKey;

    CaptchaImageHandler(final LoginActivity activity, final String captchaKey) {
        this.activity = activity;
        this.captchaKey = captchaKey;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        // Once the activity is finished its views are no longer shown, so the image is dropped.
        if (activity.isFinished()) {
            return false;
        }
        // 只显示与当前验证码key对应的图片
        if (activity.verifyCode != null && activity.verifyCode.getCaptchaClientKey().equals(captchaKey)) {
            // The key check above drops images fetched for an older captcha, so a slow earlier
            // download cannot replace the current one.
            Bitmap bitmap = BitmapFactory.decodeByteArray((byte[])msg.obj, 0, ((byte[]) msg.obj).length);
            activity.captchaImageView.setImageBitmap(bitmap);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
