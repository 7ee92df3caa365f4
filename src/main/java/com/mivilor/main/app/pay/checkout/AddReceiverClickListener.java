/*
 * Handles the add-address tap on ReceiverListActivity: it refuses once 20 addresses exist,
 * otherwise it opens ReceiverManageActivity for request code 104 with the activity's fast-buy and
 * community extras.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

/**
 * 点击添加收货地址
 *
 */
final class AddReceiverClickListener implements View.OnClickListener {
	final ReceiverListActivity activity;

	AddReceiverClickListener(ReceiverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A null list counts as empty; a size of 20 or more stops here, so a list of 19 still
		// opens the form.
		if (activity.receivers != null && activity.receivers.size() >= 20) {
			UiUtils.showLongToast("收货地址大于20个，请删除后再添加!");
			return;
		}

		Intent intent = new Intent(activity, ReceiverManageActivity.class);
		intent.putExtra("operatorFlag", 1);
		intent.putExtra("from", 1);
		intent.putExtra("isFastBuy", activity.fastBuy);
		if (activity.fromCommunity) {
			intent.putExtra("GROUPON_COMMUNITY_MERCHANT_AREA_DTO",
					activity.merchantSaleArea);
			intent.putExtra("IS_FROM_COMMUNITY", true);
		}
		activity.startActivityForResult(intent, 104);
	}
}
