/*
 * On each edit the counter is rebuilt from the whole text's length, so a paste or deletion shows
 * the new total; 15 characters reads 15/200. The other two callbacks do nothing.
 */
package com.mivilor.main.babycenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the description's counter current, shown against 200 characters.
 */
final class BabyUploadTextWatcher implements TextWatcher {
	final BabyUploadPhotoActivity activity;

	BabyUploadTextWatcher(BabyUploadPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.countText.setText(s.length() + "/200");
	}
}
