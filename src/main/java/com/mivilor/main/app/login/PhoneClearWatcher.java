/*
 * Watches a phone field on the bind-phone screen. While its trimmed text is not blank, a clear
 * button shows. After each edit, the get-code button's label is reset and canClick is called. That
 * button is enabled only when the text is exactly 11 characters long.
 */
package com.mivilor.main.app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivilor.main.component.dialog.UiUtils;

final class PhoneClearWatcher implements TextWatcher {

    /**
     * 主Activity
     */
    final PhoneBindActivity activity;

    /**
     * The field being watched; ClearTextOnClickListener reads it through this watcher when
     * clicked.
     */
    final EditText editText;

    final Button button;

    PhoneClearWatcher(final PhoneBindActivity activity, final EditText editText, final Button button) {
        this.activity = activity;
        this.editText = editText;
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // do nothing
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // 有内容时显示清除按钮
        if (!TextUtils.isEmpty(UiUtils.getTrimmedText(editText))) {
            button.setVisibility(View.VISIBLE);
            // A fresh listener is set on every change with text, and each one just clears
            // editText.
            button.setOnClickListener(new ClearTextOnClickListener(this));
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // The label is reset on every edit, whatever the button showed before.
        activity.getCodeBtn.setText("获取验证码");
        activity.canClick();
        // The length is taken from the raw text, not trimmed, so ten digits plus a space count as
        // 11 and enable the button.
        if (s.toString().length() == 11) {
            activity.getCodeBtn.setClickable(true);
            activity.getCodeBtn.setEnabled(true);
        } else {
            activity.getCodeBtn.setClickable(false);
            activity.getCodeBtn.setEnabled(false);
        }
    }
}
