/*
 * Turns the feedback page's commit button on as soon as the content box holds any text.
 */
package com.mivilor.main.app.mystore.config;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the commit button once the feedback box holds text.
 */
final class FeedbackTextWatcher implements TextWatcher {
    final FeekbackActivity activity;

    FeedbackTextWatcher(FeekbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This reads the activity's own edit box rather than the editable passed in. It only ever
        // enables the button: clearing the text does not disable it again.
        if (activity.contentEdit.getText().length() > 0) {
            activity.enableCommitButton();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
