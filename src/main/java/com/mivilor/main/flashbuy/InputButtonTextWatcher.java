/*
 * Watches the remark field and recolors the given save button after every edit; the before and
 * on-change hooks do nothing.
 */
package com.mivilor.main.flashbuy;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.mivilor.main.R;

/**
 * The remark's save button is yellow while there is text to save, gray when empty.
 */
final class InputButtonTextWatcher implements TextWatcher {
	final FlashOrderActivity activity;
	final Button button;

	InputButtonTextWatcher(FlashOrderActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// TextUtils.isEmpty counts only null or zero length as empty, so a single space already
		// turns the button yellow.
		button.setBackgroundResource(TextUtils.isEmpty(s) ? R.drawable.flash_buy_gray_btn
				: R.drawable.flash_buy_yellow_btn);
	}
}
