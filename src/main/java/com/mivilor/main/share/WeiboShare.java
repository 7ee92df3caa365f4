/*
 * Shares to Sina Weibo by one of three routes: the installed client through ShareUtil, a direct
 * status upload with a stored access token, or SSO login followed by that upload. share keeps the
 * content in fields so WeiboAuthCallback can post it after login. The activity that started SSO
 * must forward its onActivityResult here for the callback to fire. Results reach the static
 * handler, shared with WeiboRequestListener, as what 3 for a posted status and 1 for failures.
 */
package com.mivilor.main.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.openapi.AccessTokenKeeper;
import com.sina.weibo.sdk.openapi.StatusesAPI;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.dialog.ShareUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

public final class WeiboShare {
	private SsoHandler ssoHandler;
	/**
	 * Static, so the most recently constructed WeiboShare's handler receives the results of every
	 * instance.
	 */
	static Handler handler;

	public WeiboShare(Handler handler) {
		WeiboShare.handler = handler;
	}

	/**
	 * 在发起SSO授权的Activity的onActivityResult中调用
	 *
	 * @see {@link Activity#onActivityResult}
	 */
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		Logger.debug("onActivityResult");
		// SSO 授权回调
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * Content of the last share call, kept so WeiboAuthCallback can post it after authorization.
	 */
	String imageUrl;
	String title;
	String summary;
	String targetUrl;

	/**
	 * 分享微博，启动注入进来的activity进行分享
	 *
	 * @param activity
	 * @param image
	 * @param title
	 * @param summary
	 * @param targetUrl
	 */
	public final void share(Activity activity, String image, String title,
			String summary, String targetUrl) {
		this.imageUrl = image;
		this.title = title;
		this.summary = summary;
		this.targetUrl = targetUrl;
		// With the client installed, sharing is handed off and this class sends no handler
		// message.
		if (ShareUtil.hasShareTarget("com.sina.weibo")) {
			// 先判断是否安装新浪客户端
			Logger.debug("已经安装客户端 , 直接打开微博客户端进行分享");
			ShareUtil.shareContent(activity, "com.sina.weibo",
					image, title, summary, targetUrl);
		} else {
			UiUtils.showToastMessage("没有安装此应用");
			Logger.debug("没有安装客户端");
			Logger.debug("先判断是否已经获取有效的accessToken");
			Oauth2AccessToken token = AccessTokenKeeper
					.readAccessToken(AppContext.context);
			// A stored valid token skips login; a missing or expired one starts SSO.
			if (token != null && token.isSessionValid()) {
				Logger.debug("已获取有效的AccessToken");
				shareWeibo(token, summary, title, image, targetUrl);
			} else {
				// 未获取到有效的accessToken
				Logger.debug("未获取有效的AccessToken");
				try {
					WeiboAuth weibo = new WeiboAuth(activity,
							"YOUR_WEIBO_APP_KEY", // 应用ID
							"http://weibo.shop.example/weibo/unionLoginAction.action", // 重定向地址
							"email,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");// 应用的 权限
					Logger.debug("通过新浪微博SSO授权");
					ssoHandler = new SsoHandler(activity, weibo);
					// The callback fires only after onActivityResult forwards the activity result
					// through ssoHandler.
					ssoHandler.authorize(new WeiboAuthCallback());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * 授权回调，授权成功后分享微博
	 */
	final class WeiboAuthCallback implements WeiboAuthListener {
		@Override
		public final void onComplete(Bundle values) {
			Logger.debug("授权完成");
			Oauth2AccessToken accessToken = Oauth2AccessToken
					.parseAccessToken(values);
			// The token is saved only when valid, so the next share can skip login.
			if (accessToken.isSessionValid()) {
				// 保存数据到本地
				AccessTokenKeeper.writeAccessToken(AppContext.context,
						accessToken);
				Logger.debug("授权成功 uid=", accessToken.getUid(),
						accessToken.getExpiresTime(),
						accessToken.isSessionValid());
				shareWeibo(accessToken, summary, title, imageUrl, targetUrl);
			} else {
				// 获取失败
				Logger.debug("授权失败 ， code=", values.getString("code"));
				UiUtils.showToastMessage("授权失败 ");
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}

		}

		@Override
		public final void onCancel() {
			Logger.debug("取消授权操作");
		}

		@Override
		public final void onWeiboException(WeiboException e) {
			Logger.debug("授权异常");
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	}

	/**
	 * 发布一条带图片的微博
	 *
	 * @param accessToken
	 * @param summary
	 * @param title
	 * @param image
	 * @param targetUrl
	 */
	public static void shareWeibo(Oauth2AccessToken accessToken,
			String summary, String title, String image, String targetUrl) {
		Logger.debug("调用分享接口");
		StatusesAPI api = new StatusesAPI(accessToken);
		// For example, summary "A", title "B" and targetUrl "u" give "A B!点击:u"; any null part
		// appears as "null".
		String statuses = summary + " " + title + "!" + "点击:" + targetUrl;
		api.uploadUrlText(statuses, image, null, null, null,
				new WeiboRequestListener());

	}

}
