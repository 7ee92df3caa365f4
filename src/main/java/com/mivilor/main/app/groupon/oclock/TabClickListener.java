/*
 * Click listener on tab views that reports the tapped tab to GrouponTracker as a today tab when
 * the type is 1 or a tomorrow tab when it is 3. Other types are not tracked.
 */
package com.mivilor.main.app.groupon.oclock;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;

final class TabClickListener implements View.OnClickListener {

    final OClockBuyFragmentHorizontal horizontal;

    TabClickListener(OClockBuyFragmentHorizontal horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final void onClick(View v) {
        if (horizontal.type == 1) {
            // getTabIndex is zero-based, so the first tab is reported as "1". The view v must be a
            // TabView, or the cast throws.
            GrouponTracker.trackTodayTabClick(String.valueOf(((GrouponTabPageIndicator.TabView) v).getTabIndex() + 1));
        } else if (horizontal.type == 3) {
            GrouponTracker.trackTomorrowTabClick(String.valueOf(((GrouponTabPageIndicator.TabView) v).getTabIndex() + 1));
        }
    }
}
