/*
 * Opens ProductSummaryActivity for a daily product, passing the milliseconds left on its timer.
 * The time is computed at click time, either from the sale start or from a countdown captured when
 * the listener was built.
 */
package com.mivilor.main.home;

import android.view.View;

import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.view.DailyProductView;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * 产品的点击事件，进入详情页
 */
final class ProductSummaryClickListener implements View.OnClickListener {
    final DatingDetailActivity activity;
    final DailyProductView view;
    final ProductVO product;
    final long countdownMillis;
    final long startClock;

    ProductSummaryClickListener(DatingDetailActivity activity, DailyProductView view, ProductVO product,
                                long countdownMillis, long startClock) {
        this.startClock = startClock;
        this.countdownMillis = countdownMillis;
        this.activity = activity;
        this.product = product;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The state comes from the stored DailyProductView, not from the clicked view passed to
        // onClick.
        final boolean saleNoBegin = this.view.getState() == DailyProductView.STATE_SALE_NO_BEGINE;
        final long remainTime;
        if (saleNoBegin) {
            long timeDelay = activity.serverTimeOffset;
            // The start time is shifted by serverTimeOffset, then device time is subtracted. With
            // an offset of 5000 and now 60000 ms before the start, remainTime is 65000.
            remainTime = product.getStartTime().getTime() + timeDelay - System.currentTimeMillis();
            DebugLog.error("timeDelay: " + timeDelay);
            DebugLog.error("remainTime " + remainTime);
        } else {
            // startClock must come from the System.currentTimeMillis clock. A countdown of 120000
            // clicked 30000 ms after startClock gives 90000.
            remainTime = countdownMillis - (System.currentTimeMillis() - startClock);
        }

        ProductSummaryActivity.launchWithTimer(activity, product, remainTime, saleNoBegin);
    }
}
