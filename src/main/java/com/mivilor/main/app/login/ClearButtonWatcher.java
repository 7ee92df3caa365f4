/*
 * Keeps one field's clear button in step with its text: after every change, the text that
 * UiUtils.getTrimmedText returns decides whether the button shows, and a shown button gets a new
 * ClearTextClickListener built from the register activity and this field.
 */
package com.mivilor.main.app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.mivilor.main.component.dialog.UiUtils;

/**
 * Shows the field's clear button while the field holds text, and hides it once the field is empty.
 */
final class ClearButtonWatcher implements TextWatcher {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    final EditText editText;

    final View button;

    ClearButtonWatcher(final RegisterActivity activity, final EditText editText, final View button) {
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
            // Each non-empty change sets a new listener, replacing the one set by the previous
            // change.
            button.setOnClickListener(new ClearTextClickListener(activity, editText));
        } else {
            // GONE rather than INVISIBLE, so the hidden button also gives up its space in the
            // layout.
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // do nothing
    }
}
