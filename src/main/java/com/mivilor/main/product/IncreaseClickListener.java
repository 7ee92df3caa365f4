package com.mivilor.main.product;

import android.view.View;
import android.widget.EditText;

/**
 * The plus button of the return quantity dialog: one more, up to the returnable quantity.
 */
final class IncreaseClickListener implements View.OnClickListener {

	final ProductReturnGoods activity;
	private final EditText num;

	IncreaseClickListener(ProductReturnGoods activity, EditText num) {
		this.activity = activity;
		this.num = num;
	}

	@Override
	public void onClick(View v) {
		long count = ProductReturnGoods.parseCount(num);
		if (count < activity.maxCount) {
			num.setText(String.valueOf(count + 1));
			num.setSelection(num.getText().length());
		}
	}
}
