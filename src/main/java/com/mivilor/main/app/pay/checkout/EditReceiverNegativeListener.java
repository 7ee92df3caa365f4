/*
 * Negative callback of the non-fast-buy province dialog. It opens ReceiverManageActivity to edit
 * the selected receiver, passing the fast-buy and community extras, under request code 101.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 修改地址的否定监听
 *
 */
final class EditReceiverNegativeListener implements DialogHelper.NegativeCallback {
	final ReceiverCheckoutResultCallback owner;

	EditReceiverNegativeListener(ReceiverCheckoutResultCallback owner){
		this.owner = owner;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
		Intent intent = new Intent(owner.activity,
				ReceiverManageActivity.class);
		intent.putExtra("editReceiver",
				owner.activity.selectedReceiver);
		// The add-address listener sends operatorFlag 1 for a new address; 2 goes with the
		// editReceiver extra.
		intent.putExtra("operatorFlag", 2);
		intent.putExtra("from", 1);
		intent.putExtra("isFastBuy", owner.activity.fastBuy);
		if (owner.activity.fromCommunity) {
			intent.putExtra("GROUPON_COMMUNITY_MERCHANT_AREA_DTO",
					owner.activity.merchantSaleArea);
			intent.putExtra("IS_FROM_COMMUNITY", true);
		}
		owner.activity.startActivityForResult(intent, 101);
	}
}
