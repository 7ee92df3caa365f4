package com.mivilor.main.app.login;

import android.view.View;

/**
 * Tapping the picture asks for a new captcha.
 */
final class CaptchaImageClickListener implements View.OnClickListener {

    /**
     * 主Activity
     */
    final RequiredCaptchaActivity activity;

    CaptchaImageClickListener(final RequiredCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.requestNewCaptcha();
    }
}
