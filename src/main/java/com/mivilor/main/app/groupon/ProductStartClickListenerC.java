/*
 * Starts the detail screen for one product from the activity. A past start time means no
 * countdown; a current or future one passes time minus server time, e.g. 10,000 ms ahead gives
 * delay 10,000.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.vo.ProductVO;

final class ProductStartClickListenerC implements View.OnClickListener {
    final HeroGrouponActivity activity;
    final Long time;
    final ProductVO product;

    ProductStartClickListenerC(final HeroGrouponActivity activity, final Long time, final ProductVO product) {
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
