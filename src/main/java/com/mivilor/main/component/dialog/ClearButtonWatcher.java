/*
 * Keeps a clear button in step with a text field. Each text change shows the button when the field
 * has non-blank content and hides it otherwise. The two other TextWatcher hooks are left empty.
 */
package com.mivilor.main.component.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

final class ClearButtonWatcher implements TextWatcher {
    final TextView textView;
    final View clearButton;

    ClearButtonWatcher(TextView textView, View clearButton) {
        this.textView = textView;
        this.clearButton = clearButton;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check reads the text after trimming, so whitespace-only input counts as empty.
        // INVISIBLE keeps the button's layout space, so the row does not shift.
        if (!TextUtils.isEmpty(UiUtils.getTrimmedText(textView))) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }
}
