/*
 * Clears the owning SearchInput's text when the clear button is clicked; the text watcher then
 * hides the button because the text is now empty.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.view.View;

/**
 * 清除输入框文字。
 */
final class ClearClickListener implements View.OnClickListener {

	final SearchInput owner;

	/**
	 * 构造清除搜索。
	 * 
	 * @param searchInput
	 *            搜索框
	 */
	ClearClickListener(SearchInput searchInput) {
		owner = searchInput;
	}

	@Override
	public void onClick(View view) {
		owner.editText.setText("");
	}
}
