/*
 * Retry listener installed after the share image failed to load. It marks the share as a friend
 * share (0), shows progress and reloads the image from the stored sharePic.
 */
package com.mivilor.main.app.mystore.redenvelope;

import android.view.View;

import com.mivilor.main.component.fragment.dialog.ShareUtil;

final class ShareToFriendsListener implements View.OnClickListener {
	final OrderPaySuccedRedEnvelopeActivity activity;

	ShareToFriendsListener(OrderPaySuccedRedEnvelopeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.shareType = 0;
		this.activity.showProgress();
		ShareUtil.loadShareBitmap(this.activity.handler,activity.sharePic);
	}
}
