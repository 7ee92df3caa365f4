/*
 * Tracks scrolling of the county-only picker's wheel. It clears the static initialLoad flag when a
 * scroll starts, so confirm clicks are ignored. When the scroll ends, it records the county under
 * the wheel, recolors the centered item, refreshes cyclic mode and sets the flag again.
 */
package com.mivilor.main.app.mystore.config;

import android.graphics.Color;
import android.widget.TextView;

import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.component.view.wheel.OnWheelScrollListener;
import com.mivilor.main.component.view.wheel.WheelView;

final class CountyWheelScrollListener implements OnWheelScrollListener {
    final WheelViewCountyOnlyActivity activity;

    CountyWheelScrollListener(WheelViewCountyOnlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollingStarted(WheelView wheelView) {
        WheelViewCountyOnlyActivity.initialLoad = false;
    }

    @Override
    public final void onScrollingFinished(WheelView wheelView) {
        // Only the county wheel updates countyId; the recolor and flag reset below apply to any
        // wheel.
        if (wheelView == this.activity.countyWheel) {
            this.activity.countyId = ((MyyhdCountyVo) this.activity.counties.get(this.activity.countyWheel.getCurrentItem())).getId();
        }
        ((TextView) wheelView.getViewAdapter().getItem(wheelView.getCurrentItem(), null, null)).setTextColor(Color.parseColor("#111111"));
        this.activity.updateCyclic();
        WheelViewCountyOnlyActivity.initialLoad = true;
    }
}
