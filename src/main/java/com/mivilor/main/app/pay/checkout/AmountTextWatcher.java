package com.mivilor.main.app.pay.checkout;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mivilor.main.component.dialog.UiUtils;

import java.math.BigDecimal;

/**
 * 余额结算文本监听
 *
 */
final class AmountTextWatcher implements TextWatcher {


	final PaymentBanlanceActivity activity;

	AmountTextWatcher(PaymentBanlanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Caps the input at activity.usableAmount: a larger value is replaced with it and the
		// cursor moved to its end. Blank text is skipped, so an emptied field is left alone.
		if (!TextUtils.isEmpty(UiUtils.getTrimmedText(activity.amountEdit))) {
			String price = activity.amountEdit.getText().toString();
			BigDecimal editPrice;
			try {
				editPrice = new BigDecimal(price);
			} catch (NumberFormatException e) {
				return;
			}
			if (activity.usableAmount.compareTo(editPrice) < 0) {
				activity.amountEdit.setText(activity.usableAmount + "");
				activity.amountEdit.setSelection((activity.usableAmount + "").length());
			}
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
		String temp = s.toString();
		int posDot = temp.indexOf(".");
		if (posDot <= 0)
			return;
		// Keeps at most two decimals. For "12.345", posDot is 2 and three digits follow, so
		// delete(5, 6) leaves "12.34". Text with no dot or a leading dot returns earlier
		// unchanged.
		if (temp.length() - posDot - 1 > 2) {
			s.delete(posDot + 3, posDot + 4);
		}

	}

}
