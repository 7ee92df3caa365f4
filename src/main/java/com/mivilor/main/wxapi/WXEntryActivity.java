/*
 * Shows a coupon web page in a WebView, signs loads of pages on the entry host with the user's id,
 * and turns special links from the page into share or home actions. With no url extra it only
 * installs a callback, calls loadData and finishes. With a url it sets up the WebView and, if the
 * user is logged in, asks for the session user; handleResult then stores userid and loads entryUrl
 * with a userSignature parameter added. Links to the share prefix fill title and shareString and
 * open the share menu, and the installed sCallBack reloads a page on success or on failure code 3.
 */
package com.mivilor.main.wxapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.LoadCallback;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class WXEntryActivity extends ShareActivity {
	WebView webView;
	/**
	 * Comes from the EXTRA_URL extra; null or empty selects the path that closes the activity at
	 * once.
	 */
	String entryUrl;
	public static final String EXTRA_URL = "url";
	public static final String EXTRA_TITLE = "title";
	private static final String ENTRY_URL = "http://wechat.mall.example/wechat/showCouponSendList.do";
	/**
	 * Not a real page: links starting with this prefix carry share parameters and are caught
	 * before loading.
	 */
	private static final String SHARE_LINK = "http://shareToFriend/?";
	private static final String SHARE_CONTENT_KEY = "summary=";
	private static final String HOME_LINK = "";
	private static final String SEND_SUCCESS_URL = "http://wechat.mall.example/wechat/couponSendSuccess.do";
	private static final String SHARE_SUCCESS_URL = "http://wechat.mall.example/wechat/couponSendShareSuccess.do";
	private static final String SHARE_TITLE_KEY = "title=";
	ProgressBar webViewProgress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DebugLog.debug("onCreate");
		setContentView(R.layout.activity_friend_coupon);
		initializeView(this);
		setLeftButton();
	}

	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);
		webViewProgress = (ProgressBar) findViewById(R.id.webview_progressbar);
		webView = (WebView) findViewById(R.id.friend_coupon_webView);
		Intent intent = getIntent();
		title = intent.getStringExtra(EXTRA_TITLE);
		entryUrl = intent.getStringExtra(EXTRA_URL);
		DebugLog.debug("entryUrl", entryUrl);
		// No page to show: the callback only shows toasts, and finish runs right after loadData,
		// so nothing is ever displayed.
		if (TextUtils.isEmpty(entryUrl)) {
			sCallBack = new LoadCallback() {
				@Override
				public void success() {
					DebugLog.debug("WXEntryActivity", "", "但是这里不能区分是微信分享什么内容成功后到达本页面");
					showToast("");
				}

				@Override
				public void fail(int code) {
					DebugLog.debug("WXEntryActivity", "", "但是这里不能区分是微信分享什么内容成功后到达本页面");
					showToast("");
				}
			};
			loadData();
			finish();//退出Activity
		} else {
			setTitle(title);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);// 支持JavaScript
			webSettings.setPluginsEnabled(true);// 支持插件
			// DOM storage is switched on only on API level 7 and above, where the setting exists.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
				webSettings.setDomStorageEnabled(true);
			}
			// The cache is bypassed, so every load fetches the page again.
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

			// 给WEBVIEW设置下载监听
			webView.setDownloadListener(new MyWebViewDownLoadListener());

			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					webViewProgress.setProgress(newProgress);
					if (newProgress != 100) {
						webViewProgress.setVisibility(View.VISIBLE);
					} else {
						webViewProgress.setVisibility(View.GONE);
					}
				}

				@Override
				public void onReceivedTitle(WebView view, String title) {
					DebugLog.debug(title);
					if (!TextUtils.isEmpty(title)) {
						// Only the part before the first comma is shown, so a page title
						// "Coupons,Shop" shows "Coupons"; a title without a comma is shown whole.
						String[] temps = title.split(",");
						setTitle(temps[0]);
					}
				}
			});

			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					DebugLog.debug("url", url);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Returning true keeps the WebView from loading the url itself; false lets it
					// load normally.
					boolean bool = true;
					DebugLog.debug(url);
					// The success page still loads in the WebView; its url is kept in targetUrl
					// for sharing.
					if (url.startsWith(SEND_SUCCESS_URL)) {
						targetUrl = url;
						bool = false;
					} else if (url.startsWith(SHARE_LINK)) {
						// These defaults stay in place when the link lacks a title or summary
						// parameter.
						title = "你的小伙伴给你送券啦~";
						shareString = "赶紧猛戳这里，马上领取，来晚了就被其他小伙伴抢走啦~";
						url = url.replace(SHARE_LINK, "");
						String[] paras = url.split("&");
						for (String para : paras) {
							try {
								if (para.startsWith(SHARE_CONTENT_KEY)) {
									para = para.replace(SHARE_CONTENT_KEY, "");
									shareString = URLDecoder.decode(para, "UTF-8");
								} else if (para.startsWith(SHARE_TITLE_KEY)) {
									para = para.replace(SHARE_TITLE_KEY, "");
									title = URLDecoder.decode(para, "UTF-8");
								}
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
						DebugLog.debug("targetUrl", targetUrl, "shareString", shareString);
						shareUtil.showShareMenu(3);
					} else if (HOME_LINK.equals(url)) {
						HomeActivity.jumpToHomeOrApollo(WXEntryActivity.this);
					} else {
						// Any other link loads inside the WebView as usual.
						bool = false;
					}
					return bool;
				}
			});
			webView.setVisibility(View.VISIBLE);
			// Reads userid at call time, so it signs with whatever id handleResult has stored by
			// then.
			sCallBack = new LoadCallback() {
				@Override
				public void success() {
					DebugLog.debug("");
					showToast("");
					try {
						// SHARE_SUCCESS_URL is on the same host as ENTRY_URL, so addUserIdToUrl
						// does append a signature here.
						webView.loadUrl(
								addUserIdToUrl(SHARE_SUCCESS_URL, userid + "," + System.currentTimeMillis()));
					} catch (IllegalBlockSizeException e) {
						e.printStackTrace();
					} catch (BadPaddingException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void fail(int code) {
					DebugLog.debug("");
					showToast("");
					switch (code) {
					case 3:
						try {
							// Only failure code 3 reloads the entry page, with a fresh timestamp
							// in the signed parameter; other codes just show the toast.
							webView.loadUrl(addUserIdToUrl(entryUrl, userid + "," + System.currentTimeMillis()));
						} catch (IllegalBlockSizeException e) {
							e.printStackTrace();
						} catch (BadPaddingException e) {
							e.printStackTrace();
						}
						break;
					default:
						break;
					}
				}
			};
			loadData();
			// 判断用户是否登录
			if (UserPrefs.getInstance().isLoggedIn()) {
				// The progress stays visible until handleResult receives the session user response
				// and cancels it.
				showProgress();
				getMyPrinevoSessionUser(UserPrefs.getInstance().getLoginToken());
			} else {
				startActivity(new Intent(this, UserLand.class));
				finish();
			}
		}
	}

	@Override
	public void initShareContent() {
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.user_getmyyihaodiansessionuser:
			cancelProgress();
			ResultVO<MyyhdSessionUserVo> rVO2 = (ResultVO<MyyhdSessionUserVo>) msg.obj;
			// Casting null is allowed, so this check after the cast still protects the later use
			// of rVO2.
			if (msg.obj != null) {
				// 用户VO
				MyyhdSessionUserVo user = rVO2.getData();
				if (user != null) {
					userid = user.getId();
					// The page loads only when both the url and the user id are known; otherwise
					// the WebView stays blank.
					if (entryUrl != null && userid != null) {
						try {
							// The signed parameter is the id and the current time in milliseconds
							// joined by a comma, such as "42,123456".
							String url = addUserIdToUrl(entryUrl, userid + "," + System.currentTimeMillis());
							DebugLog.debug("", url);
							webView.loadUrl(url);
						} catch (IllegalBlockSizeException e1) {
							e1.printStackTrace();
						} catch (BadPaddingException e1) {
							e1.printStackTrace();
						}
					}
				}
			}
			break;
		default:
			// Every other message goes to the parent class's handling.
			super.handleResult(msg);
			break;
		}
	}

	/**
	 * Hands downloads to any app that can view the url; when no such app exists the attempt is
	 * only logged.
	 */
	class MyWebViewDownLoadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength) {
			// 可以将使用浏览器下载，将url传递给一个浏览器下载
			DebugLog.debug("url", url, "userAgent", userAgent, "contentDisposition", contentDisposition, "mimetype",
					mimetype, "contentLength", contentLength);
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				DebugLog.debug("no activity to view url", url, "mimetype", mimetype);
			}
		}
	}

	private void getMyPrinevoSessionUser(String userToken) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The token is read from UserPrefs at request time; the response comes back to handler
		// under the user_getmyyihaodiansessionuser id that handleResult matches.
		map.put("userToken", UserPrefs.getInstance().getLoginToken());
		new ApiRequestTask("", handler, R.id.user_getmyyihaodiansessionuser,
				new TypeToken<ResultVO<MyyhdSessionUserVo>>() {
				}.getType(), map).execute();
	}

	/**
	 * Null until handleResult stores the session user's id; the load callbacks read it.
	 */
	Long userid;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		DebugLog.debug("onNewIntent", entryUrl);
		// entryUrl keeps the value from the first creation and is only logged here; the new intent
		// goes to shareUtil.
		shareUtil.handleIntent(this, intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops loading, removes children and detaches the view before destroy; any exception is
		// swallowed so that onDestroy still completes.
		try {
			webView.stopLoading();
			webView.removeAllViews();
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
		} catch (Exception e) {
		}
	}

	final String addUserIdToUrl(String url, String param) throws IllegalBlockSizeException, BadPaddingException {
		String decode = url;
		if (!isEntryHost(url)) {
			return decode;
		}
		if (url.indexOf("?") >= 0) {
			if (url.endsWith("?")) {
				decode = url + "userSignature=" + Encrytor.encrypt(param + "");
			} else {
				decode = url + "&userSignature=" + Encrytor.encrypt(param + "");
			}
		} else {
			decode = url + "?userSignature=" + Encrytor.encrypt(param + "");
		}
		DebugLog.debug("addUserIdToUrl", decode);
		return decode;
	}

	private static boolean isEntryHost(String url) {
		// The host comparison ignores case, and a url with no host, such as a relative one, is
		// never treated as the entry host.
		String host = Uri.parse(url).getHost();
		return host != null && host.equalsIgnoreCase(Uri.parse(ENTRY_URL).getHost());
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		DebugLog.debug("onRestoreInstanceState");
	}
}
