/*
 * Update dialog negative-button handler that mirrors the cancel listener: forced updates exit, and
 * optional ones store the refusal time.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.ui.DialogUtil;
import com.mivilor.main.component.ui.ToastUtil;
import com.mivilor.main.core.data.PreferenceHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.AppLogger;

final class UpdateDialogConfirmListener implements DialogUtil.NegativeListener {
	final LoadingActivity activity;
	final boolean forceUpdate;

	UpdateDialogConfirmListener(LoadingActivity activity, boolean forceUpdate) {
		this.activity = activity;
		this.forceUpdate = forceUpdate;
	}

	@Override
	public final void onNegative(DialogInterface dialog) {
		if (forceUpdate) {
			AppLogger.log("不同意强制更新，退出程序");
			// A refused forced update writes 0, so no cancel time stays stored, then finishes.
			PreferenceHelper.put("home.LastCancelTime", 0L);
			activity.finish();
		} else {
			// An optional refusal stores the current time, which the toast presents as a two-week
			// quiet period.
			PreferenceHelper.put("home.LastCancelTime", AppContext.currentTime());
			ToastUtil.show("您取消了更新，2周内不会再次提示。");
			if (activity.delayHome)
				activity.scheduleOpenHome();
		}
	}
}
