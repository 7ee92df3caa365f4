/*
 * Wraps the WeChat SDK for one activity. create builds an IWXAPI and registers the app id at most
 * once per process through the static flag. When a LoadCallback is given, it feeds the activity's
 * intent to the SDK so replies reach onResp. shareWebpage builds a webpage message with a 128x128
 * thumbnail compressed by BitmapCompressor. onResp sends auth replies to UserLand and passes other
 * replies to the callback.
 */
package com.mivilor.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.util.DebugLog;
import com.mivilor.util.LoadCallback;

public class WXShareManager
        implements IWXAPIEventHandler {
    private static final String TAG = WXShareManager.class.getSimpleName();
    /**
     * Shared by all instances. It stays false when registerApp fails, so the next create tries
     * again.
     */
    static boolean registered = false;
    private LoadCallback callback;
    private IWXAPI api;
    private Activity activity;

    public static WXShareManager create(Activity activity,
                                        LoadCallback callback) {
        WXShareManager wxshare = new WXShareManager();
        wxshare.callback = callback;
        wxshare.activity = activity;
        wxshare.api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID",
                false);
        if (!registered) {
            registered = wxshare.api.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Without a callback the intent is not handled, so onResp is never called for this
        // instance.
        if (callback != null)
            wxshare.api.handleIntent(activity.getIntent(), wxshare);
        return wxshare;
    }

    public final void onNewIntent(Activity activity,
                                  Intent intent) {
        // Replaces the stored intent so later getIntent calls see the new one.
        activity.setIntent(intent);
        if (callback != null)
            api.handleIntent(intent, this);
    }

    public final boolean isWeixinInstalled() {
        return api.isWXAppInstalled();
    }

    public final boolean shareWebpage(String title, String desc, String url,
                                      Bitmap bitmap, boolean friend) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(
                webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = desc;
        Bitmap thumb = bitmap;
        // A fresh logo is decoded each call, so recycling it inside compress is harmless.
        if (thumb == null)
            thumb = BitmapFactory.decodeResource(ServerConfig.getApp()
                    .getResources(), R.drawable.weixin_logo);
        Bitmap scaled = Bitmap.createScaledBitmap(thumb, 128, 128, true);
        // compress recycles what it gets, so a caller's bitmap that is already 128x128 goes as a copy.
        if (scaled == bitmap)
            scaled = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        mediaMessage.thumbData = BitmapCompressor.compress(scaled);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = friend ? 1 : 0;
        // True only means the request was handed to WeChat; the share outcome arrives later
        // through onResp.
        return this.api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        DebugLog.debug("WXManager", "resp.errCode=" + resp.errCode);
        // Type 1 is treated as an auth reply, and the cast to SendAuth.Resp below relies on that.
        if (resp.getType() == 1) {
            Intent intent = new Intent(this.activity, UserLand.class);
            switch (resp.errCode) {
                case 0:
                    intent.putExtra("code",
                            ((SendAuth.Resp) resp).code);
                    break;
                default:
                    Toast.makeText(this.activity, "授权失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // UserLand is started on failure too, after the toast, with no "code" extra.
            this.activity.startActivity(intent);
        } else {
            switch (resp.errCode) {
                case 0:
                    if (callback != null)
                        callback.success();
                    break;
                default:
                    // Every nonzero errCode, including a cancel, maps to fail(3).
                    if (callback != null)
                        callback.fail(3);
                    break;
            }
        }
    }
}
