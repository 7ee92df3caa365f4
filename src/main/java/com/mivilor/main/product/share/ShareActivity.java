/*
 * Abstract base for screens that share content to several platforms. Click events arrive as
 * handler messages in handleResult, which first builds shareString through addShareString and then
 * calls the matching ShareHelper method with the public title, text, picture and link fields. Sina
 * takes its own path in jumpToSinaWeibo: ShareHelper is tried first, then the stored token decides
 * between ShareToSinaActivity and an SSO login handled by ShareAuthListener. loadData must run
 * before any click or new intent, because every path uses shareUtil.
 */
package com.mivilor.main.product.share;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.DebugLog;
import com.mivilor.util.LoadCallback;
import com.mivilor.util.ShareHelper;
import com.mivilor.util.SinaTokenStore;

public abstract class ShareActivity extends MainActivity {

    private WeiboAuth mWeiboAuth;

    SsoHandler mSsoHandler;

    Oauth2AccessToken auth2AccessToken;

    /**
     * Text before the suffix is added; when it is empty, addShareString leaves shareString
     * unchanged.
     */
    public String tempShareString;

    /**
     * Text actually handed to the platforms, rebuilt from tempShareString on each share click.
     */
    public String shareString;

    public String targetUrl;

    public String sharePic;

    public ShareHelper shareUtil;

    public String title;

    public LoadCallback sCallBack;


    public abstract void initShareContent();

    /**
     * Results are routed only while shareUtil and its Tencent object exist. Request code 5657
     * releases the helper, and every other code goes to the Sina SSO handler if a login was
     * started.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent intent) {
        DebugLog.verbose("ShareActivity", "onActivityResult:requestCode = " + requestCode);
        if (shareUtil != null && shareUtil.getTencent() != null) {
            if (!shareUtil.getTencent().onActivityResult(requestCode, resultCode, intent)) {
                DebugLog.verbose("ShareActivity", "onActivityResult:data = " + intent);
            }
            if (requestCode == 5657) {
                shareUtil.release();
            } else {
                if (mSsoHandler != null) {
                    mSsoHandler.authorizeCallBack(requestCode, resultCode, intent);
                }
            }
        }
    }

    /**
     * super.handleResult runs first. The argument to addShareString picks the suffix: 0 for the
     * two Weibo targets, 1 for the rest. Unknown what codes reach only the superclass.
     */
    @SuppressWarnings("incomplete-switch")
    @Override
    public void handleResult(final Message msg) {
        super.handleResult(msg);
        switch (msg.what) {
            case R.id.share_click_wechat_friends_circle:
                addShareString(1);
                shareUtil.shareToWeixinFriends(title, shareString, sharePic,
                        targetUrl,sCallBack);
                break;
            case R.id.share_click_wechat_friends:
                addShareString(1);
                shareUtil.shareToWeixinCircle(title, shareString, sharePic,
                        targetUrl,sCallBack);
                break;
            case R.id.share_click_qq:
                addShareString(1);
                DebugLog.verbose("ShareActivity", "handleResult---sharePic = " + sharePic);
                shareUtil.shareToQQFriends(this, shareString, sharePic, targetUrl);
                break;
            case R.id.share_click_sina:
                DebugLog.debug("share_click_sina is clicked.");
                addShareString(0);
                jumpToSinaWeibo();
                break;
            case R.id.share_click_tecent_weibo:
                addShareString(0);
                DebugLog.verbose("ShareActivity", "handleResult---sharePic = " + sharePic);
                DebugLog.verbose("ShareActivity", "handleResult---targetUrl = " + targetUrl);
                shareUtil.shareToTencentWeibo(this, shareString,targetUrl, sharePic);
                break;
            case R.id.share_click_qzone:
                DebugLog.verbose("ShareActivity", "handleResult---msg.what = " + msg.what);
                DebugLog.verbose("ShareActivity", "handleResult---sharePic = " + sharePic);
                addShareString(1);
                shareUtil.shareToQzone(this, shareString, targetUrl, sharePic);
                break;
            case R.id.share_click_more:
                addShareString(1);
                shareUtil.shareToOthers(shareString, sharePic);
                break;
            default:
                break;
        }
    }

    /**
     * A false return from shareToSina triggers the fallback. With a valid stored token,
     * ShareToSinaActivity opens with sharePic and shareString as extras. Otherwise the new
     * SsoHandler is kept in mSsoHandler, so onActivityResult can deliver the login result to
     * ShareAuthListener, which opens the same screen.
     */
    public void jumpToSinaWeibo() {
        if(!shareUtil.shareToSina(shareString, sharePic)){
            auth2AccessToken = SinaTokenStore.loadToken(this.getApplicationContext());
            if (auth2AccessToken != null && auth2AccessToken.isSessionValid()) {
                Intent shareIntent = new Intent(this, ShareToSinaActivity.class);
                shareIntent.putExtra("sharePic", sharePic);
                shareIntent.putExtra("shareString", shareString);
                this.startActivity(shareIntent);
            } else {
                mWeiboAuth = new WeiboAuth(this, "YOUR_WEIBO_APP_KEY",
                        "http://weibo.shop.example/weibo/unionLoginAction.action",
                        "email,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
                mSsoHandler = new SsoHandler(this, mWeiboAuth);
                mSsoHandler.authorize(new ShareAuthListener(this));
            }
        }
    }

    /**
     * Starts from tempShareString on every call, so repeated clicks don't stack suffixes. Mode 0
     * appends the suffix with the @-mention and any other value the shorter one; e.g. "Nice bag"
     * with 0 gains the mention and download text, and with 1 only the download text.
     */
    private void addShareString(final int i) {
        if (!TextUtils.isEmpty(tempShareString)) {
            StringBuilder sb = new StringBuilder(tempShareString);
            if (i == 0) {
                sb.append("(来自@优品商城),下载优品商城客户端--http://a.shop.example ");
            } else {
                sb.append(",下载优品商城客户端--http://a.shop.example ");
            }
            shareString = sb.toString();
            DebugLog.info("addShareString:" + shareString);
        }
    }

    @Override
    public void loadData() {
        getIntent();
        // The helper receives the handler and whatever sCallBack holds at this moment, so
        // sCallBack has to be assigned before loadData runs.
        shareUtil = new ShareHelper(this, handler,sCallBack);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // shareUtil is still null here if loadData has not run.
        shareUtil.shareIntent(this, intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
