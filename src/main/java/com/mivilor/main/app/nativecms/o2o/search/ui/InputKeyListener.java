/*
 * Starts a keyword search when Enter is pressed in the search field. The trimmed text becomes the
 * owner's keyword and is passed to the activity's searchByKeyword, then the soft keyboard is
 * hidden.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;

/**
 * 点击回车键搜索。
 */
final class InputKeyListener implements View.OnKeyListener {
	
	final SearchInput owner;
	
	/**
     * Constructor.
     * 
     * @param searchInput 搜索框
     */
	InputKeyListener(SearchInput searchInput) {
		owner = searchInput;
	}
	
	@Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
    	boolean handled = false;
		// Only the Enter key-down is handled, so one press starts at most one search; the key-up
		// falls through to default handling.
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			final String input = owner.editText.getText().toString().trim();

			// Blank or whitespace-only input keeps the old keyword and starts no search, but the
			// keyboard is still hidden below.
			if (!TextUtils.isEmpty(input)) {
				owner.keyword = input;
				owner.activity.searchByKeyword(input);
			}
			((InputMethodManager) owner.activity.getSystemService(
					Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(owner.editText
					.getWindowToken(), 0);

			// Keyword search is tracked only for source type 0, and this happens even when the
			// input was blank.
			if (owner.activity.getSourceType() == 0) {
				SearchTracker.trackKeywordSearch();
			}
			// Consumes the Enter key-down so the field's own default Enter handling does not also
			// run.
			handled = true;
		}
		return handled;
    }
}
