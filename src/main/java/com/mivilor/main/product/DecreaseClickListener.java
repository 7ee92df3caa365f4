package com.mivilor.main.product;

import android.view.View;
import android.widget.EditText;

/**
 * The minus button of the return quantity dialog: one fewer, never below 1.
 */
final class DecreaseClickListener implements View.OnClickListener {

	final ProductReturnGoods activity;
	private final EditText num;

	DecreaseClickListener(ProductReturnGoods activity, EditText num) {
		this.activity = activity;
		this.num = num;
	}

	@Override
	public void onClick(View v) {
		long count = ProductReturnGoods.parseCount(num);
		if (count > 1) {
			num.setText(String.valueOf(count - 1));
			num.setSelection(num.getText().length());
		}
	}
}
