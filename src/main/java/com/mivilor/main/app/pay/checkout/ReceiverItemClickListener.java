/*
 * One listener per receiver row, each fixed to its row's position when it is created.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

/**
 * 点选一个收货地址：记为选中的地址并保存到结算
 */
final class ReceiverItemClickListener implements View.OnClickListener {

	final ReceiverListActivity activity;

	final int position;

	ReceiverItemClickListener(ReceiverListActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// Uses the stored index, so the receivers list must not change order while rows hold these
		// listeners. Progress is shown before the save starts.
		activity.selectedReceiver = activity.receivers.get(position);
		activity.showProgress();
		activity.saveSelectedReceiver();
	}
}
