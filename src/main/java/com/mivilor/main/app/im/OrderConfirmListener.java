/*
 * Positive-button callback that hands the chosen order back to whoever started the order list
 * screen. It records a tracking subject, puts the order into a RESULT_OK Intent, dismisses the
 * dialog and finishes the activity.
 */
package com.mivilor.main.app.im;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.app.im.vo.MyMobileOrderForIMSimpleVo;
import com.mivilor.main.component.dialog.DialogHelper;

final class OrderConfirmListener implements DialogHelper.PositiveCallback {

	final OrderListActivity activity;
	
	final MyMobileOrderForIMSimpleVo order;
	
	OrderConfirmListener(final OrderListActivity orderListActivity, 
			final MyMobileOrderForIMSimpleVo order) {
		this.activity = orderListActivity;
		this.order = order;
	}
	
	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		ImTracker.recordSubject("1");
		Intent intent = new Intent(this.activity, CustomerServiceActivity.class);
		// The order is carried under the extra key "myorder", so any reader of this result must
		// use that key.
		intent.putExtra("myorder", order);
		this.activity.setResult(Activity.RESULT_OK, intent);
		dialog.dismiss();
		this.activity.finish();
	}

}
