/*
 * Asks HeroGrouponActivity to remind about a product. When timestamp is already before serverTime
 * the request carries flag false and no delay; otherwise flag true and the milliseconds left, e.g.
 * 3000 ms ahead gives delay 3000.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.vo.ProductVO;

final class HeroProductRushClickListener implements View.OnClickListener {

    final HeroGrouponActivity activity;
    final Long timestamp;
    final ProductVO product;

    HeroProductRushClickListener(HeroGrouponActivity heroGrouponActivity, Long timestamp, ProductVO product) {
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
