/*
 * Posted with a delay by SearchInput.showKeyboard; it focuses the search field first and then
 * forces the soft keyboard up for it through the owner's InputMethodManager.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.view.inputmethod.InputMethodManager;

/**
 * 弹出键盘的任务。
 */
final class ShowKeyboardTask implements Runnable {

	final SearchInput owner;

	/**
	 * 构造 ShowKeyboardTask。
	 * 
	 * @param searchInput
	 *            搜索框
	 */
	ShowKeyboardTask(final SearchInput searchInput) {
		owner = searchInput;
	}

	@Override
	public void run() {
		owner.editText.requestFocus();
		owner.inputMethod.showSoftInput(owner.editText, InputMethodManager.SHOW_FORCED);
	}
}
