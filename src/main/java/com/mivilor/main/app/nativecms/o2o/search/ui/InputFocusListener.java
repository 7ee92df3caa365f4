/*
 * Switches the search field between editing and display as focus changes. On gaining focus it puts
 * back the bare keyword and records a tracking event. On losing focus it shows the keyword with
 * the result count.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;

/**
 * 输入框焦点监听。
 */
final class InputFocusListener implements View.OnFocusChangeListener {
	
	/** 拥有 InputFocusListener 的 SearchInput。 **/
	final SearchInput owner;

	/**
	 * 构造输入焦点监听。
	 * @param searchInput 搜索输入
	 */
	InputFocusListener(SearchInput searchInput) {
		owner = searchInput;
	}
	
	@Override
    public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) { 
			if (!TextUtils.isEmpty(owner.editText.getText())) {
				if (owner.editText.getText().toString().trim().length() > 0) {
					owner.cleanButton.setVisibility(View.VISIBLE);
				}
			}

			// Replaces any "keyword (count)" text left by showKeywordWithCount with the bare
			// keyword so it can be edited.
			owner.editText.setText(owner.keyword);
			
			// Source type 1 is tracked with an empty argument and type 2 with "2"; any other
			// source type is not tracked.
			if (owner.activity.getSourceType() == 1) {
				SearchTracker.trackInputFocus("");
			} else if (owner.activity.getSourceType() == 2) {
				SearchTracker.trackInputFocusWithType("2");
			}
		} else {
			owner.showKeywordWithCount();
		}
    }
}
