/*
 * Builds WeChat webpage share requests and sends them through a lazily created IWXAPI.
 * buildWebpageRequest wraps the URL, title and description with a 128x128 PNG thumbnail and picks
 * the chat or timeline scene from its flag. sendRequest sends the request if WeChat is installed,
 * and otherwise shows a confirm dialog instead.
 */
package com.mivilor.main.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.io.ByteArrayOutputStream;

/**
 * Utility
 */
public final class WeChatShare {
	/**
	 * Created on the first getApi call and reused after that.
	 */
	public static IWXAPI api;

	/**
	 * 构建WebPage Request
	 *
	 * @param title
	 * @param description
	 * @param url
	 * @param bitmap
	 * @param shareToTimeLine
	 * @return
	 */
	public static SendMessageToWX.Req buildWebpageRequest(String title, String description,
			String url, Bitmap bitmap, boolean shareToTimeLine) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = description;
		// createScaledBitmap can return the same object when the bitmap is already 128x128;
		// copying then keeps bitmapToBytes from recycling the caller's bitmap. A null config falls
		// back to ARGB_8888 because copy needs one.
		Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 128, 128, true);
		if (thumb == bitmap) {
			thumb = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig()
					: Bitmap.Config.ARGB_8888, false);
		}
		msg.thumbData = bitmapToBytes(thumb);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = String.valueOf(AppContext.nextTransactionId());
		req.message = msg;
		req.scene = shareToTimeLine ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		return req;
	}

	/**
	 * 转成bytes
	 *
	 * @param bmp
	 * @return
	 */
	private static byte[] bitmapToBytes(Bitmap bmp) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
		// The bitmap passed in is recycled, so callers must not use it afterward;
		// buildWebpageRequest only ever passes its own thumbnail.
		bmp.recycle();
		byte[] bis = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bis;
	}

	public static IWXAPI getApi() {
		if (api == null) {
			api = WXAPIFactory.createWXAPI(AppContext.context,
					"YOUR_WECHAT_APP_ID");
			// Registration happens together with creation, so it runs once per process.
			api.registerApp("YOUR_WECHAT_APP_ID");
		}
		return api;
	}

	/**
	 * 发送请求，如果没有安装微信，弹出提示
	 *
	 * @param activity
	 * @param req
	 */
	public static void sendRequest(Activity activity, BaseReq req) {
		IWXAPI api = getApi();
		if (api.isWXAppInstalled()) {
			Logger.debug("调用微信API");
			api.sendReq(req);
		} else {
			DialogHelper.showConfirmDialog(activity, "提示",
					"您尚未安装微信，是否现在下载安装？", "确定", "取消",
					new DetailPageChangeListener(), null);
		}
	}
}
