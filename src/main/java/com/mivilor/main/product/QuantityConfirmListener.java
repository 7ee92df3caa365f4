package com.mivilor.main.product;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Takes the typed return quantity for the edited row, kept between 1 and the returnable
 * quantity, and updates the selection totals.
 */
final class QuantityConfirmListener implements DialogInterface.OnClickListener {

	final ProductReturnGoods activity;
	private final EditText num;

	QuantityConfirmListener(ProductReturnGoods activity, EditText num) {
		this.activity = activity;
		this.num = num;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		long count = ProductReturnGoods.parseCount(num);
		count = Math.max(1, Math.min(count, activity.maxCount));
		activity.numList.set(activity.currentPosition, Integer.valueOf((int) count));
		ProductReturnGoods.updateSelectInfo(activity);
		if (activity.adapter != null) {
			activity.adapter.notifyDataSetChanged();
		}
		dialog.dismiss();
	}
}
