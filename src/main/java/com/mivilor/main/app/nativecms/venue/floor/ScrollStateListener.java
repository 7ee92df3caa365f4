/*
 * Moves the seckill floor to the next time tab when the user keeps pulling past the end of the
 * product list. The first idle stop with the last item visible only sets scrollPending. A second
 * such stop advances selectedIndex, wrapping from the last tab to the first, then disables the
 * list and rebuilds the tabs and products. An idle stop anywhere else clears scrollPending.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.support.v7.widget.RecyclerView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.mivilor.main.app.nativecms.R;

final class ScrollStateListener implements HorizontalListView.OnScrollStateChangedListener {

    /**
     * All outer instance variables
     */
    final SeckillFloor seckillFloor;

    ScrollStateListener(final SeckillFloor seckillFloor) {
        this.seckillFloor = seckillFloor;
    }

    @Override
    public final void onScrollStateChanged(ScrollState scrollState) {
        ((RecyclerView) seckillFloor.activity.findViewById(R.id.container)).requestDisallowInterceptTouchEvent(true);
        if (scrollState == ScrollState.SCROLL_STATE_IDLE) {
            if (seckillFloor.productList.getLastVisiblePosition() + 1 == seckillFloor.productList.getAdapter().getCount()) {
                if (!seckillFloor.scrollPending) {
                    seckillFloor.scrollPending = true;
                } else {
                    // selectedIndex is one-based. With three periods, index 3 wraps to 1, which
                    // selects periodNames.get(0).
                    if(seckillFloor.selectedIndex == seckillFloor.periodNames.size()){
                        seckillFloor.selectedIndex = 1;
                    }else{
                        seckillFloor.selectedIndex ++;
                    }
                    // The list stays disabled until EnableListTask, posted by refresh, turns it
                    // back on a second later, so further scrolls cannot chain tab switches.
                    seckillFloor.productList.setEnabled(false);

                    seckillFloor.selectedPeriod = seckillFloor.periodNames.get(seckillFloor.selectedIndex - 1);
                    seckillFloor.buildTimeTabs();
                    seckillFloor.adapter.refresh();
                    seckillFloor.scrollPending = false;
                }
            } else {
                seckillFloor.scrollPending = false;
            }
        }else if(scrollState == ScrollState.SCROLL_STATE_TOUCH_SCROLL){

        }else if(scrollState == ScrollState.SCROLL_STATE_FLING){

        }
    }
}
