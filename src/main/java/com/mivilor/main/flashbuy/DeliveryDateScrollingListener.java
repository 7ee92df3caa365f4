/*
 * Marks the shared DateWheelState while a delivery row's date wheel scrolls, so
 * DeliveryDateChangingListener skips the changes in between, then refills the row's period wheel
 * once through the activity's setupWheel for the item the date wheel settled on.
 */
package com.mivilor.main.flashbuy;

import com.mivilor.main.view.wheel.OnWheelScrollListener;
import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.List;

/**
 * While the date wheel scrolls the period wheel waits; when it stops, the period wheel is filled
 * for the date it stopped on.
 */
class DeliveryDateScrollingListener implements OnWheelScrollListener {
	final FlashOrderActivity activity;
	final DateWheelState state;
	final WheelView timePriceWheel;
	final List<MobileTimedDelivery> timedDeliveries;
	final List<MobileTimedDeliveryDate> deliveryDates;
	final List<MobileTimedDeliveryPeriod> periods;
	final WheelView dateWheel;

	DeliveryDateScrollingListener(FlashOrderActivity activity, DateWheelState state, WheelView timePriceWheel,
			List<MobileTimedDelivery> timedDeliveries, List<MobileTimedDeliveryDate> deliveryDates,
			List<MobileTimedDeliveryPeriod> periods, WheelView dateWheel) {
		this.activity = activity;
		this.state = state;
		this.timePriceWheel = timePriceWheel;
		this.timedDeliveries = timedDeliveries;
		this.deliveryDates = deliveryDates;
		this.periods = periods;
		this.dateWheel = dateWheel;
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
		// Set as the scroll begins, so each change the scroll produces is skipped.
		state.scrolling = true;
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		// Cleared first so that later taps refill the period wheel again.
		state.scrolling = false;
		// The index comes from dateWheel, since the changes during the scroll were skipped; the
		// false and 0 match the changing listener's call.
		activity.setupWheel(timePriceWheel, timedDeliveries, deliveryDates, periods, dateWheel.getCurrentItem(),
				false, 0);
	}
}
