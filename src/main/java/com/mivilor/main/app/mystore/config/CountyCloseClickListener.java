/*
 * Closes the county-only picker without setting a result, so the caller receives the default
 * canceled result.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

final class CountyCloseClickListener implements View.OnClickListener {
    final WheelViewCountyOnlyActivity activity;

    CountyCloseClickListener(WheelViewCountyOnlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
