package com.mivilor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.mivilor.main.R;
import com.mivilor.main.component.fragment.dialog.ShareUtil;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.share.TencentShareHelper;
import com.mivilor.share.WXShareManager;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.StatusesAPI;
import com.tencent.tauth.Tencent;

/**
 * The older share screens' targets: WeChat friends and moments (through WXShareManager, whose
 * result reaches the screen's LoadCallback), QQ, QQ Zone and Tencent Weibo (through
 * TencentShareHelper), Sina Weibo (its installed client, else a post with the stored token, whose
 * result reaches the screen's handler as 55 posted, 56 already posted, 57 failed) and any other app
 * that takes a text. Also the length rule of the share texts.
 */
public class ShareHelper {

    static final int WEIBO_POSTED = 55;
    static final int WEIBO_REPEATED = 56;
    static final int WEIBO_FAILED = 57;
    /** Sina Weibo's error code for a status it already has. */
    private static final String WEIBO_REPEAT_CODE = "20019";
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    private final Activity activity;
    private final Handler handler;
    private final LoadCallback callback;
    private WXShareManager weixin;

    public ShareHelper(Activity activity, Handler handler) {
        this(activity, handler, null);
    }

    public ShareHelper(Activity activity, Handler handler, LoadCallback callback) {
        this.activity = activity;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * The length of a share text as the Weibo limits count it: a character of the ASCII range
     * counts half, any other one, rounded to the nearest whole.
     */
    public static long getTextLength(CharSequence text) {
        double length = 0.0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            length += (c > 0 && c < 127) ? 0.5 : 1.0;
        }
        return Math.round(length);
    }

    public static long getCharLength(CharSequence text) {
        return getTextLength(text);
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkAvailable(context);
    }

    private TencentShareHelper tencent() {
        return TencentShareHelper.getInstance(activity, handler);
    }

    private WXShareManager weixin() {
        if (weixin == null) {
            weixin = WXShareManager.create(activity, callback);
        }
        return weixin;
    }

    /** The QQ client whose results the screen forwards from onActivityResult. */
    public Tencent getTencent() {
        return tencent().getTencent();
    }

    /** Forgets the WeChat connection once a share has come back. */
    public void release() {
        weixin = null;
    }

    /** The targets of the share menu, as the screen's handler receives them. */
    private static final int[] TARGETS = {R.id.share_click_wechat_friends, R.id.share_click_wechat_friends_circle,
            R.id.share_click_qq, R.id.share_click_qzone, R.id.share_click_sina, R.id.share_click_tecent_weibo,
            R.id.share_click_more};
    private static final String[] TARGET_NAMES = {"\u5fae\u4fe1\u597d\u53cb", "\u5fae\u4fe1\u670b\u53cb\u5708",
            "QQ\u597d\u53cb", "QQ\u7a7a\u95f4", "\u65b0\u6d6a\u5fae\u535a", "\u817e\u8baf\u5fae\u535a",
            "\u66f4\u591a"};

    /**
     * Loads the screen's share picture ahead of the share (WeChat and the other targets send the
     * loaded picture); the screen's handler hears 12 when it has come, 14 when it failed.
     */
    public void prepare() {
        if (activity instanceof ShareActivity) {
            String pic = ((ShareActivity) activity).sharePic;
            ShareUtil.loadShareBitmap(handler, TextUtils.isEmpty(pic) ? null : pic);
        }
    }

    /**
     * Shows the menu of share targets; the chosen target goes to the screen's handler as its id
     * (R.id.share_click_...), where the screen shares its content to it. The screen that opens the
     * menu names itself by a number, which goes to the log with the choice.
     */
    public void showShareMenu(final int from) {
        new AlertDialog.Builder(activity).setItems(TARGET_NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DebugLog.debug("ShareHelper", "share from", from, "to", TARGET_NAMES[which]);
                handler.sendEmptyMessage(TARGETS[which]);
            }
        }).show();
    }

    /** To the friends' circle (Moments): WXShareManager's "friend" scene is the timeline. */
    public void shareToWeixinFriends(String title, String text, String picUrl, String targetUrl, LoadCallback cb) {
        shareToWeixin(title, text, targetUrl, true, cb);
    }

    public void shareToWeixinCircle(String title, String text, String picUrl, String targetUrl, LoadCallback cb) {
        shareToWeixin(title, text, targetUrl, false, cb);
    }

    public void shareToWechatMoments(String title, String text, String picUrl, String targetUrl, LoadCallback cb) {
        shareToWeixinFriends(title, text, picUrl, targetUrl, cb);
    }

    private void shareToWeixin(String title, String text, String targetUrl, boolean friend, LoadCallback cb) {
        // The share's answer comes back through shareIntent, to the manager that sent it.
        weixin = WXShareManager.create(activity, cb);
        // 3 is the code WXShareManager reports a failed share with.
        if (!weixin.shareWebpage(title, text, targetUrl, ShareUtil.bitmap, friend) && cb != null) {
            cb.fail(3);
        }
    }

    /** A WeChat share's result comes back to the screen as a new intent. */
    public void shareIntent(Activity activity, Intent intent) {
        weixin().onNewIntent(activity, intent);
    }

    public void handleIntent(Activity activity, Intent intent) {
        shareIntent(activity, intent);
    }

    public void shareToQQFriends(Activity activity, String text, String picUrl, String targetUrl) {
        tencent().shareToQq(activity, text, picUrl, targetUrl);
    }

    public void shareToQzone(Activity activity, String text, String targetUrl, String picUrl) {
        tencent().shareWeiboText(activity, text, picUrl, targetUrl);
    }

    public void shareToTencentWeibo(Activity activity, String text, String targetUrl, String picUrl) {
        TencentShareHelper share = tencent();
        share.setImageUrl(picUrl);
        share.setTargetUrl(targetUrl);
        share.shareWeiboWithImage(activity, text, ShareUtil.bitmap);
    }

    /**
     * Hands the text (and picture) to Sina Weibo's own client when it is installed; false when it
     * is not, and the screen posts it itself.
     */
    public boolean shareToSina(String text, String picUrl) {
        if (!ShareUtil.hasShareTarget(WEIBO_PACKAGE)) {
            return false;
        }
        ShareUtil.shareContent(activity, WEIBO_PACKAGE, picUrl, text, text, null);
        return true;
    }

    /** Posts the status with the picture under the stored Sina Weibo sign-in. */
    public void postWeibo(String text, String picUrl) {
        new StatusesAPI(SinaTokenStore.loadToken(activity.getApplicationContext())).uploadUrlText(text, picUrl, null,
                null, null, new RequestListener() {
                    @Override
                    public void onComplete(String response) {
                        handler.sendEmptyMessage(WEIBO_POSTED);
                    }

                    @Override
                    public void onWeiboException(WeiboException e) {
                        String message = e.getMessage();
                        handler.sendEmptyMessage(message != null && message.contains(WEIBO_REPEAT_CODE)
                                ? WEIBO_REPEATED : WEIBO_FAILED);
                    }
                });
    }

    public void shareToMore(String text, String picUrl) {
        shareToOthers(text, picUrl);
    }

    /** Offers the text (and the picture, once loaded) to any app that takes it. */
    public void shareToOthers(String text, String picUrl) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(picUrl) && ShareUtil.bitmap != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, ShareUtil.getShareImageUri(picUrl));
        } else {
            send.setType("text/plain");
        }
        activity.startActivity(Intent.createChooser(send, null));
    }
}
