/*
 * Cancel-button click handler: hides the soft keyboard using the activity's list view, then
 * finishes the activity.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

/**
 * 点击cancel执行的操作,关闭键盘,退出
 */
final class CancelClickListener implements View.OnClickListener{
	final CommentUploadPicActivity activity;

	CancelClickListener(CommentUploadPicActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		UiUtils.hideKeyboard(activity.listView);
		activity.finish();
	}
}
