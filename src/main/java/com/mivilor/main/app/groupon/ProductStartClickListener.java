/*
 * Opens one product's detail screen from the activity. A start time already passed opens it with
 * no countdown; otherwise the remaining milliseconds are passed, e.g. a start 5,000 ms ahead gives
 * delay 5,000, and an equal time gives delay 0.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.vo.ProductVO;

final class ProductStartClickListener implements View.OnClickListener {
    final HeroGrouponActivity activity;
    final Long time;
    final ProductVO product;

    ProductStartClickListener(final HeroGrouponActivity activity, final Long time, final ProductVO product) {
        this.activity = activity;
        this.time = time;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        if (time < activity.serverTime) {
            activity.startProductDetail(product, false, 0L);
        } else {
            long delay = time - activity.serverTime;
            activity.startProductDetail(product, true, delay);
        }
    }
}
