package com.mivilor.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.util.PositiveCallback;

/** "拨号" on the store's service-phone dialog: opens the dialer with the number filled in. */
final class DialPhoneListener implements PositiveCallback {
	final String telephone;
	final MainActivity activity;

	DialPhoneListener(String telephone, MainActivity activity) {
		this.telephone = telephone;
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone)));
	}
}
