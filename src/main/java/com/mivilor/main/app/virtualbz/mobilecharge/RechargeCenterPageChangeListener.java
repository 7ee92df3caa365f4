/*
 * Page listener for the recharge center. Whenever a page is selected, it stores the tab type for
 * that position in the activity's currentType and reports it to StatsTracker.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.support.v4.view.ViewPager;

import com.mivilor.main.app.virtualbz.stats.StatsTracker;

final class RechargeCenterPageChangeListener implements ViewPager.OnPageChangeListener {
    final RechargeCenterActivity activity;

    RechargeCenterPageChangeListener(RechargeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // tabTypes maps a page position to a tab type, so the stored value is the type, not the
        // position.
        activity.currentType = ((Integer) activity.tabTypes.get(position)).intValue();
        // The value reported is the type plus one, so type 0 is sent as "1".
        StatsTracker.trackTabSelect(String.valueOf(1 + activity.currentType));
    }
}
