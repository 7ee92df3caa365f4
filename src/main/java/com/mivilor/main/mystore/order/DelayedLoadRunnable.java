/*
 * Runnable that opens MyOrderBamboo's pay-success page each time it is run.
 */
package com.mivilor.main.mystore.order;

final class DelayedLoadRunnable implements Runnable {
	final MyOrderBamboo activity;

	DelayedLoadRunnable(MyOrderBamboo myOrderBamboo) {
		activity = myOrderBamboo;
	}

	@Override
	public final void run() {
		activity.openPaySucceedPage();
	}
}
