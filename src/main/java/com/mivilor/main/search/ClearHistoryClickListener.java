package com.mivilor.main.search;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.util.DialogConfirmListener;
import com.mivilor.util.DialogUtil;

/**
 * The "clear history" chip: asks first, and on confirm clears the saved keywords and redraws the
 * history.
 */
final class ClearHistoryClickListener implements View.OnClickListener, DialogConfirmListener {

	final SearchHistoryActivity activity;

	ClearHistoryClickListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DialogUtil.showConfirm(activity, "提示", "确定要清空历史记录吗？", "确定", "取消", this, null);
	}

	@Override
	public void onConfirm(DialogInterface dialog) {
		activity.localSearchHistoryUtil.clearKeywords();
		activity.refreshHistory();
	}
}
