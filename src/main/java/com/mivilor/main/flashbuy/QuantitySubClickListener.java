/*
 * Handles the minus button. The edit box is read with readLong, and the buttons are then set
 * through updateQuantityButtons.
 */
package com.mivilor.main.flashbuy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Lowers the quantity by one, not below the product's minimum. The text watcher then sets the buttons.
 */
final class QuantitySubClickListener implements View.OnClickListener {
	final FlashBuyProductDetailMain activity;
	final EditText buyNumEdit;
	final Button subButton;
	final Button plusButton;

	QuantitySubClickListener(FlashBuyProductDetailMain activity, EditText buyNumEdit, Button subButton, Button plusButton) {
		this.activity = activity;
		this.buyNumEdit = buyNumEdit;
		this.subButton = subButton;
		this.plusButton = plusButton;
	}

	@Override
	public final void onClick(View v) {
		long num = FlashBuyProductDetailMain.readLong(buyNumEdit);
		// activity.buyCount is the floor. With buyCount 2, a 3 becomes 2 and a 2 stays 2.
		if (num > activity.buyCount) {
			buyNumEdit.setText(String.valueOf(num - 1));
			// Keeps the cursor after the last digit of the new text.
			buyNumEdit.setSelection(buyNumEdit.getText().length());
		}
		// Runs even when the quantity is already at the floor, so the buttons still reflect it.
		activity.updateQuantityButtons(FlashBuyProductDetailMain.readLong(buyNumEdit), subButton, plusButton);
	}
}
