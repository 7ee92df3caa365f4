package com.mivilor.main.app.home;

import com.mivilor.main.app.dailypromotion.HomeTimeView;

class DailyPromotionTimeListener implements HomeTimeView.OnTimeFinishedListener {
    final CmsHomeFragment fragment;

    DailyPromotionTimeListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeFinished() {
        fragment.loadActivityTime();
    }
}
