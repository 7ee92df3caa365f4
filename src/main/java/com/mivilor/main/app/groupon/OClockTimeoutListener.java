/*
 * When the hourly-buy countdown view reports that it has finished, requests the hourly groupon
 * again so that section is reloaded.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.view.GrouponHomeOClockTimeView;

/**
 * 整点抢超时监听器.
 *
 */
final class OClockTimeoutListener implements GrouponHomeOClockTimeView.OnCountdownFinishedListener {
    final GrouponHomeCategoryFragment fragment;

    OClockTimeoutListener(final GrouponHomeCategoryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onCountdownFinished() {
        fragment.requestHourBuyGroupon();
    }
}
