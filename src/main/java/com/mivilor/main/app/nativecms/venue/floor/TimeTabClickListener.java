/*
 * Selects the time tab it was created for. It stores the tab's one-based position and period name
 * on the floor, reports the position as a shop event, then rebuilds the tabs and reloads the
 * products.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;

final class TimeTabClickListener implements View.OnClickListener {

    final SeckillFloor seckillFloor;
    final int position;
    final String periodName;

    TimeTabClickListener(final SeckillFloor seckillFloor, final int position, final String periodName) {
        this.seckillFloor = seckillFloor;
        this.position = position;
        this.periodName = periodName;
    }

    @Override
    public final void onClick(View v) {
        // selectedIndex is set before the report because the report sends it, and before the
        // rebuild because buildTimeTabs highlights by it.
        seckillFloor.selectedIndex = position;
        StatTracker.reportShopEvent("" + seckillFloor.columnVO.getId(), "" + seckillFloor.selectedIndex, null, null);
        seckillFloor.selectedPeriod = periodName;
        seckillFloor.buildTimeTabs();
        seckillFloor.adapter.refresh();
    }
}
