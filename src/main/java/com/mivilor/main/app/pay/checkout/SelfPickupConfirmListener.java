/*
 * Positive-button callback for a dialog in CheckoutChooseSelfPickupActivity. It dismisses the
 * dialog, then returns result code 107 with needUpdateAddress stored as needUpdateAddressToBefore
 * and finishes the activity.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;

final class SelfPickupConfirmListener implements DialogHelper.PositiveCallback {

	final CheckoutChooseSelfPickupActivity activity;

	SelfPickupConfirmListener(CheckoutChooseSelfPickupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent();
		intent.putExtra("needUpdateAddressToBefore",
				activity.needUpdateAddress);
		activity.setResult(107, intent);
		activity.finish();
	}
}
