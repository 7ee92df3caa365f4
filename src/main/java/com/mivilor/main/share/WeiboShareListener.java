/*
 * Handles the Tencent Weibo post result that follows a login in LoginShareListener, showing a
 * success toast when msg equals "ok" in any letter case. Because handleResult is overridden, no
 * handler message is sent for this path.
 */
package com.mivilor.main.share;

import com.mivilor.main.component.dialog.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class WeiboShareListener extends ShareManager.ShareUiListener {
	final LoginShareListener parent;

	WeiboShareListener(LoginShareListener parent) {
		// The superclass is an inner class of ShareManager, so the instance held by the parent
		// listener binds it.
		parent.shareManager.super();
		this.parent = parent;
	}

	@Override
	protected final void handleResult(JSONObject jsonObject) {
		try {
			String msg = jsonObject.getString("msg");
			if ("ok".equalsIgnoreCase(msg)) {
				UiUtils.showLongToast("分享成功，快去绑定的腾讯微博账号看看吧");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
