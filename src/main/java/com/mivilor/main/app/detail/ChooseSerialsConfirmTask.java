/*
 * Closes the serials chooser. Unless it was opened in the "moreMerchants" mode, it first sets
 * RESULT_OK with an intent carrying the pm id, optional promotion and product ids, the chosen
 * extend services and the typed buy number.
 */
package com.mivilor.main.app.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.io.Serializable;

final class ChooseSerialsConfirmTask implements Runnable {
	final ChooseSerialsActivity activity;

	ChooseSerialsConfirmTask(ChooseSerialsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (!"moreMerchants".equals(activity.moreMerchantsFlag)) {
			Intent i = new Intent();
			i.putExtra("pmId", activity.productDetail.getPmId());
			if (!TextUtils.isEmpty((activity.promotionId))) {
				i.putExtra("promotionId", activity.promotionId);
			}
			// A product id of zero or less is left out, so the receiver sees no "productId" extra
			// at all.
			if (activity.productDetail.getProductId() > 0) {
				i.putExtra("productId", activity.productDetail.getProductId());
			}

			i.putExtra("selectedExtendService", (Serializable) activity.selectedExtendServices);
			String str_buynum = activity.buyNumEditor.getText().toString();
			long buynum = ChooseSerialsActivity.parseLongSafe(str_buynum);
			i.putExtra("buyNum", buynum);
			activity.setResult(Activity.RESULT_OK, i);
		}
		// finish runs in both modes; in the "moreMerchants" mode the caller gets no result set
		// here.
		activity.finish();
	}
}
