/*
 * Shares content to QQ friends, Qzone and Tencent Weibo through the Tencent SDK, as a singleton
 * holding the current activity and a static Handler. Each share method builds a Bundle or a Weibo
 * request and passes a ShareUiListener. Its handleResult reads "ret" and posts what 0 for success
 * or 1 otherwise to the handler; subclasses in this package override it for the Weibo login path.
 * getInstance must run before any share, because the constructor creates the static tencent and
 * qqAuth clients the share methods use.
 */
package com.mivilor.main.share;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.connect.auth.QQAuth;
import com.tencent.t.Weibo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.component.fragment.dialog.ShareUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareManager {
	/**
	 * Created once by the constructor; qqAuth below is also read by LoginShareListener through its
	 * static field.
	 */
	public static Tencent tencent;
	public static QQAuth qqAuth;
	private Activity activity;
	private static ShareManager instance = null;
	private static Handler handler;
	/**
	 * Local image path of the latest share. LoginShareListener reads it only after login
	 * completes, so a later share started in the meantime replaces the path it will post.
	 */
	String imagePath;

	/**
	 * Each call's activity and handler replace the earlier ones, so every share runs against the
	 * latest activity.
	 */
	public static synchronized ShareManager getInstance(Activity activity,
			Handler handler) {
		if (instance == null) {
			instance = new ShareManager(activity, handler);
		} else {
			instance.activity = activity;
			ShareManager.handler = handler;
		}
		return instance;
	}

	private ShareManager(Activity activity, Handler handler) {
		super();
		this.activity = activity;
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID",
				this.activity.getApplicationContext());
		qqAuth = QQAuth.createInstance("YOUR_QQ_APP_ID",
				this.activity.getApplicationContext());
		ShareManager.handler = handler;
	}

	// 分享到腾讯微博
	public final void shareToWeibo(final String picUrl, String mediaUrl) {
		final Weibo weibo = new Weibo(activity, qqAuth.getQQToken());
		imagePath = ShareUtil.getShareImageUri(mediaUrl).toString();
		// Drops the first eight characters of the URI string to form the path handed to the SDK.
		imagePath=imagePath.substring(8);
		Log.e("图片的路径：", " " + imagePath);
		// Both a valid session and a non-null open id are required to post at once; otherwise the
		// user logs in first and LoginShareListener posts once authorized.
		boolean ready = tencent.isSessionValid()
				&& tencent.getOpenId() != null;
		if (ready) {
			weibo.sendPicText(picUrl, imagePath, new ShareUiListener());
		} else {
			qqAuth.login(activity, "add_pic_t", new LoginShareListener(this,
					weibo, picUrl));
		}
	}

	// 分享到qq空间
	public final void shareToQzone(String title, String image, String summary,
			String targetUrl) {
		Bundle params = new Bundle();
		Logger.error("shareToQZONE分享的是：  " + image + " " + summary + " "
				+ targetUrl);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", targetUrl);
		// Only images starting with "http:" are sent as remote URLs; "https:" addresses, local
		// paths and null all take the local-file branch.
		if (image != null && image.startsWith("http:")) {
			ArrayList<String> imgUrl = new ArrayList<String>();
			imgUrl.add(image);
			// Qzone takes a list of image URLs, whereas shareToQQFriend passes a single string.
			params.putStringArrayList("imageUrl", imgUrl);
		} else {
			imagePath = ShareUtil.getShareImageUri(image).toString();
			imagePath=imagePath.substring(8);
			params.putString("imageLocalUrl", imagePath);
		}
		tencent.shareToQzone(activity, params, new ShareUiListener());
	}

	// 分享到QQ
	public final void shareToQQFriend(String title, String image,
			String summary, String targetUrl) {
		Bundle params = new Bundle();
		Logger.error("shareToQQFriend分享的是：  " + image + " " + summary + " "
				+ targetUrl);
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", targetUrl);
		if (image != null && image.startsWith("http:")) {
			params.putString("imageUrl", image);
		} else {
			imagePath = ShareUtil.getShareImageUri(image).toString();
			imagePath=imagePath.substring(8);
			params.putString("imageLocalUrl", imagePath);
		}
		tencent.shareToQQ(activity, params, new ShareUiListener());
	}

	public class ShareUiListener implements IUiListener {
		@Override
		public void onCancel() {
			Log.e("BaseUiListener", "onCancel");
		}

		@Override
		public void onComplete(Object response) {
			// 返回结果可能含有授权token，不写入日志
			Log.e("BaseUiListener", "onComplete");
			// The SDK response is assumed to be a JSONObject; any other type throws
			// ClassCastException here.
			handleResult((JSONObject) response);
		}

		/**
		 * Subclasses replace this method, so their results never reach the handler unless they
		 * send messages themselves.
		 */
		protected void handleResult(JSONObject response) {
			try {
				int ret = response.getInt("ret");
				if (ret == 0) {
					UiUtils.showToastMessage("QQ分享成功");
					AppContext.sendEvent("com.mivilor.main.event.SHARE_QQ", ret);
					Message message = new Message();
					message.what = 0;
					// handler is static and replaced by every getInstance call, so the result goes
					// to whichever handler was passed last.
					handler.sendMessage(message);
				} else {
					Message message = new Message();
					message.what = 1;
					handler.sendMessage(message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Errors are only logged, as are cancels; the handler gets neither what 0 nor what 1 in
		 * these cases.
		 */
		@Override
		public void onError(UiError e) {
			Log.e("BaseUiListener", "onError:code:" + e.errorCode + ", msg:"
					+ e.errorMessage + ", detail:" + e.errorDetail);
		}
	};
}
