/*
 * Calls loadActivityTime on the fragment when this daily-promotion countdown finishes, which
 * refreshes the promotion timing.
 */
package com.mivilor.main.app.home;

import com.mivilor.main.app.dailypromotion.HomeTimeListener;

class DailyPromotionTimeListener3 implements HomeTimeListener {
    final CmsHomeFragment fragment;

    DailyPromotionTimeListener3(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.loadActivityTime();
    }
}
