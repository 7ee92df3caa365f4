/*
 * Negative callback of the fast-buy province dialog. It saves the selected receiver's province,
 * city and county as the current region, sends EVENT_PROVINCE_CHANGE locally, then closes the
 * address list with result 201.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;

/**
 * 省份切换的否定监听器
 *
 */
final class ProvinceChangeNegativeListener implements DialogHelper.NegativeCallback {
	final ReceiverCheckoutResultCallback owner;

	ProvinceChangeNegativeListener(ReceiverCheckoutResultCallback owner){
		this.owner = owner;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
		CoreSettings.saveRegionDetails(
                owner.activity,
                Long.valueOf(owner.activity.selectedReceiver.getProvinceId()),
				Long.valueOf(owner.activity.selectedReceiver.getCityId()),
				Long.valueOf(owner.activity.selectedReceiver.getCountyId()));

		// 发出更改地区广播
		AppContext.sendLocalEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE",
                null);
        // Unlike the positive listener of the other province dialog, this one finishes the page
        // instead of opening a region picker.
        owner.activity.setResult(201);
        owner.activity.finish();
	}
}
