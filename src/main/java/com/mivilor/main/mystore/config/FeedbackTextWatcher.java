/*
 * Attached to a text field of the Feekback screen; after each edit it defers to
 * updateCommitButton, which holds the rule for enabling submit, so the text is not inspected here.
 */
package com.mivilor.main.mystore.config;

import android.text.Editable;
import android.text.TextWatcher;

/** Re-checks whether the feedback can be submitted as its text changes. */
final class FeedbackTextWatcher implements TextWatcher {
    final Feekback activity;

    FeedbackTextWatcher(Feekback activity) {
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
        activity.updateCommitButton();
    }
}
