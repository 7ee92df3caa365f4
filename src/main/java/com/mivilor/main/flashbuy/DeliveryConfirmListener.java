/*
 * On OK for the row that covers several packages, the row's wheels are read into one delivery
 * choice per package, each tagged with that package's order mark, and the whole list goes to
 * DeliverySelection.save in a single request whose answer reaches the order screen's handler.
 */
package com.mivilor.main.flashbuy;

import android.view.View;

import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePackage;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.ArrayList;
import java.util.List;

/**
 * The combined row's OK: the wheels' choice is saved for every package the row stands for.
 */
final class DeliveryConfirmListener implements View.OnClickListener {
	final FlashOrderActivity activity;
	final WheelView dateWheel;
	final List<MobileTimedDelivery> timedDeliveries;
	final List<MobileTimedDeliveryDate> deliveryDates;
	final WheelView timePriceWheel;
	final List<MobileTimedDeliveryPeriod> periods;
	final List<MobilePackage> packages;

	DeliveryConfirmListener(FlashOrderActivity activity, WheelView dateWheel,
			List<MobileTimedDelivery> timedDeliveries, List<MobileTimedDeliveryDate> deliveryDates,
			WheelView timePriceWheel, List<MobileTimedDeliveryPeriod> periods, List<MobilePackage> packages) {
		this.activity = activity;
		this.dateWheel = dateWheel;
		this.timedDeliveries = timedDeliveries;
		this.deliveryDates = deliveryDates;
		this.timePriceWheel = timePriceWheel;
		this.periods = periods;
		this.packages = packages;
	}

	@Override
	public final void onClick(View v) {
		// One request carries all packages; with an empty package list an empty list is still
		// sent.
		List<MobileSelectedDelivery> deliveries = new ArrayList<MobileSelectedDelivery>();
		for (MobilePackage onePackage : packages) {
			// read builds a new object on each call, which matters here: reusing one object would
			// leave every entry with the last package's order mark. With three packages the wheels
			// give three equal choices that differ only in orderMark.
			MobileSelectedDelivery delivery = DeliverySelection.read(activity, dateWheel, timedDeliveries,
					deliveryDates, timePriceWheel, periods);
			delivery.setOrderMark(onePackage.getOrderMark());
			deliveries.add(delivery);
		}
		DeliverySelection.save(activity, deliveries);
	}
}
