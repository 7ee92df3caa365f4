/*
 * Singleton around one Tencent SDK instance that shares to QQ and Tencent Weibo, publishes QQ Zone
 * shares, and fetches Weibo friend pages and nickname matches. Each share entry point checks the
 * network, stores its content in fields, and then shares at once if isReady holds. Otherwise it
 * sets a pending flag and starts login, and LoginShareListener calls resumePendingShare after
 * success to replay the share. Share screens read the stored text, bitmap and URLs back through
 * getters, so the fields hold only the latest request. getInstance must be called first, and every
 * call replaces the static handler.
 */
package com.mivilor.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.tauth.Tencent;
import com.mivilor.main.R;
import com.mivilor.util.LogUtil;
import com.mivilor.util.ShareHelper;

import java.io.ByteArrayOutputStream;

/**
 * 与腾讯分享有关的API类<br>
 * <p>
 * <li/>腾讯微博分享<br>
 * <li/>QZone分享<br>
 */
public class TencentShareHelper {

    static final String TAG = TencentShareHelper.class.getSimpleName();

    /**
     * Static, so listeners post toasts to the handler from the latest getInstance call, not to the
     * one active when their request began.
     */
    static Handler callbackHandler;

    private static TencentShareHelper instance = null;

    Context context;

    private TencentShareHelper(Context context) {
        this.context = context.getApplicationContext();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
        LogUtil.verbose(TAG, "mTencent = " + mTencent);
    }

    /**
     * 获取TencentShareHelper实例，使用该方法完成对TencentShareHelper的初始化
     *
     * @param context  Activity
     * @param callback 结果回调
     */
    public static synchronized TencentShareHelper getInstance(Context context,
                                                              Handler callback) {
        // The first caller's context creates the SDK instance. Later calls reuse it and only swap
        // the handler.
        if (instance == null) {
            instance = new TencentShareHelper(context);
        }
        callbackHandler = callback;
        return instance;
    }

    /**
     * Set through setCallback, e.g. by FriendsListActivity to receive friend results.
     */
    ResultCallback callback;

    private String shareText;

    private String imageUrl;

    private String targetUrl;

    private Bitmap bitmap;

    Tencent mTencent;

