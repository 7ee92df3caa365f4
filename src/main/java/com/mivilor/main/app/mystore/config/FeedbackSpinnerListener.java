package com.mivilor.main.app.mystore.config;

import android.view.View;
import android.widget.AdapterView;

/**
 * The chosen complaint type's position becomes the type sent with the feedback.
 */
final class FeedbackSpinnerListener implements AdapterView.OnItemSelectedListener {
    final FeekbackActivity activity;

    FeedbackSpinnerListener(FeekbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.feedbackType = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
