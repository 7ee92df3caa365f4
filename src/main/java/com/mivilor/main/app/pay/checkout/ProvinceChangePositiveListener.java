/*
 * Positive callback of the non-fast-buy province dialog. It saves the selected receiver's
 * province, city and county as the current region, sends EVENT_PROVINCE_CHANGE, and opens the
 * choose_address page.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;

/**
 * 省份切换的肯定监听
 *
 */
final class ProvinceChangePositiveListener implements DialogHelper.PositiveCallback {
	final ReceiverCheckoutResultCallback owner;

	ProvinceChangePositiveListener(ReceiverCheckoutResultCallback owner){
		this.owner = owner;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		// The region is saved and announced before the picker starts, and the page is not
		// finished, so the address list stays beneath the picker.
		CoreSettings.saveRegionDetails(owner.activity,
				Long.valueOf(owner.activity.selectedReceiver.getProvinceId()),
				Long.valueOf(owner.activity.selectedReceiver.getCityId()),
				Long.valueOf(owner.activity.selectedReceiver.getCountyId()));
		// 变更省份
		// 发出更改地区广播
		AppContext.sendLocalEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE",
				null);
		// 跳转去选择省市
		owner.activity.startActivity(owner.activity.getUrlIntent(
                "yhd://cart",
                "choose_address", null));
	}
}
