package com.mivilor.main.app.groupon.oclock;

import com.mivilor.main.app.groupon.view.GrouponRemainTimeView;

/**
 * Runs when the last tab's countdown reaches zero; that countdown runs to the first slot's time
 * point one day later. It refreshes the indicator, then selects currentIndex in both the indicator
 * and the pager.
 */
final class ThirdTabCountdownListener implements GrouponRemainTimeView.OnTimeEndListener {

    final TimePointTabListener owner;

    ThirdTabCountdownListener(TimePointTabListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeEnd() {
        owner.horizontal.indicator.notifyDataSetChanged();
        owner.horizontal.indicator.setCurrentItem(owner.horizontal.currentIndex);
        owner.horizontal.viewPager.setCurrentItem(owner.horizontal.currentIndex);
    }
}
