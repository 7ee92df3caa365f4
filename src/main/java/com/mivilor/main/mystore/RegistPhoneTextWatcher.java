/*
 * Text watcher for a registration field. After each edit it shows the clear button while text is
 * present and binds a clear listener for this field. When the watched field is the phone field, it
 * also asks the submit check to refresh.
 */
package com.mivilor.main.mystore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Shows the clear button while the field holds text; for the phone field it also updates whether
 * the send-code button can be pressed.
 */
final class RegistPhoneTextWatcher implements TextWatcher {
    final UserRegist activity;
    final EditText editText;
    final Button clearButton;

    RegistPhoneTextWatcher(UserRegist activity, EditText editText, Button clearButton) {
        this.activity = activity;
        this.editText = editText;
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
            // A new clear listener is made on each edit that leaves text, bound to this watcher's
            // field.
            clearButton.setOnClickListener(new UserRegistClearClickListener(activity, editText));
        } else {
            clearButton.setVisibility(View.GONE);
        }
        // Compares by identity, so only the phone field's watcher triggers the refresh. The
        // refresh is skipped while the agreement checkbox is null.
        if (editText == activity.phoneEdit && activity.mobAgreementCheck != null) {
            RegistSubmitCheckListener.refresh(activity);
        }
    }
}
