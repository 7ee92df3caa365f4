package com.mivilor.main.share;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * Positive button of the "install WeChat?" prompt: opens WeChat's download page in the browser.
 */
final class DetailPageChangeListener implements DialogHelper.PositiveCallback {
	DetailPageChangeListener() {
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://weixin.qq.com"));
		((Dialog) dialog).getContext().startActivity(intent);
	}
}
