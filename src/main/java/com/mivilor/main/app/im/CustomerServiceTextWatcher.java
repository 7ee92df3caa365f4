/*
 * Shows the fragment's send control only while its input field holds text other than whitespace,
 * and checks again after every edit.
 */
package com.mivilor.main.app.im;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CustomerServiceTextWatcher implements TextWatcher {

	final CustomerServiceFragment fragment;
	
	CustomerServiceTextWatcher(final CustomerServiceFragment customerServiceFragment) {
		this.fragment = customerServiceFragment;
	}
	
	@Override
	public final void afterTextChanged(Editable e) {
		// Reads and trims the field itself rather than the Editable argument, so input of only
		// spaces or newlines, such as "   ", keeps the control hidden.
		if (this.fragment.inputEt.getText().toString().trim().length() > 0) {
			this.fragment.sendLl.setVisibility(View.VISIBLE);
		} else {
			this.fragment.sendLl.setVisibility(View.GONE);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	
}
