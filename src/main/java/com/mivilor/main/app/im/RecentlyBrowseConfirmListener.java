/*
 * Positive-button callback for the send-product dialog. It hands the chosen product back to
 * whoever started the recently browsed screen, and records a tracking source first.
 */
package com.mivilor.main.app.im;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.app.im.vo.ProductVO;
import com.mivilor.main.component.dialog.DialogHelper;

final class RecentlyBrowseConfirmListener implements DialogHelper.PositiveCallback {

	final ProductVO product;
	
	final RecentlyBrowseActivity activity;
	
	RecentlyBrowseConfirmListener(final RecentlyBrowseActivity recentlyBrowseActivity,
			final ProductVO product) {
		this.activity = recentlyBrowseActivity;
		this.product = product;
	}
	
	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		ImTracker.recordSource("");
		Intent intent = new Intent(activity, CustomerServiceActivity.class);
        // The product is carried under the extra key recentlyProduct, and RESULT_OK tells the
        // caller that a choice was made. setResult has to run before finish for the result to be
        // delivered.
        intent.putExtra("recentlyProduct", product);
        this.activity.setResult(Activity.RESULT_OK, intent);
        dialog.dismiss();
        this.activity.finish();
	}

}
