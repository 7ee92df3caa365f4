/*
 * Click listener that closes the time-picker activity without setting a result.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

final class TimeCancelClickListener implements View.OnClickListener {
    final WheelViewTimeActivity activity;

    TimeCancelClickListener(WheelViewTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
