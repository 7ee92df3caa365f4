/*
 * Tracks scrolling of the date wheel in a flag that it shares with WheelChangedListener through
 * ActivityFlagHolder. The flag goes up when a scroll starts, which makes that listener skip its
 * per-change rebuilds. It comes down when the scroll ends, and the period wheel is then rebuilt
 * once through OrderActivity2.resetPeriodWheel for the date wheel's current item. Both listeners
 * must be given the same holder for this hand-off to work.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.main.view.wheel.OnWheelScrollListener;
import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.List;

/** While the date wheel scrolls the period wheel waits; when it stops, the period wheel is filled for the date it stopped on. */
class WheelScrollListener implements OnWheelScrollListener {
    final OrderActivity2 activity;
    final ActivityFlagHolder state;
    final WheelView timeWheel;
    final List<MobileTimedDelivery> list;
    final List<MobileTimedDeliveryDate> dateList;
    final List<MobileTimedDeliveryPeriod> timeList;
    final WheelView dateWheel;

    WheelScrollListener(OrderActivity2 activity, ActivityFlagHolder state, WheelView timeWheel, List<MobileTimedDelivery> list,
            List<MobileTimedDeliveryDate> dateList, List<MobileTimedDeliveryPeriod> timeList, WheelView dateWheel) {
        this.activity = activity;
        this.state = state;
        this.timeWheel = timeWheel;
        this.list = list;
        this.dateList = dateList;
        this.timeList = timeList;
        this.dateWheel = dateWheel;
    }

    @Override
    public final void onScrollingStarted(com.mivilor.main.view.wheel.WheelView wheel) {
        state.scrolling = true;
    }

    @Override
    public final void onScrollingFinished(com.mivilor.main.view.wheel.WheelView wheel) {
        // Cleared first so later taps on the date wheel are handled by WheelChangedListener again.
        state.scrolling = false;
        OrderActivity2.resetPeriodWheel(activity, timeWheel, list, dateList, timeList, dateWheel.getCurrentItem());
    }
}
