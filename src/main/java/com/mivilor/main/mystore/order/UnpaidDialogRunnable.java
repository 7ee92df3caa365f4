/*
 * Runnable that shows MyOrderBamboo a non-cancelable notice that payment stopped partway, with a
 * single confirm button.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.util.DialogHelper;

final class UnpaidDialogRunnable implements Runnable {
	final MyOrderBamboo activity;

	UnpaidDialogRunnable(MyOrderBamboo myOrderBamboo) {
		activity = myOrderBamboo;
	}

	@Override
	public final void run() {
		DialogHelper.showDialogNoCancel(activity, "提示", "未完成支付，用户中途停止。", "确定", "", null, null);
	}
}
