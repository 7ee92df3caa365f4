/*
 * Click listener that closes the city-picker activity without setting a result.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

final class WheelCancelClickListener implements View.OnClickListener {
    final WheelViewCityActivity activity;

    WheelCancelClickListener(WheelViewCityActivity WheelViewCityActivity) {
        this.activity = WheelViewCityActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
