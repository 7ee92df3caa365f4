/*
 * Asks HeroGrouponActivity to remind about a product: a timestamp earlier than serverTime sends
 * flag false with delay 0, a later or equal one sends flag true with the gap, e.g. 10000 ms ahead
 * gives 10000.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.vo.ProductVO;

final class HeroProductSnapClickListener implements View.OnClickListener {

    final HeroGrouponActivity activity;
    final Long timestamp;
    final ProductVO product;

    HeroProductSnapClickListener(HeroGrouponActivity heroGrouponActivity, Long timestamp, ProductVO product) {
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
