/*
 * Once all comments succeed, marks the mystore order as changed. Unless the order description is
 * mobile_order, it opens profit sharing and finishes. In every case it then scrolls to the end of
 * the list and adds the footer view.
 */
package com.mivilor.main.app.comment.upload;

import com.mivilor.main.core.datastorage.DataStorage;

/**
 * 全部上传完成之后执行此事件，将改变标记传到mystore商城
 */
final class UploadDoneListener implements CommentUploadHandler.AllSuccessListener{
	final CommentUploadPicActivity activity;

	UploadDoneListener(CommentUploadPicActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAllSuccess() {
		DataStorage.put("mystore.ORDER_CHANGED", true);
		if (!"mobile_order".equals(activity.orderDesc)) {
			activity.openProfitShare();
			activity.finish();
		}
		activity.listView.setSelection(activity.adapter.getCount());
		activity.listView.addFooterView(activity.footerView);
	}
}
