/*
 * Reports the outcome of posting a Sina Weibo status: on success a toast and a message with what
 * 3, on error a message with what 1. Both go to WeiboShare.handler, which constructing a
 * WeiboShare must have set first.
 */
package com.mivilor.main.share;

import android.os.Message;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.logging.Logger;

final class WeiboRequestListener implements RequestListener {
	@Override
	public final void onComplete(String response) {
		Logger.debug("发布微博完成");
		UiUtils.showToastMessage("发布微博完成");
		Message message = new Message();
		message.what = 3;
		WeiboShare.handler.sendMessage(message);
	}

	@Override
	public final void onWeiboException(WeiboException e) {
		Logger.debug("发布微博出现错误");
		Message message = new Message();
		message.what = 1;
		WeiboShare.handler.sendMessage(message);
	}
}