    private void login(Activity activity) {
        if (ShareHelper.isNetworkAvailable(activity)) {
            LogUtil.verbose(TAG, "mTencent.isSessionValid() = " + mTencent.isSessionValid());
            // Login starts only without a valid session, and a valid session is logged out
            // instead. Example: a valid session with no open id fails isReady, so the share
            // reaches login and is logged out here.
            if (!mTencent.isSessionValid()) {
                mTencent.login(activity, "all", new LoginShareListener(this));
            } else {
                mTencent.logout(activity);
            }
        } else {
            Toast.makeText(TencentShareHelper.this.activity, R.string.net_null, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Activity from the most recent share call. addWeiboPic, publishShare and resumePendingShare
     * use it for network checks, toasts and requests.
     */
    private Activity activity;

    /**
     * Marks which share to replay after login. Each flag is set just before login and cleared by
     * resumePendingShare after its replay.
     */
    private boolean pendingQqShare = false;

    private boolean pendingWeiboText = false;

    private boolean pendingWeiboImage = false;


    public final Tencent getTencent() {
        return mTencent;
    }

    /**
     * 提供分页获取微博好友的方法
     *
     * @param activity 调用此方法的Activity
     * @param curPage  起始索引
     */
    public final void requestFriendsPage(Activity activity, int curPage) {
        // The network check and the toast use the activity argument. curPage is a
        // start index with 10 rows per request, e.g. 20 for the third page.
        if (ShareHelper.isNetworkAvailable(activity)) {
            // Asks for 10 entries from startindex in JSON. FriendsListRequestListener receives the
            // reply and posts it to the same activity's UI thread.
            Bundle params = new Bundle();
            params.putString("format", "json");
            params.putString("reqnum", String.valueOf(10));
            params.putString("startindex", String.valueOf(curPage));
            mTencent.requestAsync("relation/get_idollist", params,
                    "POST", new FriendsListRequestListener(this,
                    activity, "get_idollist", activity), null);
        } else {
            Toast.makeText(activity, R.string.net_null, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 根据关键字搜索微博号好友列表
     *
     * @param activity 调用此方法的Activity
     * @param key      查找关键字
     */
    public final void searchFriends(Activity activity, String key) {
        if (ShareHelper.isNetworkAvailable(activity)) {
            Bundle params = new Bundle();
            // Nickname match for up to 10 entries. As in requestFriendsPage, one activity serves
            // as both the request activity and the UI activity.
            params.putString("reqnum", String.valueOf(10));
            params.putString("match", key);
            mTencent.requestAsync("friends/match_nick_tips_weibo", params,
                    "GET", new InfoRequestListener(this, activity,
                    "match_nick_tips_weibo", activity), null);
        } else {
            Toast.makeText(activity, R.string.net_null, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享图片至腾讯微博
     *
     * @param activity
     * @param text
     * @param bm
     */
    public final void shareWeiboWithImage(Activity activity, String text, Bitmap bm) {
        if (ShareHelper.isNetworkAvailable(activity)) {
            // Text and bitmap are stored before the ready check, so TencentWeiboShareActivity or a
            // later replay can read them.
            this.activity = activity;
            this.shareText = text;
            this.bitmap = bm;
            if (isReady()) {
                Intent intent = new Intent(activity, TencentWeiboShareActivity.class);
                // is_weibo true makes the share screen show the bitmap, the friend picker and the
                // QQ Zone sync option.
                intent.putExtra("is_weibo", true);
                activity.startActivity(intent);
            } else {
                this.pendingWeiboImage = true;
                login(activity);
            }
        } else {
            Toast.makeText(activity, R.string.net_null, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享至QQ空间
     *
     * @param activity
     * @param text
     * @param picUrl
     * @param targetUrl
     */
    public final void shareToQq(Activity activity, String text, String picUrl, String targetUrl) {
        if (ShareHelper.isNetworkAvailable(activity)) {
            this.activity = activity;
            this.shareText = text;
            this.imageUrl = picUrl;
            this.targetUrl = targetUrl;
            if (isReady()) {
                // Shares straight through the SDK with a fixed title. QqShareListener toasts the
                // outcome.
                Bundle params = new Bundle();
                params.putString("title", "分享");
                params.putString("summary", text);
                params.putString("imageUrl", picUrl);
                params.putString("targetUrl", targetUrl);
                mTencent.shareToQQ(activity, params, new QqShareListener(this));
            } else {
                this.pendingQqShare = true;
                login(activity);
            }
        } else {
            Toast.makeText(activity, R.string.net_null, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置结果回调对象
     *
     * @param callback 结果回调对象
     */
    public final void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置要分享的图片url
     *
     * @param url
     */
    public final void setImageUrl(String url) {
        this.imageUrl = url;
    }

    /**
     * 发送带图片的内容至腾讯微博
     *
     * @param content  发送的内容
     * @param syncflag 同步标记
     */
    public final void addWeiboPic(String content, String syncflag) {
        // Relies on the activity saved by the last share call, so a share entry point must have
        // run first.
        if (ShareHelper.isNetworkAvailable(this.activity)) {
            this.shareText = content;
            Bundle params = new Bundle();
            params.putString("format", "json");
            params.putString("content", shareText);
            if (bitmap != null && !bitmap.isRecycled()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 40 reduces the upload size. A null or recycled bitmap sends the
                // text alone.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                params.putByteArray("pic", baos.toByteArray());
            }
            // TencentWeiboShareActivity passes "0" when its QQ Zone box is ticked and "1"
            // otherwise.
            params.putString("syncflag", syncflag);
            mTencent.requestAsync("t/add_pic_t", params, "POST", new BaseRequestListener(this,
                    activity, "add_pic_t", false), null);
        } else {
            Toast.makeText(activity, R.string.net_null, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取分享文本内容
     *
     * @return 文本内容
     */
    public final String getShareText() {
        return shareText;
    }

    public final void shareWeiboText(Activity activity, String text, String picUrl, String targetUrl) {
        if (ShareHelper.isNetworkAvailable(activity)) {
            this.activity = activity;
            this.shareText = text;
            this.imageUrl = picUrl;
            this.targetUrl = targetUrl;
            if (isReady()) {
                Intent intent = new Intent(activity, TencentWeiboShareActivity.class);
                // is_weibo false shows the QQ Zone layout, which previews the image URL instead of
                // a bitmap.
                intent.putExtra("is_weibo", false);
                activity.startActivity(intent);
            } else {
                this.pendingWeiboText = true;
                login(activity);
            }
        } else {
            Toast.makeText(activity, R.string.net_null, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置目标地址
     *
     * @param url
     */
    public final void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    /**
     * 获取分享的bitmap图片内容
     *
     * @return Bitmap
     */
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * 发布并分享至Qzone
     *
     * @param content 发送的内容
     */
    public final void publishShare(final String content) {
        if (ShareHelper.isNetworkAvailable(activity)) {
            this.shareText = content;
            // With no target URL, a fixed default site link is used and stays in the field for
            // later shares.
            if (TextUtils.isEmpty(targetUrl)) {
                targetUrl = "http://m.shop.example/";
            }
            Bundle params = new Bundle();
            params.putString("title", "分享");
            params.putString("url", targetUrl);
            params.putString("comment", "分享");
            params.putString("summary", shareText);
            params.putString("images", imageUrl);
            params.putString("type", "4");
            mTencent.requestAsync("share/add_share", params, "POST", new BaseRequestListener(this,
                    activity, "add_share", true), null);
        } else {
            Toast.makeText(activity, R.string.net_null, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    private boolean isReady() {
        // Ready needs both a valid session and an open id. A valid session with a null open id
        // still counts as not ready.
        boolean ready = mTencent.isSessionValid()
                && mTencent.getOpenId() != null;
        LogUtil.verbose(TAG, "ready = " + ready);
        return ready;
    }

    public final void resumePendingShare() {
        // Replays reuse the fields stored by the original call. If several flags are set, each
        // share is replayed in this order and its flag cleared after its call.
        if (this.pendingQqShare) {
            shareToQq(activity, this.shareText, this.imageUrl, this.targetUrl);
            this.pendingQqShare = false;
        }
        if (this.pendingWeiboText) {
            shareWeiboText(activity, this.shareText, this.imageUrl, this.targetUrl);
            this.pendingWeiboText = false;
        }
        if (this.pendingWeiboImage) {
            shareWeiboWithImage(activity, this.shareText, this.bitmap);
            this.pendingWeiboImage = false;
        }
    }

}
