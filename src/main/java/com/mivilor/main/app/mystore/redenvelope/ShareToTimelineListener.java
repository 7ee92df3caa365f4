/*
 * Retry listener installed after the share image failed to load. It marks the share as a timeline
 * share (1) and reloads the image from the stored sharePic.
 */
package com.mivilor.main.app.mystore.redenvelope;

import android.view.View;

import com.mivilor.main.component.fragment.dialog.ShareUtil;

final class ShareToTimelineListener implements View.OnClickListener {
	final OrderPaySuccedRedEnvelopeActivity activity;

	ShareToTimelineListener(OrderPaySuccedRedEnvelopeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.shareType = 1;
		ShareUtil.loadShareBitmap(this.activity.handler,activity.sharePic);
	}
}
