/*
 * Calls the fragment's loadActivityTime when a daily-promotion countdown reports that it has
 * finished.
 */
package com.mivilor.main.app.home;

import com.mivilor.main.app.dailypromotion.HomeTimeListener;

class DailyPromotionTimeListener implements HomeTimeListener {
    final CmsHomeFragment fragment;

    DailyPromotionTimeListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.loadActivityTime();
    }
}
