/*
 * Both OK listeners rely on these two steps: read maps the date and period wheels of one row onto
 * a MobileSelectedDelivery, splitting the date wheel's index the way DeliveryDateWheelAdapter lays
 * out its items, and save wraps a list of such choices in a save request that runs in the
 * background and reports back through the screen's handler.
 */
package com.mivilor.main.flashbuy;

import com.mivilor.main.view.wheel.WheelView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileDeliverySaveInputVo;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Reads a delivery row's wheels into a delivery choice and saves choices on the server (answer:
 * message 762 to the order screen).
 */
final class DeliverySelection {

	private DeliverySelection() {
	}

	/**
	 * The date wheel lists the dateless methods first (period -1, "any time"), then the dates of
	 * the dated method, whose id the screen keeps in selectedTimedDeliveryId.
	 */
	static MobileSelectedDelivery read(FlashOrderActivity activity, WheelView dateWheel,
			List<MobileTimedDelivery> timedDeliveries, List<MobileTimedDeliveryDate> deliveryDates,
			WheelView timePriceWheel, List<MobileTimedDeliveryPeriod> periods) {
		MobileSelectedDelivery delivery = new MobileSelectedDelivery();
		// With 2 dateless methods, index 0 or 1 picks a method and index 3 picks deliveryDates[1].
		int index = dateWheel.getCurrentItem();
		if (index < timedDeliveries.size()) {
			MobileTimedDelivery method = timedDeliveries.get(index);
			delivery.setDeliveryMethodId(method.getId());
			delivery.setName(method.getName());
			delivery.setReceiverPeriod(-1);
		} else {
			MobileTimedDeliveryDate date = deliveryDates.get(index - timedDeliveries.size());
			// A date item carries no method id of its own, so the id comes from the screen.
			delivery.setDeliveryMethodId(activity.selectedTimedDeliveryId);
			// A date without a Date value leaves receiverDate unset; only the description is kept.
			if (date.getDate() != null) {
				// The Date is sent as a year-month-day string with zero-padded month and day.
				delivery.setReceiverDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getDate()));
			}
			delivery.setReceiverDateDesc(date.getDateDesc());
			// A period index outside the list, as with an empty period wheel, falls back to -1,
			// the same value the dateless methods get.
			int periodIndex = timePriceWheel.getCurrentItem();
			delivery.setReceiverPeriod(periodIndex >= 0 && periodIndex < periods.size()
					? periods.get(periodIndex).getId() : -1);
		}
		return delivery;
	}

	static void save(FlashOrderActivity activity, List<MobileSelectedDelivery> deliveries) {
		MobileDeliverySaveInputVo input = new MobileDeliverySaveInputVo();
		// The common request parameters are filled in before the list is set.
		CartHelper.fillCommonParams(input);
		input.setDeliveryList(deliveries);
		// Progress is shown before the task starts; the answer, parsed as a ResultVO of
		// MobileCheckoutDTO, arrives at activity.handler under what 762.
		activity.showProgress();
		new ApiRequestTask("saveDelivery", activity.handler, 762, new CheckoutResultType(activity).getType(),
				activity.gson.toJson(input)).execute();
	}
}
