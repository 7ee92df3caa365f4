/*
 * On a click, hands control to the activity's submitCaptcha; the clicked view is ignored, so
 * several views can share this listener.
 */
package com.mivilor.main.app.login;

import android.view.View;

/**
 * Sends the typed captcha to be checked.
 */
final class CaptchaEnsureClickListener implements View.OnClickListener {

    /**
     * 主Activity
     */
    final RequiredCaptchaActivity activity;

    CaptchaEnsureClickListener(final RequiredCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.submitCaptcha();
    }
}
