/*
 * On each click, records statistics code "5", then hands the activity held by the owning
 * RedRainView to AppContext.start, with null as the second argument.
 */
package com.mivilor.main.component.view;

import android.view.View;

import com.mivilor.main.component.ClickStatistics;
import com.mivilor.main.core.app.AppContext;

class RedRainAppStartClickListener implements View.OnClickListener {
    final RedRainView redRainView;

    RedRainAppStartClickListener(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    public void onClick(View view) {
        ClickStatistics.trackClick("5");
        AppContext.start(this.redRainView.activity, null);
    }
}
