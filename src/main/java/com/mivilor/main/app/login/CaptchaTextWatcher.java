package com.mivilor.main.app.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Counts each edit of the picture captcha toward the risk token's input count (tcc), as the phone
 * number field's watcher does.
 */
final class CaptchaTextWatcher implements TextWatcher {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    CaptchaTextWatcher(final RegisterActivity activity) {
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
        activity.tccCount++;
    }
}
