/*
 * Watches the login username field. Login is enabled only while both fields are non-empty, and
 * each edit adds one to keyCount. A shown captcha is hidden once the username no longer matches
 * the one stored as the container's tag.
 */
package com.mivilor.main.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class UsernameInputWatcher implements TextWatcher {

    /**
     * 主Activity
     */
    final LoginActivity activity;

    UsernameInputWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // do nothing
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // do nothing
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Raw lengths are checked, so whitespace alone counts as input.
        if (activity.passwordEditText.getText().length() > 0 && activity.usernameEditText.getText().length() > 0) {
            activity.loginButton.setEnabled(true);
        } else {
            activity.loginButton.setEnabled(false);
        }
        activity.keyCount++;
        // Any username edit that leaves it different from the tag hides the captcha; with tag
        // "abc", typing "abcd" hides it and resets its input.
        if (activity.captchaContainer.isShown() && !activity.usernameEditText.getText().toString().equals(activity.captchaContainer.getTag())) {
            activity.captchaContainer.setTag(null);
            activity.captchaContainer.setVisibility(View.GONE);
            activity.resetCaptchaInput();
        }
    }
}
