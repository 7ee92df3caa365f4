/*
 * On OK for a row that stands for a single package, the row's wheels are read once by
 * DeliverySelection.read and the choice goes to DeliverySelection.save, which shows progress and
 * sends it to the server; the answer reaches the order screen's handler.
 */
package com.mivilor.main.flashbuy;

import android.view.View;

import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.ArrayList;
import java.util.List;

/**
 * A package row's OK: the wheels' choice is saved.
 */
final class DeliveryOkListener implements View.OnClickListener {
	final FlashOrderActivity activity;
	final WheelView dateWheel;
	final List<MobileTimedDelivery> timedDeliveries;
	final List<MobileTimedDeliveryDate> deliveryDates;
	final WheelView timePriceWheel;
	final List<MobileTimedDeliveryPeriod> periods;

	DeliveryOkListener(FlashOrderActivity activity, WheelView dateWheel, List<MobileTimedDelivery> timedDeliveries,
			List<MobileTimedDeliveryDate> deliveryDates, WheelView timePriceWheel,
			List<MobileTimedDeliveryPeriod> periods) {
		this.activity = activity;
		this.dateWheel = dateWheel;
		this.timedDeliveries = timedDeliveries;
		this.deliveryDates = deliveryDates;
		this.timePriceWheel = timePriceWheel;
		this.periods = periods;
	}

	@Override
	public final void onClick(View v) {
		// save takes a list, so the single choice is wrapped; unlike the combined row's listener,
		// no order mark is set on it.
		List<MobileSelectedDelivery> deliveries = new ArrayList<MobileSelectedDelivery>();
		deliveries.add(DeliverySelection.read(activity, dateWheel, timedDeliveries, deliveryDates, timePriceWheel,
				periods));
		DeliverySelection.save(activity, deliveries);
	}
}
