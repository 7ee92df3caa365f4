/*
 * TextWatcher that empties the given TextView whenever the watched field is about to change;
 * afterTextChanged and onTextChanged do nothing.
 */
package com.mivilor.main.app.mystore;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * 输入内容变化前，清空关联的文本
 */
public final class ClearOnEditTextWatcher implements TextWatcher {
	private TextView view;

	public ClearOnEditTextWatcher(TextView view) {
		this.view = view;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Fires for every change, deletions and pastes included, so the linked text never survives
		// an edit.
		view.setText("");
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
