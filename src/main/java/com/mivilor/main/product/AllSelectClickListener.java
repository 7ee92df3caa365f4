package com.mivilor.main.product;

import android.view.View;

/**
 * The select-all row: checks every returnable product, or unchecks all when all were checked,
 * then updates the totals.
 */
final class AllSelectClickListener implements View.OnClickListener {

	final ProductReturnGoods activity;

	AllSelectClickListener(ProductReturnGoods activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean select = !activity.allSelected;
		for (int i = 0; i < activity.checkedList.size(); i++) {
			Integer returnableNum = activity.returnItems != null && i < activity.returnItems.size()
					? activity.returnItems.get(i).getCanReOrChNum() : null;
			boolean returnable = returnableNum != null && returnableNum > 0;
			activity.checkedList.set(i, select && returnable);
		}
		ProductReturnGoods.updateSelectInfo(activity);
		if (activity.adapter != null) {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
