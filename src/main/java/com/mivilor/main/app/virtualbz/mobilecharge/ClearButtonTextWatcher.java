/*
 * Text watcher that shows a clear button while its EditText holds text and hides the button when
 * the text is empty. Clicking the button empties the field through ClearButtonClickListener.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

final class ClearButtonTextWatcher implements TextWatcher {
    final Button button;
    final EditText editText;

    ClearButtonTextWatcher(Button button1, EditText editText1) {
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
        if (!TextUtils.isEmpty(s)) {
            button.setVisibility(View.VISIBLE);
            // A new listener is set on every non-empty change, and each replaces the one before
            // it. The button therefore always clears this watcher's field.
            button.setOnClickListener(new ClearButtonClickListener(this));
        } else {
            // GONE rather than INVISIBLE, so the button gives up its layout space while the field
            // is empty.
            button.setVisibility(View.GONE);
        }
    }
}
