/*
 * Keeps the clear button in step with the field's text: it is hidden whenever the text is empty
 * and shown when there is text and the field has focus.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框文字监听。
 */
final class InputTextWatcher implements TextWatcher {

	final SearchInput owner;
	
	/**
	 * 构造输入框文字监听者。
	 * 
	 * @param searchInput
	 *            搜索框
	 */
	InputTextWatcher(SearchInput searchInput) {
		owner = searchInput;
	}
	
	@Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

	@Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

	@Override
    public void afterTextChanged(Editable s) {
		if (owner.editText.getText().toString().length() == 0) {
			owner.cleanButton.setVisibility(View.GONE);
		} else if (owner.editText.hasFocus()) {
			owner.cleanButton.setVisibility(View.VISIBLE);
		}
    }
}
