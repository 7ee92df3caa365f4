/*
 * Supplies the texts of a delivery row's date wheel from two lists laid end to end;
 * DeliverySelection.read splits the index the same way to turn the chosen item back into a method
 * or a date.
 */
package com.mivilor.main.flashbuy;

import com.mivilor.main.component.view.wheel.adapter.AbstractWheelTextAdapter;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;

import java.util.List;

/**
 * The date wheel: the delivery methods without dates first (by name), then the dates of the
 * dated methods (by description).
 */
final class DeliveryDateWheelAdapter extends AbstractWheelTextAdapter {
	final List<MobileTimedDelivery> timedDeliveries;
	final List<MobileTimedDeliveryDate> deliveryDates;

	DeliveryDateWheelAdapter(FlashOrderActivity activity, List<MobileTimedDelivery> timedDeliveries,
			List<MobileTimedDeliveryDate> deliveryDates) {
		super(activity);
		this.timedDeliveries = timedDeliveries;
		this.deliveryDates = deliveryDates;
	}

	@Override
	public final int getItemsCount() {
		return timedDeliveries.size() + deliveryDates.size();
	}

	@Override
	protected final CharSequence getItemText(int index) {
		// Out-of-range indexes give null instead of throwing.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		// With 2 methods and 3 dates the count is 5: index 1 shows the second method's name in the
		// any-date text, index 3 shows deliveryDates[1].
		if (index < timedDeliveries.size()) {
			return "任意日期(" + timedDeliveries.get(index).getName() + ")";
		}
		return deliveryDates.get(index - timedDeliveries.size()).getDateDesc();
	}
}
