/*
 * Runs after every edit of the quantity box: it parses the box with readLong, clamps it and hands
 * the value to updateQuantityButtons. Only afterTextChanged has a body.
 */
package com.mivilor.main.flashbuy;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Keeps the typed quantity at most 999 and sets the minus and plus buttons for it.
 */
final class QuantityTextWatcher implements TextWatcher {
	final FlashBuyProductDetailMain activity;
	final EditText buyNumEdit;
	final Button subButton;
	final Button plusButton;

	QuantityTextWatcher(FlashBuyProductDetailMain activity, EditText buyNumEdit, Button subButton, Button plusButton) {
		this.activity = activity;
		this.buyNumEdit = buyNumEdit;
		this.subButton = subButton;
		this.plusButton = plusButton;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		long num = FlashBuyProductDetailMain.readLong(buyNumEdit);
		// setText fires afterTextChanged again, this time with 999, and that call sets the
		// buttons, so returning here avoids doing it twice.
		if (num > 999) {
			buyNumEdit.setText("999");
			// 3 is the length of "999", which puts the cursor at the end.
			buyNumEdit.setSelection(3);
			return;
		}
		activity.updateQuantityButtons(num, subButton, plusButton);
	}
}
