package com.mivilor.main.app.home;

import com.mivilor.main.app.dailypromotion.HomeTimeView;

class DailyPromotionTimeListener2 implements HomeTimeView.OnTimeFinishedListener {
    final CmsHomeFragment fragment;

    DailyPromotionTimeListener2(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeFinished() {
        fragment.loadActivityTime();
    }
}
