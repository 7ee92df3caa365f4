/*
 * On a tap, the delivery from copySelectedDelivery gets the edit box's text as its remarks and
 * goes to DeliverySelection.save.
 */
package com.mivilor.main.flashbuy;

import android.view.View;
import android.widget.EditText;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the typed remark with the package's chosen delivery.
 */
final class RemarksSaveListener implements View.OnClickListener {
	final FlashOrderActivity activity;
	final EditText remarkEdit;
	final MobileSelectedDelivery selectedDelivery;

	RemarksSaveListener(FlashOrderActivity activity, EditText remarkEdit, MobileSelectedDelivery selectedDelivery) {
		this.activity = activity;
		this.remarkEdit = remarkEdit;
		this.selectedDelivery = selectedDelivery;
	}

	@Override
	public final void onClick(View v) {
		MobileSelectedDelivery delivery = FlashOrderActivity.copySelectedDelivery(selectedDelivery);
		// Leading and trailing spaces are trimmed, so a blank remark is saved as empty text.
		delivery.setRemarks(remarkEdit.getText().toString().trim());
		// save takes a list, and this one holds only this single delivery.
		List<MobileSelectedDelivery> deliveries = new ArrayList<MobileSelectedDelivery>();
		deliveries.add(delivery);
		DeliverySelection.save(activity, deliveries);
	}
}
