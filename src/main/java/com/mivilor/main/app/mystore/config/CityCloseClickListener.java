/*
 * Closes the three-wheel region picker without setting a result, so the caller gets the default
 * canceled result.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

final class CityCloseClickListener implements View.OnClickListener {
    final WheelViewCityActivity activity;

    CityCloseClickListener(WheelViewCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
