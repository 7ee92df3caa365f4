/*
 * Backs the resend button of the failure dialog. It posts the editor's text as it stands at the
 * moment of the click, with the same picture, through the activity's ShareHelper.
 */
package com.mivilor.main.product.share;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

final class RetrySendListener implements PositiveCallback{
	final ShareToSinaActivity activity;
	
	RetrySendListener(ShareToSinaActivity activity){
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		activity.shareUtil.postWeibo(activity.contentEdit.getText().toString(), activity.sharePic);
	}
}
