package com.mivilor.main.app.home;

import com.mivilor.main.app.dailypromotion.HomeTimeView;

class DailyPromotionTimeListener3 implements HomeTimeView.OnTimeFinishedListener {
    final CmsHomeFragment fragment;

    DailyPromotionTimeListener3(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeFinished() {
        fragment.loadActivityTime();
    }
}
