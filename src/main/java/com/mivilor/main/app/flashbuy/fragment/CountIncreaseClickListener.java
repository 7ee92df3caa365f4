/*
 * Handles the plus button of a quantity field: each click records a tracking event and reads the
 * current number from the fragment's edit text. It adds one, and only while the result stays at or
 * below 999 does it write the number back and refresh the plus and minus buttons. In every case
 * the cursor then moves to the end of the text.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

/**
 * 加商品数量
 *
 */
final class CountIncreaseClickListener implements View.OnClickListener {
	final FlashBuyProductDetailMainFragment fragment;
	final Button plusButton;
	final Button minusButton;

	CountIncreaseClickListener(FlashBuyProductDetailMainFragment fragment, Button plusButton, Button minusButton) {
		this.fragment = fragment;
		this.plusButton = plusButton;
		this.minusButton = minusButton;
	}

	@Override
	public final void onClick(View v) {
		FlashBuyTracker.trackProductDetail("3", String.valueOf(fragment.sourceId));
		long number = FlashBuyProductDetailMainFragment.parseNumber(fragment.numberEdit);
		number++;
		// At 999 only the cursor moves: 999 becomes 1000, fails this check, and the text is left
		// as it was.
		if (number <= 999L) {
			fragment.numberEdit.setTag("+");
			fragment.numberEdit.setText(String.valueOf(number));
			fragment.updateButtonStates(number, plusButton, minusButton);
		}
		Editable editable = fragment.numberEdit.getText();
		Selection.setSelection(editable, editable.length());
	}
}
