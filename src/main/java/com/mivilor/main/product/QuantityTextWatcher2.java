/*
 * Watches the detail bar's quantity text and enables the minus button only while the typed number
 * is above the fragment's quantity.
 */
package com.mivilor.main.product;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the detail bar's minus button usable only above the minimum quantity.
 */
final class QuantityTextWatcher2 implements TextWatcher {

	final ProductDetailCartFragment fragment;

	QuantityTextWatcher2(ProductDetailCartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Example: with quantity 2, a typed 3 enables minus and a typed 2 disables it. The check
		// runs after every edit, including edits made by the buttons themselves.
		fragment.subNumButton.setEnabled(fragment.getEditNum() > fragment.quantity);
	}
}
