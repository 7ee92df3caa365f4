/*
 * Wraps a single WeChat API client for sending webpage links to a chat or to the timeline. The
 * first getInstance call creates the client, passes it the given intent and registers the app.
 * Later calls return that same helper and ignore their arguments. setShare picks which of two
 * fixed titles the next shared message gets.
 */
package com.mivilor.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.mivilor.main.R;
import com.mivilor.util.LogUtil;

public class WeChatShareHelper implements IWXAPIEventHandler {

	private static final String TAG = WeChatShareHelper.class.getSimpleName();
	private IWXAPI api = null;
	private static WeChatShareHelper instance = null;
	
	private Context context;
	private boolean isShare = true;
	
	/**
	 * Both the client creation and registerApp use the same app id. The intent is handled before
	 * registration, with this helper set as the event handler.
	 */
	private WeChatShareHelper(Context context, Intent intent) {
		this.context = context;
		api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
		api.handleIntent(intent,this);
		boolean isSuccess = api.registerApp("YOUR_WECHAT_APP_ID");
		LogUtil.verbose(TAG, "WXManager registerApp isSuccess = " + isSuccess);
	}
	
	/**
	 * Synchronized so that two threads cannot build two helpers. The first context and intent win.
	 */
	public static synchronized WeChatShareHelper getInstance(Context context,Intent intent) {
		if (null == instance) {
			instance = new WeChatShareHelper(context, intent);
		}
		return instance;
	}
	
	public final void setShare(boolean isShare) {
        this.isShare = isShare;
    }
	
    public final boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }
    
	public final boolean sendWebpage(String content, String webpageUrl, Bitmap bitmap, boolean sendToTimeline) {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        // Only the title depends on isShare. The URL, description and thumbnail do not.
        if(isShare){
        	msg.title = "\u4f18\u9009\u5546\u57ce\u5206\u4eab";
        }else{
        	msg.title = "\u4f18\u9009\u5546\u57ce\u6652\u5355";
        }
        msg.description = content;
        // With no bitmap given, the bundled weixin_logo drawable becomes the thumbnail source.
        if(bitmap == null){
        	bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.weixin_logo);
        }
		// Any source size is scaled to 40 by 40 pixels before it becomes the thumbnail bytes.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 40, 40, true);
		msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Using the current time in milliseconds gives each request a distinct transaction string,
        // unless two are sent within the same millisecond.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // True sends to the timeline and false sends to a single chat session. The method returns
        // whatever sendReq returns.
        req.scene = sendToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		
	}
	
}
