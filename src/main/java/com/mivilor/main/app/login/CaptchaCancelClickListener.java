/*
 * Ends the captcha activity with finish when clicked, so the user leaves without sending the typed
 * code.
 */
package com.mivilor.main.app.login;

import android.view.View;

/**
 * Closes the captcha page without checking anything.
 */
final class CaptchaCancelClickListener implements View.OnClickListener {

    /**
     * 主Activity
     */
    final RequiredCaptchaActivity activity;

    CaptchaCancelClickListener(final RequiredCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finish();
    }
}
