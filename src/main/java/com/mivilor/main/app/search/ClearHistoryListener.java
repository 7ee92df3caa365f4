/*
 * Asks the user to confirm before clearing history; the clearing itself is left to
 * ClearHistoryConfirmListener, and the cancel button gets no listener.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

final class ClearHistoryListener implements View.OnClickListener {
	final SearchHistoryActivity activity;

	ClearHistoryListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		DialogHelper.showConfirmDialog(activity, "提示", "确定要清空历史记录吗？",
				"确定", "取消", new ClearHistoryConfirmListener(this), null);
	}
};
