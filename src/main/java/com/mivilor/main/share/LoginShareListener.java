/*
 * Handles the result of the QQ login that ShareManager.shareToWeibo starts when there is no valid
 * session, and on success posts the picture and text through the Weibo object captured at
 * construction, passing the post result on to WeiboShareListener.
 */
package com.mivilor.main.share;

import android.util.Log;

import com.tencent.t.Weibo;
import com.mivilor.main.component.dialog.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginShareListener extends ShareManager.ShareUiListener {
	final ShareManager shareManager;
	final Weibo weibo;
	final String picUrl;

	LoginShareListener(ShareManager shareManager, Weibo weibo, String picUrl) {
		// An inner-class superclass needs the enclosing ShareManager instance, so it is bound
		// explicitly here.
		shareManager.super();
		this.shareManager = shareManager;
		this.weibo = weibo;
		this.picUrl = picUrl;
	}

	@Override
	protected final void handleResult(JSONObject jsonObject) {
		// 登录结果含有授权token，不写入日志
		Log.e("未登陆或没有openid ", "收到授权结果");
		try {
			String msg = jsonObject.getString("msg");
			int ret = jsonObject.getInt("ret");
			// 缺少openid时抛出JSONException
			jsonObject.getString("openid");
			Log.e("授权成功", "ret = " + ret);
			if (ret == 0 && "".equalsIgnoreCase(msg)) {
				UiUtils.showLongToast("正在分享...");
				// If qqAuth still has no valid session, nothing is posted, and because
				// handleResult is overridden no handler message is sent either.
				if (null != ShareManager.qqAuth
						&& ShareManager.qqAuth.isSessionValid()) {
					Log.e("mQQAuth",
							"mQQAuth.getQQToken()="
									+ ShareManager.qqAuth.getQQToken());
					weibo.sendPicText(picUrl, shareManager.imagePath,
							new WeiboShareListener(this));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
