package com.mivilor.main.home;

import com.mivilor.main.view.DailyProductView;

/**
 * A daily product's countdown has ended: the day's list is loaded again from the server's time.
 */
final class DailySaleFinishedListener implements DailyProductView.OnSaleFinishedListener {
    final DatingDetailActivity activity;

    DailySaleFinishedListener(DatingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSaleFinished(DailyProductView view) {
        activity.loadDailyTime();
    }
}
