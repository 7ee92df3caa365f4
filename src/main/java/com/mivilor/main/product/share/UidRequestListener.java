/*
 * Parses the uid from the account API response into ShareToSinaActivity.uid. Malformed JSON only
 * prints a stack trace, and request failures are ignored, so uid then keeps its earlier value.
 */
package com.mivilor.main.product.share;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

final class UidRequestListener implements RequestListener {

	final ShareToSinaActivity activity;

	UidRequestListener(ShareToSinaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete(String response) {
		try {
			JSONObject temp = new JSONObject(response);
			activity.uid = Long.valueOf(temp.getString("uid"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public final void onWeiboException(WeiboException e) {
	}
}
