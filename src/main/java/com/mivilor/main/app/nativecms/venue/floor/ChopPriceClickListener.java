/*
 * Handles a tap on the floor's show-more button. It reports event code 999 for the floor's column,
 * has the hosting activity build an intent from a fixed in-app URL, and starts it through the app
 * context.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.core.app.AppContext;

final class ChopPriceClickListener implements View.OnClickListener {

    /**
     * All outer instance variables
     */
    final SeckillFloor seckillFloor;

    ChopPriceClickListener(final SeckillFloor seckillFloor) {
        this.seckillFloor = seckillFloor;
    }

    @Override
    public final void onClick(View v) {
        StatTracker.reportShopEvent("" + seckillFloor.columnVO.getId(), "999", null, null);
        Intent intent = seckillFloor.activity.getUrlIntent("yhd://chophandprice", "venue", null);
        AppContext.startActivity(intent);
    }
}
