/*
 * Handles changes of a delivery row's date wheel, sharing a DateWheelState with the row's
 * DeliveryDateScrollingListener: changes that arrive during a scroll are ignored and that listener
 * refills once at the end, while any other change refills the period wheel at once through the
 * activity's setupWheel.
 */
package com.mivilor.main.flashbuy;

import com.mivilor.main.view.wheel.OnWheelChangedListener;
import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.List;

/**
 * A date chosen by a tap (not by a scroll, which its scrolling listener finishes) refills the
 * period wheel for it.
 */
class DeliveryDateChangingListener implements OnWheelChangedListener {
	final FlashOrderActivity activity;
	final DateWheelState state;
	final WheelView timePriceWheel;
	final List<MobileTimedDelivery> timedDeliveries;
	final List<MobileTimedDeliveryDate> deliveryDates;
	final List<MobileTimedDeliveryPeriod> periods;

	DeliveryDateChangingListener(FlashOrderActivity activity, DateWheelState state, WheelView timePriceWheel,
			List<MobileTimedDelivery> timedDeliveries, List<MobileTimedDeliveryDate> deliveryDates,
			List<MobileTimedDeliveryPeriod> periods) {
		this.activity = activity;
		this.state = state;
		this.timePriceWheel = timePriceWheel;
		this.timedDeliveries = timedDeliveries;
		this.deliveryDates = deliveryDates;
		this.periods = periods;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Without this check every item passed during a fling would refill the period wheel; the
		// state must be the same object the scrolling listener sets.
		if (!state.scrolling) {
			// newValue is the date wheel's new index, in DeliveryDateWheelAdapter's order.
			activity.setupWheel(timePriceWheel, timedDeliveries, deliveryDates, periods, newValue, false, 0);
		}
	}
}
