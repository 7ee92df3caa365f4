/*
 * Text watcher for the nick name field; only afterTextChanged acts.
 */
package com.mivilor.main.mystore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Shows the clear button only while the nick name field holds text. */
final class NickNameTextWatcher implements TextWatcher {
    final EditNickNameActivity activity;

    NickNameTextWatcher(EditNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Checked after every edit, so clearing the field by hand also hides the button. For
        // example, length 0 gives GONE.
        activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
