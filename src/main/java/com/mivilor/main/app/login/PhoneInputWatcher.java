package com.mivilor.main.app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mivilor.main.component.dialog.UiUtils;

final class PhoneInputWatcher implements TextWatcher {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    PhoneInputWatcher(final RegisterActivity activity) {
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
        // Next needs non-blank trimmed text and at least six raw characters. For example, six
        // spaces pass the length test but trim to empty, so next stays disabled.
        if (!TextUtils.isEmpty(UiUtils.getTrimmedText(activity.codeEdit)) && activity.codeEdit.getText().toString().length() >= 6) {
            activity.nextBtn.setEnabled(true);
        } else {
            activity.nextBtn.setEnabled(false);
        }
    }
}
