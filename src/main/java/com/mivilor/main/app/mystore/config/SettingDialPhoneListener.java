/*
 * Confirm callback for the setting screen that opens the phone dialer with a fixed tel: number
 * once the dialog is confirmed.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.ConfirmCallback;

final class SettingDialPhoneListener implements ConfirmCallback {
    final SettingActivity activity;

    SettingDialPhoneListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onConfirm(DialogInterface dialog) {
        // DIAL only prefills the number in the dialer, so the user still has to place the call.
        final Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"));
        activity.startActivity(intent);
    }
}
