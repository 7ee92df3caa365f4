/*
 * Shows the stored product in the hero activity on click. It passes whether the deal's end time
 * has not yet passed on the activity's clock, and the remaining milliseconds.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.vo.ProductVO;

final class HeroProductClickListener implements View.OnClickListener {
    final HeroGrouponActivity activity;
    final Long endTime;
    final ProductVO product;

    HeroProductClickListener(HeroGrouponActivity activity, Long endTime, ProductVO product) {
        this.activity = activity;
        this.endTime = endTime;
        this.product = product;
    }

    public final void onClick(View view) {
        boolean isStart = true;
        long timeleft = 0L;

        // endTime is unboxed here, so it must not be null. For example, ending at 9000 with the
        // clock at 4000 passes true and 5000, while a past end passes false and 0.
        if (endTime < activity.currentTime) {
            isStart = false;
        } else {
            isStart = true;
            timeleft = endTime - activity.currentTime;
        }

        activity.showProduct(product, isStart, timeleft);
    }
}
