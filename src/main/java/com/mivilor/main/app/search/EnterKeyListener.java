package com.mivilor.main.app.search;

import android.view.KeyEvent;
import android.view.View;

final class EnterKeyListener implements View.OnKeyListener {
	final SearchHistoryActivity activity;

	EnterKeyListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
		boolean result = false;
		// 66 is KeyEvent.KEYCODE_ENTER. The search runs on key-down only, and returning true
		// consumes the key.
		if (keyCode == 66) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				activity.openSearchResult(activity.searchEditText.getText()
						.toString(), false);
			}
			result = true;
		}
		return result;
	}
};
