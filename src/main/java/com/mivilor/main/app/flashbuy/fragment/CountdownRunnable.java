/*
 * Drives two countdowns from one class. The constructor used decides the branch, because it leaves
 * exactly one of the two fields non-null. The list branch subtracts a second from the fragment's
 * remainingTime and reposts itself on the list's handler. The detail branch recomputes remainTime
 * from promTime and the server clock on each tick. Either branch stops rescheduling once its
 * fragment is finished or time runs out.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.app.flashbuy.util.FlashBuyUtils;
import com.mivilor.main.core.app.AppContext;

/**
 * 倒计时刷新：商品列表每秒刷新活动剩余时间，到零为止；商品详情每 100 毫秒刷新，未开始的活动倒计时到零时重新请求详情。
 */
final class CountdownRunnable implements Runnable {
    final FlashBuyProductListFragment listFragment;
    final FlashBuyProductDetailFragment detailFragment;

    CountdownRunnable(FlashBuyProductListFragment fragment) {
        this.listFragment = fragment;
        this.detailFragment = null;
    }

    CountdownRunnable(FlashBuyProductDetailFragment fragment) {
        this.listFragment = null;
        this.detailFragment = fragment;
    }

    @Override
    public final void run() {
        if (listFragment != null) {
            if (listFragment.isFinished()) {
                return;
            }
            // Counted down by hand: 5000 becomes 4000 and is shown. At 1000 it becomes 0 and the
            // run returns before drawing, so the label keeps its last text.
            listFragment.remainingTime = listFragment.remainingTime - 1000L;
            if (listFragment.remainingTime <= 0L) {
                return;
            }
            listFragment.remainTimeView.setText(" " + FlashBuyUtils.formatCountdownPlain(listFragment.remainingTime.longValue())
                    + (listFragment.isOngoing ? " 后结束" : " 后开始"));
            listFragment.countdownHandler.postDelayed(this, 1000L);
        } else {
            if (detailFragment.isFinished()) {
                return;
            }
            // Recomputed from the server time on each tick, so a late tick still shows the true
            // remaining time.
            detailFragment.remainTime = detailFragment.promTime - AppContext.getServerTime();
            if (detailFragment.remainTime <= 0L) {
                // A promotion that has not started is fetched again when its start arrives; one
                // already running just stops ticking.
                if (!detailFragment.isPromoting) {
                    detailFragment.refreshNeeded = true;
                    detailFragment.requestDetail();
                }
                return;
            }
            detailFragment.remindTimeTv.setText(" " + FlashBuyUtils.formatCountdown(detailFragment.remainTime.longValue())
                    + (detailFragment.isPromoting ? " 后结束" : " 后开始"));
            // 100 ms ticks for the detail page, against once a second for the list.
            detailFragment.uiHandler.postDelayed(this, 100L);
        }
    }
}
