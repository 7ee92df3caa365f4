/*
 * When the user confirms, a delete task for just the pressed product id is posted to the
 * activity's handler. The task then removes that footprint from the store and rebuilds the recent
 * list on the handler's thread.
 */
package com.mivilor.main.app.search.footmark;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

import java.util.Collections;

/**
 * 确认后删除长按的足迹商品
 */
final class RemoveFootprintListener implements DialogHelper.PositiveCallback {
	final FootPrintActivity activity;
	final Long productId;

	RemoveFootprintListener(FootPrintActivity activity, Long productId) {
		this.activity = activity;
		this.productId = productId;
	}

	@Override
	public void setPositiveButton(DialogInterface dialog, int which) {
		activity.handler.post(new DeleteRecentTask(activity, Collections.singletonList(productId)));
	}
}
