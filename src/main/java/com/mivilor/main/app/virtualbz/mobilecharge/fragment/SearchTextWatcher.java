/*
 * A text watcher for ChargeMobileFragment that shows or hides a clear button as the field's text
 * changes. While the field has text, the button is wired to ClearTextListener.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Shows the clear button while the field has text.
 */
final class SearchTextWatcher implements TextWatcher {
    final ChargeMobileFragment fragment;
    final Button button;
    final EditText editText;

    SearchTextWatcher(ChargeMobileFragment fragment1, Button button1, EditText editText1) {
        fragment = fragment1;
        button = button1;
        editText = editText1;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty treats null and zero length alike, so either one hides the button.
        if (!TextUtils.isEmpty(s)) {
            button.setVisibility(View.VISIBLE);
            // A new listener is set on every change that leaves text. Each one replaces the last,
            // so the button has only one listener.
            button.setOnClickListener(new ClearTextListener(fragment, editText));
        } else {
            button.setVisibility(View.GONE);
        }
    }
}
