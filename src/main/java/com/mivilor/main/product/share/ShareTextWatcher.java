/*
 * Keeps the Sina compose screen within a 140-unit limit. On each text change it shows how many
 * units remain and enables or disables the send button to match. Units come from
 * ShareHelper.getTextLength rather than from the raw char count.
 */
package com.mivilor.main.product.share;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.R;
import com.mivilor.util.ShareHelper;

final class ShareTextWatcher implements TextWatcher {
	final ShareToSinaActivity activity;

	ShareTextWatcher(ShareToSinaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// E.g. a length of 150 gives -10, so the counter turns red and sending is blocked. Exactly
		// 140 gives 0, which still counts as allowed.
		long charCount = 140L - ShareHelper.getTextLength(s);

		activity.leftCharCount.setText(String.valueOf(charCount));
		if (charCount < 0) {
			activity.leftCharCount
					.setTextColor(activity.getResources().getColor(R.color.red));
			activity.rightButton.setEnabled(false);
			activity.rightButton.setClickable(false);
			activity.rightButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.border_gray));
			activity.rightButton.setTextColor(activity.getResources().getColor(
					R.color.gray_dedede));
		} else {
			activity.leftCharCount
					.setTextColor(activity.getResources().getColor(
							R.color.gray_999999));
			activity.rightButton.setEnabled(true);
			activity.rightButton.setClickable(true);
			activity.rightButton
					.setBackgroundDrawable(activity
							.getResources()
							.getDrawable(
									R.drawable.common_btn_white_gray_selector));
			activity.rightButton.setTextColor(activity.getResources().getColor(
					R.color.coffee));
		}
	}

}
