/*
 * Text watcher on the phone bind field. After each edit it shows or hides the clear button, and
 * enables or disables the activity's submit button by the text length. The before and on hooks do
 * nothing.
 */
package com.mivilor.main.mystore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivilor.main.R;

/**
 * Shows the clear button while the phone field holds text, and lets the number be submitted only
 * when it has exactly 11 characters.
 */
final class PhoneBindTextWatcher implements TextWatcher {
    final PhoneBindActivity activity;
    final EditText txtInput;
    final Button clearButton;

    PhoneBindTextWatcher(PhoneBindActivity activity, EditText txtInput, Button clearButton) {
        this.activity = activity;
        this.txtInput = txtInput;
        this.clearButton = clearButton;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
            // A new clear listener is set on every edit that leaves text, replacing the one set
            // before.
            clearButton.setOnClickListener(new ClearTextListener(this));
        } else {
            clearButton.setVisibility(View.GONE);
        }
        // Counts characters, not digits. For example, 10 characters leave the button disabled and
        // 11 enable it.
        boolean enabled = s.length() == 11;
        activity.submitButton.setEnabled(enabled);
        activity.submitButton.setClickable(enabled);
        // The text colour follows the enabled state, white when enabled and the grey disabled
        // colour otherwise.
        activity.submitButton.setTextColor(activity.getResources().getColor(
                enabled ? R.color.white : R.color.groupon_gray_disable_color));
    }
}
