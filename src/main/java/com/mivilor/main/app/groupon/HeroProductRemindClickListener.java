/*
 * Asks HeroGrouponActivity to remind about a product. Once timestamp is before serverTime the
 * request goes with flag false and no delay; otherwise with flag true and the remaining
 * milliseconds, e.g. a timestamp 5000 ms after serverTime gives delay 5000.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.vo.ProductVO;

final class HeroProductRemindClickListener implements View.OnClickListener {

    final HeroGrouponActivity activity;
    final Long timestamp;
    final ProductVO product;

    HeroProductRemindClickListener(HeroGrouponActivity heroGrouponActivity, Long timestamp, ProductVO product) {
        this.activity = heroGrouponActivity;
        this.timestamp = timestamp;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        if (timestamp < activity.serverTime) {
            activity.remindProduct(product,false,0);
        } else {
            long delay = timestamp - activity.serverTime;
            activity.remindProduct(product,true,delay);
        }

    }
}
