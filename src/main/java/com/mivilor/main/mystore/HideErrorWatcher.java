/*
 * Text watcher that clears the error mark on whichever text view has focus each time its text
 * changes; the before and after hooks do nothing.
 */
package com.mivilor.main.mystore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/** Clears the error shown on the field being typed in. */
final class HideErrorWatcher implements TextWatcher {
    final UserLand activity;

    HideErrorWatcher(UserLand activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the focused view rather than a fixed field, so one watcher can serve several
        // inputs. Non-text views are skipped.
        View focused = activity.getCurrentFocus();
        if (focused instanceof TextView) {
            ((TextView) focused).setError(null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
