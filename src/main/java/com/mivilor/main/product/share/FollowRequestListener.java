/*
 * Forwards the outcome of the follow request to the share screen's handler. A JSON response and a
 * WeiboException both reach ShareToSinaActivity.handleResult under the same what code,
 * R.id.check_box, on the handler's thread.
 */
package com.mivilor.main.product.share;

import android.os.Message;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.mivilor.main.R;

final class FollowRequestListener implements RequestListener {
	final ShareToSinaActivity activity;

	FollowRequestListener(ShareToSinaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete(String response) {
		final Message msg = new Message();
		msg.obj = response;
		msg.what = R.id.check_box;
		activity.handler.sendMessage(msg);
	}

	@Override
	public final void onWeiboException(WeiboException e) {
		final Message msg = new Message();
		msg.obj = e;
		msg.what = R.id.check_box;
		activity.handler.sendMessage(msg);
	}

}
