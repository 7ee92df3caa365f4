package com.mivilor.main.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.mivilor.main.R;

/**
 * Keeps the return quantity dialog's buttons in step with the typed quantity: minus is shown
 * disabled at 1 (or below), plus at the returnable quantity (or above).
 */
final class QuantityTextWatcher implements TextWatcher {

	final ProductReturnGoods activity;
	private final EditText num;
	private final View down;
	private final View up;

	QuantityTextWatcher(ProductReturnGoods activity, EditText num, View down, View up) {
		this.activity = activity;
		this.num = num;
		this.down = down;
		this.up = up;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		long count = ProductReturnGoods.parseCount(num);
		down.setBackgroundResource(count <= 1 ? R.drawable.product_summary_sub_btn_disable
				: R.drawable.product_summary_sub_btn_selector);
		up.setBackgroundResource(count >= activity.maxCount ? R.drawable.product_summary_add_btn_disable
				: R.drawable.product_summary_add_btn_selector);
	}
}
