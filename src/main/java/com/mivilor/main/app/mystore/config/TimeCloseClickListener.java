/*
 * Closes the time-range picker without setting a result, so the caller gets the default canceled
 * result.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

final class TimeCloseClickListener implements View.OnClickListener {
    final WheelViewTimeActivity activity;

    TimeCloseClickListener(WheelViewTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
