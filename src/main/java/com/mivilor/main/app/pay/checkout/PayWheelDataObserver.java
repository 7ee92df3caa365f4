/*
 * Forwards adapter data events to PayWheelView: onChanged invalidates the wheel with false, and
 * onInvalidated with true.
 */
package com.mivilor.main.app.pay.checkout;

import android.database.DataSetObserver;

final class PayWheelDataObserver extends DataSetObserver {

	final PayWheelView view;

	PayWheelDataObserver(PayWheelView wheelView) {
		this.view = wheelView;
	}

	@Override
	public final void onChanged() {
		view.invalidateWheel(false);
	}

	@Override
	public final void onInvalidated() {
		view.invalidateWheel(true);
	}
}
