package com.mivilor.main.app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mivilor.main.component.dialog.UiUtils;

final class PhoneInputWatcher implements TextWatcher {

    /**
     * 主Activity
     */
    final PhoneBindActivity activity;

    PhoneInputWatcher(final PhoneBindActivity activity) {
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
        // Submit needs non-blank trimmed text and at least six raw characters. For example, six
        // spaces pass the length test but trim to empty, so submit stays disabled.
        if (!TextUtils.isEmpty(UiUtils.getTrimmedText(activity.captchaEdit)) && activity.captchaEdit.getText().toString().length() >= 6) {
            activity.submitBtn.setEnabled(true);
        } else {
            activity.submitBtn.setEnabled(false);
        }
    }
}
