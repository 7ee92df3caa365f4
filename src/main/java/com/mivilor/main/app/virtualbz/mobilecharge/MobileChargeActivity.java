/*
 * Runs a recharge screen that combines a native phone-credit panel with three tabs that host web
 * pages. onCreate binds the views, writes session cookies for the web pages and asks for banners.
 * Each onResume asks for a status map (reply what get_mobile_groupon). That reply leads, through
 * an optional VIP status check, to initPhoneField and updateChargeSelection. A complete phone
 * number triggers a carrier lookup (get_mobile_info), and its reply asks for product prices
 * (get_mobile_prod_info); every reply arrives in handleMessage keyed by the resource id given to
 * setHandler. Web pages reach native code through AppNativeApi under the name "yhd", and
 * activities they launch use WebViewType values as request codes, which onActivityResult skips.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.app.virtualbz.R;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeExplainVO;
import com.mivilor.main.app.virtualbz.mobilecharge.common.CheckVipStatusVO;
import com.mivilor.main.app.virtualbz.mobilecharge.common.MobileChargeBannerVO;
import com.mivilor.main.app.virtualbz.mobilecharge.common.MobileChargeParamsBuilder;
import com.mivilor.main.app.virtualbz.mobilecharge.view.PhoneNumberView;
import com.mivilor.main.app.virtualbz.stats.StatsTracker;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.PageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.DensityUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值中心：话费、流量、游戏卡及游戏充值。
 */
public class MobileChargeActivity extends MainActivity implements View.OnClickListener {

	/**
	 * Every cookie in syncCookies is written against this one URL, so the cookies apply to the
	 * shop host and its subdomains.
	 */
	private static final String COOKIE_DOMAIN = "http://.shop.example";

	/**
	 * Looks up a contact whose stored number equals number exactly and returns that contact's
	 * display name, or "" when the cursor is null or has no rows; because the match is exact,
	 * handleMessage retries with a spaced 3-4-4 form.
	 */
	private static String queryContactName(Context context, String number) {
		String rst = "";
		String[] keys = { Phone.DISPLAY_NAME, Phone.NUMBER };
		Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, keys, Phone.NUMBER + " = ?", new String[] { number }, null);
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				int row = 0;
				cursor.moveToPosition(row);
				rst = cursor.getString(cursor.getColumnIndex("display_name"));
			}
			// Closes the cursor after reading and ignores any exception from closing, so a failed
			// close never stops the name from being returned.
			try {
				if (!cursor.isClosed()) {
					try {
						cursor.close();
						cursor = null;
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
			}
		}
		return rst;
	}

	/**
	 * Native phone-credit panel; the phone tab shows it and the three web tabs hide it.
	 */
	private LinearLayout phoneChargeLayout;
	private WebView fluxWebView;
	/**
	 * Set to true by ChargeWebViewClient.onPageFinished; while it is false, a click on the flux
	 * tab configures the WebView and loads homeUrl again.
	 */
	private boolean fluxLoaded = false;
	private TextView phoneTab;
	private TextView fluxTab;
	private ImageView vipTagView;
	private RelativeLayout vipLayout;
	private TextView vipText;
	/**
	 * Assigned in syncCookies, which onCreate runs before any web tab can load.
	 */
	private CookieManager cookieManager;
	private View rootView;
	/**
	 * Turns on JavaScript, DOM storage, zoom and the app cache under the app cache directory, and
	 * marks requests with a user-agent suffix. It exposes an AppNativeApi as the JavaScript object
	 * "yhd" so that page script can call gotToNative. It installs a ChargeWebViewClient tagged
	 * with type so that load completion sets the loaded flag for that tab. onClick calls it for a
	 * tab each time that tab's loaded flag is still false.
	 */
	private void configureWebView(WebView webView, WebViewType type) {
		WebSettings settings = webView.getSettings();
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptEnabled(true);
		settings.setPluginState(WebSettings.PluginState.ON);
		// Appends "/yhdandroid" to the WebView's default user agent so that pages can recognize
		// requests from the app shell.
		settings.setUserAgentString(settings.getUserAgentString() + "/yhdandroid");
		settings.setDomStorageEnabled(true);
		settings.setAppCacheEnabled(true);
		settings.setAppCachePath(this.getCacheDir().getPath());
		// 1. 设置支持屏幕大小自适应
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		// The bridge is created with the tab type, so gotToNative knows how to parse parameters
		// and which request code to use.
		webView.addJavascriptInterface(new AppNativeApi(this, type), "yhd");
		webView.setWebViewClient(new ChargeWebViewClient(webView, type));
	}	private final class ChargeWebViewClient extends WebViewClient {

		/**
		 * Per-WebView client. It shows the activity's progress indicator and disables the view
		 * while a page loads, records load completion in the flag for its type, lets the tracker
		 * test hook answer requests, and decides which URLs stay inside the view.
		 */
		private WebViewType webViewType;
		private WebView webView;

		public ChargeWebViewClient(WebView webView, WebViewType webViewType) {
			this.webView = webView;
			this.webViewType = webViewType;
		}

		/**
		 * Runs for each finished page load, including later navigations inside the view. It hides
		 * progress, re-enables the view and sets the loaded flag for this client's type, which
		 * stops onClick from loading the tab again.
		 */
		@Override
		public final void onPageFinished(WebView view, String url) {
			MobileChargeActivity.this.cancelProgress();
			webView.setEnabled(true);

			switch (webViewType) {
				case FLUX:
					fluxLoaded = true;
				break;
				case GAME_CARD:
					gameCardLoaded = true;
				break;
				case GAME:
					gameLoaded = true;
				break;
				default:
				break;
			}
		}

		/**
		 * Disables the view while loading so taps can't land on a half-loaded page; onPageFinished
		 * re-enables it.
		 */
		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon) {
			MobileChargeActivity.this.showProgress();
			webView.setEnabled(false);
			super.onPageStarted(view, url, favicon);
		}

		/**
		 * Logs each resource URL for the tracker test tooling. When Tracker2 returns a response
		 * for the URL, that response is served in place of the network load; null falls back to
		 * normal loading.
		 */
		@Override
		public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			Tracker2.printAutoTestLogH5TrackerUrl(url);
			WebResourceResponse rsp = Tracker2.hijackToTrackerTestPlatform(url);
			if (null == rsp) {
				return super.shouldInterceptRequest(view, url);
			} else {
				return rsp;
			}
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			String scheme = getUrlScheme(url);
			if ("weixin".equals(scheme)) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					MobileChargeActivity.this.startActivity(intent);
				} catch (Exception ex) {
					DialogHelper.showConfirmDialogWithCancel(MobileChargeActivity.this, "支付提示",
							"微信支付仅支持6.0.2 及以上版本，请将微信更新至最新版本", "确定", "",
							new MobileDialogDismissAltListener(MobileChargeActivity.this), null, null);
				}
			} else if ("https".equals(scheme) && String.valueOf(Uri.parse(url).getHost()).endsWith(".shop.example")) {
				view.loadUrl(url);
			} else {
				// 站外或明文链接交给浏览器打开，不在带本地接口的页面中加载
				AppContext.startActivity(MobileChargeActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
			return true;
		}
	}

	/**
	 * Object exposed to page script as "yhd". It keeps the hosting activity and the tab type, so
	 * one class serves all three web tabs with type-specific parameter handling.
	 */
	public class AppNativeApi {

		private final MobileChargeActivity mActivity;
		private WebViewType mWebViewType;

		public AppNativeApi(MobileChargeActivity activity, WebViewType type) {
			mActivity = activity;
			mWebViewType = type;
		}

		private void showToast(String msg) {
			Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
		}

		/**
		 * Entry point page script calls as yhd.gotToNative(url, paramsStr). It builds an extras
		 * map from paramsStr and then sends the user to login when url is a login link or there is
		 * no user token; otherwise it opens url for a result with this tab's request code. An
		 * empty paramsStr leaves params null, which means no extras.
		 */
		@JavascriptInterface
		public void gotToNative(String url, String paramsStr) {
			HashMap<String, String> params = null;
			if (!TextUtils.isEmpty(paramsStr)) {
				switch(mWebViewType){
					// Flux pages pass their product info through unparsed, as one JSON string
					// under flowProdInfo, with flag=flow.
					case FLUX:
						params = new HashMap<String, String>();
						params.put("flowProdInfo", paramsStr);
						params.put("flag", "flow");
						break;
					case GAME_CARD:
					case GAME:
					default:
						params = new HashMap<String, String>();
						// Other tabs send a flat JSON object whose keys are copied as strings. If
						// parsing fails partway, keys already copied stay in the map and only a
						// toast reports the error.
						try{
							JSONObject objs = new JSONObject(paramsStr);
							Iterator its = objs.keys();
							while(its.hasNext()) {
								String key = its.next().toString();
								// Any "tp" key, in any letter case, is consumed for refer-page
								// tracking and is not forwarded. For example
								// {"tp":"a.b.c.d.e.f","id":"7"} forwards only id=7.
								if(key.equalsIgnoreCase("tp")) {
									//fetch refer_page value
									ReferPageTracker.track2(objs.getString(key));
									continue;
								}
								params.put(key, objs.getString(key));
							}
						} catch(JSONException e){
							e.printStackTrace();
							showToast("模块参数解析错误");
						}
						break;
				}
				// 游戏卡结算页直接使用原始参数
				if(url.startsWith("yhd://gamecard_checkout")) {
					params = new HashMap<String, String>();
					params.put("game_card_charge", paramsStr);
					params.put("flag", "game_card");
				}
			}
			String from = null;
			if (null != params) {
				from = params.get("from");
			}
			if (null != url && url.toLowerCase().startsWith("yhd://login")) {
				AppContext.startLogin(mActivity, "web", params);
			} else if (TextUtils.isEmpty(UserSession.getUserToken())) {
				AppContext.startLogin(mActivity, "web", params);
			} else {
				// The request code is 257, 258 or 259 from WebViewType, which lets
				// onActivityResult tell these results apart from the contact picker.
				mActivity.startActivityForResult(mActivity.getUrlIntent(url, "web", params), mWebViewType.value);
			}

			// With from=h5_game_red_packet this screen closes after starting the next activity,
			// whichever branch ran.
			if (null != from && "h5_game_red_packet".equals(from)) {
				mActivity.finish();
			}
		}
	}

	/**
	 * Tab currently shown, using Channel ids. onClick sends it as "index" when asking for the
	 * explanation text.
	 */
	private int channelIndex = Channel.TELE_CHARGE_PHONE;

	/**
	 * track2 splits a dotted refer-page value and needs at least six segments; anything shorter or
	 * empty is ignored. Segment 1 is saved in preferences, and segments 0, 2 and 4 go to the
	 * inherited putCachedValue. Example: "a.b.c.d.e.f" saves "b" and caches ("a","c","e");
	 * segments 3 and 5 are not used.
	 */
	public static final class ReferPageTracker extends Tracker2 {

		private static final String KEY_REFER_PAGE_VALUE = "track.refer_page_value";

		public static void track2(String tp) {
			if (!TextUtils.isEmpty(tp)) {
				String[] tps = tp.split("\\.");
				if (tps.length >= 6) {
					PreferenceStore.save(KEY_REFER_PAGE_VALUE, tps[1]);
					putCachedValue(tps[0], tps[2], tps[4]);
				}
			}
		}
	}

	/**
	 * Rewrites the WebView cookies from current app state; onEvent calls it after a province
	 * change or a login so that pages see the new province and token.
	 */
	private void refreshSession() {
		syncCookies();
		Logger.debug("cookie");
	}

	/**
	 * Copies client, session, province and tracking data into the WebView cookie store for
	 * COOKIE_DOMAIN, then syncs. Web tabs rely on these cookies for the app's session, so it has
	 * to run before their first load, as onCreate does.
	 */
	private void syncCookies() {
		CookieSyncManager.createInstance(this);
		cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		String userToken = UserSession.getUserToken();
		try {
			// The client-info text is URL-encoded so that characters such as ';' or spaces can't
			// break the cookie string. If encoding throws, only this cookie is skipped.
			cookieManager.setCookie(COOKIE_DOMAIN, String.format("clientinfo=%s;", URLEncoder.encode(AppContext.getClientInfo().toString(), "utf8")));
		} catch (UnsupportedEncodingException exc) {
			exc.printStackTrace();
		}
		String platform = AppContext.getClientInfo().getClientSystem();
		String provinceid = String.valueOf(CoreSettings.getProvinceId());
		String sessionid = CoreSettings.getSessionId();
		String frameworkver = "v1.0";
		String from = getUrlParam().get("from");
		String guid = AppContext.getClientInfo().getDeviceCode();
		String tracker_msessionid = CoreSettings.getSessionId();

		// Despite its name, this difference is in milliseconds, and 24 * 3600 * 1000L is one day
		// in milliseconds. Data saved 23 hours ago is written; data saved 25 hours ago is not.
		long seconds = System.currentTimeMillis() - CoreSettings.getH5SavedTime();
		if (seconds < (24 * 3600 * 1000L)) {
			String tracker_u = CoreSettings.getH5TrackerU();
			CoreSettings.getH5AdGroupKeywordId();
			String websiteid = CoreSettings.getH5WebsiteId();
			String uid = CoreSettings.getH5Uid();
			if (!TextUtils.isEmpty(tracker_u)) {
				cookieManager.setCookie(COOKIE_DOMAIN, "tracker_u=" + tracker_u);
			}
			if (!TextUtils.isEmpty(websiteid)) {
				cookieManager.setCookie(COOKIE_DOMAIN, "website_id=" + websiteid);
			}
			if (!TextUtils.isEmpty(uid)) {
				cookieManager.setCookie(COOKIE_DOMAIN, "uid=" + uid);
			}
		}
		// The token is written under two cookie names, and the province under both provinceid and
		// provinceId, so pages that read either spelling find it.
		cookieManager.setCookie(COOKIE_DOMAIN, "usertoken=" + userToken);
		cookieManager.setCookie(COOKIE_DOMAIN, "ut=" + userToken);
		cookieManager.setCookie(COOKIE_DOMAIN, "platform=" + platform);
		cookieManager.setCookie(COOKIE_DOMAIN, "provinceid=" + provinceid);
		cookieManager.setCookie(COOKIE_DOMAIN, "provinceId=" + provinceid);
		cookieManager.setCookie(COOKIE_DOMAIN, "sessionid=" + sessionid);
		cookieManager.setCookie(COOKIE_DOMAIN, "guid=" + guid);
		cookieManager.setCookie(COOKIE_DOMAIN, "tracker_msessionid=" + tracker_msessionid);
		cookieManager.setCookie(COOKIE_DOMAIN, "frameworkver=" + frameworkver);
		cookieManager.setCookie(COOKIE_DOMAIN, "from=" + from);
		Logger.debug("write cookie", platform, provinceid, sessionid, frameworkver, from);
		// Flushes the cookies set above through CookieSyncManager so that WebViews see them.
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * Opens the native checkout with the current prodInfo serialized to JSON. price becomes
	 * isGroupOn: onClick passes 2 for the VIP option, and otherwise the groupon value that
	 * selectChargeAmount stored for the chosen amount, which is 0 when the map has none.
	 */
	private void goToCheckout(int price) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("mobileProdInfo", DataHelper.gson.toJson(prodInfo));
		params.put("isGroupOn", String.valueOf(price));
		AppContext.startActivity(MobileChargeActivity.this, getUrlIntent("yhd://mobilecharge_checkout", "home", params));
	}

	/**
	 * Handles only RESULT_OK. Results from activities started by the web bridge carry request
	 * codes 257 to 259 and are ignored. Any other request code is treated as a contact pick whose
	 * data Uri gives a row with a NUMBER column.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// 游戏卡和游戏页面的返回结果不是联系人
			if (requestCode == WebViewType.GAME_CARD.value || requestCode == WebViewType.GAME.value || requestCode == WebViewType.FLUX.value) {
				return;
			}
			// Clears the field first, so a failed lookup leaves it empty instead of keeping the
			// old number.
			phoneNumView.setText("");
			MobileChargeActivity.this.getContentResolver();
			// 所选联系人数据的 Uri
			Uri contactData = data.getData();
			@SuppressWarnings("deprecation")
			Cursor cursor = MobileChargeActivity.this.managedQuery(contactData, null, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					// 获得联系人的电话号
					String num = cursor.getString(cursor.getColumnIndex(Phone.NUMBER)).replaceAll(" ", "");
					// 如果包含+86，则去除
					if (num.contains("+86"))
						num = num.substring(3, num.length());
					// 只保留数字
					num = num.replaceAll("[^\\d]", "");
					phoneNumView.setText(num);
					// Moves the caret to the end of whatever text the field now shows.
					phoneNumView.setSelection(phoneNumView.getText().length());
				}
				try {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
						try {
							cursor.close();
							cursor = null;
						} catch (Exception e) {
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Dispatches clicks by view id. Amount buttons pass amounts in cents (the 10 button gives
	 * 1000), and the VIP option passes the sentinel 10001. The tracker codes "1" to "7" follow
	 * button order. Every click then also goes to MainActivity.onClick.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.tele_fee_10_btn == id) {
			StatsTracker.trackChargeOption(1, "1");
			selectChargeAmount(1000);
		} else if (R.id.tele_fee_30_btn == id) {
			StatsTracker.trackChargeOption(1, "2");
			selectChargeAmount(3000);
		} else if (R.id.tele_fee_50_btn == id) {
			StatsTracker.trackChargeOption(1, "3");
			selectChargeAmount(5000);
		} else if (R.id.tele_fee_100_btn == id) {
			StatsTracker.trackChargeOption(1, "4");
			selectChargeAmount(10000);
		} else if (R.id.tele_fee_200_btn == id) {
			StatsTracker.trackChargeOption(1, "5");
			selectChargeAmount(20000);
		} else if (R.id.tele_fee_300_btn == id) {
			StatsTracker.trackChargeOption(1, "6");
			selectChargeAmount(30000);
		} else if (R.id.vip_layout == id) {
			StatsTracker.trackChargeOption(1, "7");
			selectChargeAmount(10001);
			if (this.vipStatus != -1) {
				canUseVipCharge(vipStatus);
			}
		} else if (R.id.tele_fee_confirm_btn == id) {
			StatsTracker.trackConfirm(1);
			String mobile = phoneNum;
			// 增加手机历史访问记录,最大显示的mobile历史条数10
			String mobileHisStr = PreferenceStore.getString(mobileHistoryKey, "");
			if (!mobileHisStr.contains(mobile + ",")) {
				StringBuilder mbh = new StringBuilder(mobileHisStr);
				mbh.insert(0, mobile + ",");
				PreferenceStore.save(mobileHistoryKey, mbh.toString());
			} else {
				mobileHisStr = mobileHisStr.replaceAll(mobile + ",", "");
				StringBuilder mbh = new StringBuilder(mobileHisStr);
				Log.i("mobile", mbh.toString());
				mbh.insert(0, mobile + ",");
				PreferenceStore.save(mobileHistoryKey, mbh.toString());
			}
			mobileHisStr = PreferenceStore.getString(mobileHistoryKey, "");
			// split drops the trailing empty piece, so eleven entries count as 11. The first
			// substring cuts the final comma and the last character of the oldest entry, and the
			// second cuts back to the comma before it, removing that entry. Example: "a,…,j,kkk,"
			// becomes "a,…,j,kk" and then "a,…,j,". Each confirm adds at most one entry, so one
			// removal keeps at most ten.
			if (mobileHisStr.split(",").length > 10) {
				mobileHisStr = mobileHisStr.substring(0, mobileHisStr.lastIndexOf(",") - 1);
				mobileHisStr = mobileHisStr.substring(0, mobileHisStr.lastIndexOf(",") + 1);
				PreferenceStore.save(mobileHistoryKey, mobileHisStr);
			}
			// With the VIP option selected, the checkout flag is always 2. When there is no user
			// token, AppContext.startActivity is called with a null intent instead of opening
			// checkout.
			if (vipLayout.isSelected()) {
				if (TextUtils.isEmpty(UserSession.getUserToken())) {
					AppContext.startActivity(MobileChargeActivity.this, null);
				} else {
					goToCheckout(2);
				}
			} else {
				goToCheckout(price);
			}
		} else if (R.id.tele_charge_phone == id) {
			channelIndex = Channel.TELE_CHARGE_PHONE;
			StatsTracker.trackPhoneTab();
			phoneTab.setSelected(true);
			fluxTab.setSelected(false);
			gameCardTab.setSelected(false);
			gameTab.setSelected(false);
			phoneChargeLayout.setVisibility(View.VISIBLE);
			fluxWebView.setVisibility(View.GONE);
			gameCardWebView.setVisibility(View.GONE);
			gameWebView.setVisibility(View.GONE);
		} else if (R.id.tele_charge_flux == id) {
			channelIndex = Channel.TELE_CHARGE_FLUX;
			StatsTracker.trackFluxTab();
			phoneTab.setSelected(false);
			fluxTab.setSelected(true);
			gameCardTab.setSelected(false);
			gameTab.setSelected(false);
			phoneChargeLayout.setVisibility(View.GONE);
			fluxWebView.setVisibility(View.VISIBLE);
			gameCardWebView.setVisibility(View.GONE);
			gameWebView.setVisibility(View.GONE);
			// The page is configured and loaded only while its loaded flag is false. Since
			// onPageFinished sets the flag, a click made before the first page finishes configures
			// and loads again.
			if (!fluxLoaded) {
				configureWebView(fluxWebView, WebViewType.FLUX);
				fluxWebView.loadUrl(homeUrl);
			}
		} else if (R.id.tele_charge_game_card == id) {
			channelIndex = Channel.TELE_CHARGE_GAME_CARD;
			StatsTracker.trackGameCardTab();
			phoneTab.setSelected(false);
			fluxTab.setSelected(false);
			gameCardTab.setSelected(true);
			gameTab.setSelected(false);
			phoneChargeLayout.setVisibility(View.GONE);
			fluxWebView.setVisibility(View.GONE);
			gameCardWebView.setVisibility(View.VISIBLE);
			gameWebView.setVisibility(View.GONE);
			if (!gameCardLoaded) {
				configureWebView(gameCardWebView, WebViewType.GAME_CARD);
				gameCardWebView.loadUrl(gameCardUrl);
			}
		} else if (R.id.tele_game == id) {
			channelIndex = Channel.TELE_CHARGE_GAME;
			StatsTracker.trackGameTab();
			phoneTab.setSelected(false);
			fluxTab.setSelected(false);
			gameCardTab.setSelected(false);
			gameTab.setSelected(true);
			phoneChargeLayout.setVisibility(View.GONE);
			fluxWebView.setVisibility(View.GONE);
			gameCardWebView.setVisibility(View.GONE);
			gameWebView.setVisibility(View.VISIBLE);
			if (!gameLoaded) {
				configureWebView(gameWebView, WebViewType.GAME);
				gameWebView.loadUrl(gameUrl);
			}
		} else if (R.id.right_operation_rl == id) {
			int index = channelIndex;
			RequestBuilder reqBuilder = AppContext.newRequestBuilder();
			HashMap<String, Object> body = new HashMap<String, Object>();
			body.put("index", index);
			reqBuilder.setRequest("/mobileCharge/getChargeDocumentInfo", body, new MobileChargeExplainType(MobileChargeActivity.this).getType());
			reqBuilder.setHttpMethod("get");
			reqBuilder.setHandler(this.handler, R.id.get_explain_info);
			reqBuilder.execute();
			showProgress();
		} else if (R.id.gallery_img == id) {
			String url = (String) v.getTag();
			int position = (Integer) v.getTag(R.id.get_banner_info);
			StatsTracker.trackBanner(position);
			AppLinkHelper.openAppLink(this, url, "mobilecharge");
		} else if (R.id.activity_rule == id) {
			StatsTracker.trackActivityRule();
			if (prodInfo.hasActivity()) {
				int chargeMoney = prodInfo.getChargeMoney();
				RequestBuilder reqBuilder = AppContext.newRequestBuilder();
				HashMap<String, Object> body = new HashMap<String, Object>();
				body.put("chargeMoney", String.valueOf(chargeMoney));
				reqBuilder.setRequest("/mobileCharge/getActivityRule", body, new MobileStringResultType(MobileChargeActivity.this).getType());
				reqBuilder.setHttpMethod("get");
				reqBuilder.setHandler(this.handler, R.id.get_activity_rule);
				reqBuilder.execute();
				showProgress();
			}
		}
		// Runs after local handling for every id, so MainActivity still sees clicks this method
		// also handled.
		super.onClick(v);
	}

	private RelativeLayout bannerRoot;
	ViewPager galleryPager;
	private PageIndicator pageIndicator;
	PhoneNumberView phoneNumView;
	LayoutInflater inflater;
	private Button tele10Btn;
	private Button tele30Btn;
	private Button tele50Btn;
	private Button tele100Btn;
	private Button tele200Btn;
	private Button tele300Btn;
	private TextView priceText;
	private Button confirmButton;
	private TextView tele10Img;
	private TextView tele30Img;
	private TextView tele50Img;
	private TextView tele100Img;
	private TextView tele200Img;
	private TextView tele300Img;
	private TextView priceTypeLabel;
	private TextView activityRuleView;
	private Button clearButton;
	private Button contactsButton;
	private LinearLayout errorInfoLayout;
	private TextView errorInfoText;
	private String location;
	private String isp;
	private int chargePlatformType;

	/**
	 * Backing list for the banner pager adapter. The banner reply changes it in place, so the
	 * adapter created in onCreate sees the new items after notifyDataSetChanged.
	 */
	final ArrayList<MobileChargeBannerVO> bannerList = new ArrayList<MobileChargeBannerVO>();
	/**
	 * True only while the field holds 13 characters, that is 11 digits plus two spaces. It gates
	 * price requests, the error message and enabling the confirm button.
	 */
	private boolean hasValidPhone = false;
	/**
	 * Current product from the last successful price reply, or an empty MobileProdInfo before any
	 * reply or after an unsupported number; checkout serializes it.
	 */
	private MobileProdInfo prodInfo;
	private String phoneNum;
	/**
	 * Product price in cents; the price reply divides it by 100 for display.
	 */
	private int prodPrice = 0;
	/**
	 * Selected face value in cents. selectChargeAmount sets 10000 for the VIP option, but onCreate
	 * may load the sentinel 10001 from preferences, which updateChargeSelection then resolves.
	 */
	private int chargeType = 0;
	/**
	 * Last amount given to selectChargeAmount, including the VIP sentinel 10001, or -1 before any
	 * selection. updateChargeSelection prefers it over chargeType so that a VIP choice survives a
	 * resume.
	 */
	private int pendingChargeType = -1;
	/**
	 * Keys of the status map. For each amount a value of 1 shows that button's badge; the VIP key
	 * decides whether the VIP option is visible.
	 */
	private final String price10Key = "price10";
	private final String price30Key = "price30";
	private final String price50Key = "price50";
	private final String price100Key = "price100";
	private final String price200Key = "price200";
	private final String price300Key = "price300";
	private final String vip100Key = "vip100";
	private String explainDescription = "";
	private String explainTitle = "";
	/**
	 * Preference keys: the last complete number, the last selected amount, and (mobileHistoryKey)
	 * the comma-terminated number history.
	 */
	private String mobileNumKey = "mobile_charge.mobile_num";
	private String chargeMoneyKey = "mobile_charge.charge_money";
	private String homeUrl = "https://m.shop.example/charge/showAppVirtualChargeHome.action";
	/**
	 * Read from CoreSettings once, when the activity is constructed.
	 */
	private String gameCardUrl = CoreSettings.getGameCardUrl();
	private String gameUrl = CoreSettings.getGameUrl();
	private final String mobileHistoryKey = "mobile_charge.mobile_his";
	private WebView gameCardWebView;
	private boolean gameCardLoaded = false;
	private TextView gameCardTab;
	private TextView gameTab;
	private WebView gameWebView;
	private boolean gameLoaded = false;
	/**
	 * Replaced wholesale by each successful status reply, whose data is cast to this map type.
	 * Missing keys mean price 0 for that amount.
	 */
	private HashMap<String, Integer> grouponPrices = new HashMap<String, Integer>();
	/**
	 * Value sent as the groupon parameter and as isGroupOn at checkout: the status-map value for
	 * the chosen amount, 0 when absent, or 2 for the VIP option.
	 */
	private int price = 0;

	/**
	 * Runs after the status reply, or after the VIP check it leads to. When the field already
	 * holds a complete number, onPhoneNumberChanged has asked for carrier info; this method marks
	 * the number valid, stores it and asks again. It then attaches InputTextWatcher to the field
	 * and disables confirm when there is no valid number.
	 */
	private void initPhoneField() {
		if (onPhoneNumberChanged(phoneNumView.getText().toString())) {
			phoneNumView.clearFocus();
			hasValidPhone = true;
			phoneNum = phoneNumView.getText().toString().replaceAll(" ", "");
			requestMobileInfo(phoneNum);

		}
		phoneNumView.addTextChangedListener(new InputTextWatcher(this));

		updateConfirmButton();
	}

	/**
	 * Restores the amount selection after status data arrives. A pending selection wins over the
	 * stored chargeType. A stored VIP sentinel is reselected only while vipStatus is 0 or still
	 * unknown (-1); otherwise it falls back to 100 (10000). Example: 10001 with vipStatus 2
	 * selects 10000.
	 */
	private void updateChargeSelection() {
		if(pendingChargeType != -1) {
			chargeType = pendingChargeType;
		}
		if(chargeType == 10001) {
			if(vipStatus == 0 || vipStatus == -1) {
				selectChargeAmount(10001);
			} else {
				selectChargeAmount(10000);
			}
		} else {
			selectChargeAmount(chargeType);
		}
	}

	/**
	 * Treats exactly 13 characters as a complete, formatted number (3-4-4 with two spaces). A
	 * complete number is stored without spaces, saved as the last number and used for a carrier
	 * lookup; anything else clears the location and price text. Both paths hide the error and
	 * refresh the confirm button, and the return value is the new validity.
	 */
	boolean onPhoneNumberChanged(String newPhoneNum) {
		if (newPhoneNum.length() == 13) {
			UiUtils.hideKeyboard(getCommonBody());
			hasValidPhone = true;
			phoneNum = newPhoneNum.toString().replaceAll(" ", "");
			priceText.setText("正在加载...");
			requestMobileInfo(phoneNum);
			PreferenceStore.save(mobileNumKey, phoneNum);
			hideError();

		} else {
			hasValidPhone = false;
			locationButton.setText("");
			priceText.setText("");
			hideError();
		}

		updateConfirmButton();

		return hasValidPhone;
	}

	private static String getUrlScheme(String url) {
		String scheme = "";
		if (url != null) {
			try {
				Uri uri = Uri.parse(url);
				scheme = uri.getScheme();
				if (scheme == null) {
					scheme = "";
				}
			} catch (Exception e) {
				Logger.error("Exception: url=" + url, e);
			}
		}

		return scheme.toLowerCase();
	}

	/**
	 * Central selection step. It records amount as pending, clears every option, resets the VIP
	 * look to normal (status 0 or -1) or disabled, then marks the chosen option and sets
	 * chargeType and price. Amounts other than the seven known ones select nothing and leave
	 * chargeType and price unchanged, but are still saved. The amount, including 10001, is saved
	 * as the last choice.
	 */
	private void selectChargeAmount(int amount) {
		pendingChargeType = amount;
		tele10Btn.setSelected(false);
		tele30Btn.setSelected(false);
		tele50Btn.setSelected(false);
		tele100Btn.setSelected(false);
		tele200Btn.setSelected(false);
		tele300Btn.setSelected(false);
		vipLayout.setSelected(false);

		if (vipStatus == 0 || vipStatus == -1) {
			applyVipState(0);
		} else {
			applyVipState(2);
		}

		switch (amount) {
			case 1000:
				tele10Btn.setSelected(true);
				chargeType = 10 * 100;
				if (grouponPrices.containsKey(price10Key)) {
					price = grouponPrices.get(price10Key);
				} else {
					price = 0;
				}
			break;
			case 3000:
				tele30Btn.setSelected(true);
				chargeType = 30 * 100;
				if (grouponPrices.containsKey(price30Key)) {
					price = grouponPrices.get(price30Key);
				} else {
					price = 0;
				}
			break;
			case 5000:
				tele50Btn.setSelected(true);
				chargeType = 50 * 100;
				if (grouponPrices.containsKey(price50Key)) {
					price = grouponPrices.get(price50Key);
				} else {
					price = 0;
				}
			break;
			case 10000:
				tele100Btn.setSelected(true);
				chargeType = 100 * 100;
				if (grouponPrices.containsKey(price100Key)) {
					price = grouponPrices.get(price100Key);
				} else {
					price = 0;
				}
			break;
			case 20000:
				tele200Btn.setSelected(true);
				chargeType = 200 * 100;
				if (grouponPrices.containsKey(price200Key)) {
					price = grouponPrices.get(price200Key);
				} else {
					price = 0;
				}
			break;
			case 30000:
				tele300Btn.setSelected(true);
				chargeType = 300 * 100;
				if (grouponPrices.containsKey(price300Key)) {
					price = grouponPrices.get(price300Key);
				} else {
					price = 0;
				}
			break;
			case 10001:
				// VIP is charged as the 100 face value with price 2. The selected look depends on
				// eligibility: 1 when status is 0 or unknown, 3 otherwise.
				if (vipStatus == 0 || vipStatus == -1) {
					applyVipState(1);
				} else {
					applyVipState(3);
				}
				chargeType = 100 * 100;
				price = 2;
				vipLayout.setSelected(true);
			break;
			default:
		}
		PreferenceStore.save(chargeMoneyKey, amount);

		// With a valid number but no carrier data yet, no request is sent here. The
		// get_mobile_info reply sends it later, using the chargeType and price set above, and the
		// price text shows loading until then.
		if (hasValidPhone) {
			if (isp != null && location != null) {
				showProgress();
				requestProdInfo(phoneNum, chargePlatformType, isp, chargeType, location, String.valueOf(price));
			}

			priceText.setText("正在加载...");
			confirmButton.setEnabled(false);
		} else {
			showError("请输入正确的手机号~");
			phoneNumView.requestFocus();
		}

	}

	/**
	 * Sends two GET requests with identical parameters to the single-product and list endpoints,
	 * and both reply under get_mobile_prod_info. Each successful reply overwrites prodInfo and the
	 * price, so the reply that arrives later decides what is shown.
	 */
	private void requestProdInfo(String phoneNum, int chargePlatform, String isp, int chargeAmount, String location, String groupon) {

		// Request prod info
		RequestBuilder reqBuilder = AppContext.newRequestBuilder();
		Object body = MobileChargeParamsBuilder.buildChargeOrderParams(String.valueOf(chargePlatform), String.valueOf(chargeAmount), isp, location, phoneNum, groupon);
		reqBuilder.setRequest("/virtualCharge/getVirtualProdInfoAdapter", RequestParams.of("methodBody", body), new ProdInfoResultType(MobileChargeActivity.this).getType());
		reqBuilder.setHttpMethod("get");
		reqBuilder.setHandler(this.handler, R.id.get_mobile_prod_info);
		reqBuilder.execute();

		// Request prod info list
		RequestBuilder reqBuilder2 = AppContext.newRequestBuilder();
		Object body2 = MobileChargeParamsBuilder.buildChargeOrderParams(String.valueOf(chargePlatform), String.valueOf(chargeAmount), isp, location, phoneNum, groupon);
		reqBuilder2.setRequest("/virtualCharge/getVirtualProdInfoListAdapter", RequestParams.of("methodBody", body2), new ProdInfoCallbackType(MobileChargeActivity.this).getType());
		reqBuilder2.setHttpMethod("get");
		reqBuilder2.setHandler(this.handler, R.id.get_mobile_prod_info);
		reqBuilder2.execute();
	}

	/**
	 * Styles the VIP option: 0 is the normal unselected look and 1 the selected look, used while
	 * the user can use VIP or status is unknown; 2 and 3 are the disabled looks, unselected and
	 * selected.
	 */
	private void applyVipState(int state) {
		switch (state) {
			case 0:
				vipLayout.setBackgroundResource(R.drawable.virtualbz_border_gray);
				vipText.setTextColor(getResources().getColor(R.color.virtualbz_title_right_btn_text_color));
				vipTagView.setBackgroundResource(R.drawable.virtualbz_mobile_vip_tag_enable);
			break;
			case 1:
				vipLayout.setBackgroundResource(R.drawable.virtualbz_border_red);
				vipText.setTextColor(getResources().getColor(R.color.virtualbz_title_right_btn_text_color));
				vipTagView.setBackgroundResource(R.drawable.virtualbz_mobile_vip_tag_enable);
			break;
			case 2:
				vipLayout.setBackgroundResource(R.drawable.virtualbz_big_red_button_disable);
				vipText.setTextColor(getResources().getColor(R.color.virtualbz_groupon_gray_disable_color));
				vipTagView.setBackgroundResource(R.drawable.virtualbz_mobile_vip_tag_disable);
			break;
			case 3:
				vipLayout.setBackgroundResource(R.drawable.virtualbz_mobile_charge_vip_disable_bg);
				vipText.setTextColor(getResources().getColor(R.color.virtualbz_title_right_btn_text_color));
				vipTagView.setBackgroundResource(R.drawable.virtualbz_mobile_vip_tag_disable);
			break;
			default:
		}
	}

	/**
	 * Looks up carrier, location and platform type for the number with spaces removed; the reply
	 * arrives as get_mobile_info.
	 */
	private void requestMobileInfo(String phoneNum) {
		String newMobileNum = phoneNum.replaceAll(" ", "");
		RequestBuilder reqBuilder = AppContext.newRequestBuilder();
		Object body = MobileChargeParamsBuilder.buildMobileQueryParams(newMobileNum);
		reqBuilder.setRequest("/virtualCharge/getVirtualInfoAdapter", RequestParams.of("methodBody", body), new MobileInfoResultType(MobileChargeActivity.this).getType());
		reqBuilder.setHttpMethod("get");
		reqBuilder.setHandler(this.handler, R.id.get_mobile_info);
		reqBuilder.execute();
	}

	private void showError(String info) {
		errorInfoLayout.setVisibility(View.VISIBLE);
		errorInfoText.setText(info);
	}

	private void hideError() {
		errorInfoLayout.setVisibility(View.GONE);
	}

	/**
	 * Only disables the button. Enabling happens in the price reply and in onResume once the
	 * number is valid.
	 */
	private void updateConfirmButton() {
		if (!hasValidPhone) {
			confirmButton.setEnabled(false);
			confirmButton.setClickable(false);
		}
	}

	/**
	 * Banner task posted on the activity handler; removing any pending copy before posting keeps
	 * at most one queued, 5 seconds after each scheduleRefresh call.
	 */
	private Runnable refreshTask = new BannerAutoScroll(this);

	final void scheduleRefresh() {
		cancelRefresh();
		handler.postDelayed(refreshTask, 5000L);
	}

	final void cancelRefresh() {
		handler.removeCallbacks(refreshTask);
	}

	/**
	 * Handles every network reply, identified by the resource id passed to setHandler. Messages
	 * that arrive after the activity is finished are dropped before any branch runs. In most
	 * branches a null msg.obj means the request failed, and some of them show a timeout toast.
	 */
	@Override
	public void handleMessage(Message msg) {
		if (null == msg || isFinished()) {
			return;
		}
		// Carrier reply. On rtn_code "0" it stores the platform type, carrier and location. When
		// both carrier and location are present, it shows them with the matching contact name and
		// asks for prices. Any other code marks the number range as unsupported and resets the
		// product to an empty one.
		if (R.id.get_mobile_info == msg.what) {
			ResultVO result = null;
			if (null != msg.obj) {
				result = (ResultVO) msg.obj;
				if ("0".equals(result.getRtn_code())) {
					MobileInfo mobileInfo = (MobileInfo) result.getData();
					chargePlatformType = mobileInfo.getChargePlatformType();
					isp = mobileInfo.getIsp();
					location = mobileInfo.getLocation();
					if (!TextUtils.isEmpty(location) && !TextUtils.isEmpty(isp)) {
						String contactName = queryContactName(this, phoneNum);
						if (TextUtils.isEmpty(contactName) && phoneNum.length() == 11) {
							// 通讯录中的号码可能以空格分隔，按 3-4-4 格式再查一次
							String phoneFormat = phoneNum.substring(0, 3) + " " + phoneNum.substring(3, 7) + " " + phoneNum.substring(7, 11);
							contactName = queryContactName(this, phoneFormat);
						}
						locationButton.setText("  " + location + isp + "  " + contactName);

						showProgress();
						requestProdInfo(phoneNum, chargePlatformType, isp, chargeType, location, String.valueOf(price));
					} else {
						locationButton.setText("");
					}
				} else {
					locationButton.setText("");
					showError("对不起，暂时不支持此号段");
					priceText.setText("暂无此面额~");
					prodPrice = 0;
					prodInfo = new MobileProdInfo();
				}
			} else {
				UiUtils.showToastMessage("网络超时，请重试~");
			}
		} else if (R.id.get_mobile_prod_info == msg.what) {
			cancelProgress();
			ResultVO result = null;
			if (null != msg.obj) {
				result = (ResultVO) msg.obj;

				if ("0".equals(result.getRtn_code())) {
					prodInfo = (MobileProdInfo) result.getData();
					prodInfo.setMobileNum(phoneNum);
					prodPrice = prodInfo.getProdPrice();
					// Shows cents as currency with two decimals and at least one integer digit:
					// 9850 becomes "￥98.50" and 50 becomes "￥0.50".
					DecimalFormat df = new DecimalFormat("########0.00");
					priceText.setText("￥" + df.format(prodPrice / 100.0));

					// With the VIP option selected, confirm stays disabled for statuses 1, 2 and
					// 3. Status 0 and unknown (-1) enable it, and for -1 the confirm click then
					// takes the no-token branch.
					if (vipLayout.isSelected() && (vipStatus == 1 || vipStatus == 2 || vipStatus == 3)) {
						confirmButton.setEnabled(false);
						confirmButton.setClickable(false);
					} else {
						confirmButton.setEnabled(true);
						confirmButton.setClickable(true);
					}

					if(prodInfo.hasActivityDiscount()) {
						priceTypeLabel.setText(R.string.price_type_activity);
						activityRuleView.setVisibility(View.VISIBLE);
					} else {
						priceTypeLabel.setText(R.string.price_type_yhd);
						activityRuleView.setVisibility(View.GONE);
					}

				} else {
					// 暂无此面额
					prodPrice = 0;
					priceText.setText("暂无此面额~");
				}
			} else {
				prodPrice = 0;
				UiUtils.showToastMessage("网络超时，请重试~");
			}
		}else if (R.id.get_activity_rule == msg.what) {
			cancelProgress();
			if(null != msg.obj) {
				ResultVO result = (ResultVO)msg.obj;
				if(result.isOKHasData()) {
					String ruleHtml = (String) result.getData();

					LayoutInflater inflater = (LayoutInflater)LayoutInflater.from(this);
					View contentView = inflater.inflate(R.layout.view_pop_activity_rule, null);
					final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
					View scrollView = contentView.findViewById(R.id.pop_scroll);
					View titleView = contentView.findViewById(R.id.pop_title);
					TextView contentTextView = (TextView)contentView.findViewById(R.id.pop_content);
					contentTextView.setText(Html.fromHtml(ruleHtml));
					contentTextView.setMovementMethod(new ScrollingMovementMethod());

					int verticalMargin = (int)(AppContext.getDisplayInfo().screenHeight * 0.1);
					int horizentalMargin = (int)(AppContext.getDisplayInfo().screenWidth * 0.1);
					titleView.setPadding(0, verticalMargin, 0, 0);
					scrollView.setPadding(horizentalMargin, verticalMargin, horizentalMargin, verticalMargin);

					contentView.findViewById(R.id.pop_close).setOnClickListener(new PopupDismissClickListener(this, popupWindow));
					popupWindow.setTouchable(true);
					popupWindow.setTouchInterceptor(new NoOpTouchListener(this));
					popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dim));
					popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
				} else {
					UiUtils.showToastResId(R.string.request_err);
				}
			}
		} else if (R.id.get_banner_info == msg.what) {// 获取轮播广告回调处理
			if (null != msg.obj) {
				ResultVO temp = null;
				temp = (ResultVO) msg.obj;
				if (temp != null && temp.isOKHasData()) {

					if (this.bannerRoot.getVisibility() != View.VISIBLE) {
						this.bannerRoot.setVisibility(View.VISIBLE);
					}

					List<MobileChargeBannerVO> items = (List<MobileChargeBannerVO>) temp.getData();
					if (null != items) {
						Logger.verbose("轮播图");
						if (items != null) {
							bannerList.clear();
							bannerList.addAll(items);
							galleryPager.getAdapter().notifyDataSetChanged();
							int count = galleryPager.getAdapter().getCount();
							if (count > 1) {
								count = galleryPager.getAdapter().getCount();
								int postion = (count / 2) - ((count / 2) % bannerList.size());
								galleryPager.setCurrentItem(postion, true);
							}
						}
					}
				}
			}
		} else if (R.id.get_mobile_groupon == msg.what) {
			if (null != msg.obj) {
				Logger.info(msg.obj);
				try {
					ResultVO result = (ResultVO) msg.obj;
					if ("0".equals(result.getRtn_code())) {
						grouponPrices = (HashMap<String, Integer>) result.getData();
					} else {
						Logger.info(result.getRtn_msg());
					}

					if (grouponPrices.containsKey(price10Key)) {
						int temp = grouponPrices.get(price10Key);
						if (temp == 1) {
							tele10Img.setVisibility(View.VISIBLE);
						}
					}

					if (grouponPrices.containsKey(price30Key)) {
						int temp = grouponPrices.get(price30Key);
						if (temp == 1) {
							tele30Img.setVisibility(View.VISIBLE);
						}
					}

					if (grouponPrices.containsKey(price50Key)) {
						int temp = grouponPrices.get(price50Key);
						if (temp == 1) {
							tele50Img.setVisibility(View.VISIBLE);
						}
					}

					if (grouponPrices.containsKey(price100Key)) {
						int temp = grouponPrices.get(price100Key);
						if (temp == 1) {
							tele100Img.setVisibility(View.VISIBLE);
						}
					}

					if (grouponPrices.containsKey(price200Key)) {
						int temp = grouponPrices.get(price200Key);
						if (temp == 1) {
							tele200Img.setVisibility(View.VISIBLE);
						}
					}

					if (grouponPrices.containsKey(price300Key)) {
						int temp = grouponPrices.get(price300Key);
						if (temp == 1) {
							tele300Img.setVisibility(View.VISIBLE);
						}
					}

					if (grouponPrices.containsKey(vip100Key) && grouponPrices.get(vip100Key) == 1) {
						vipLayout.setVisibility(View.VISIBLE);
					} else {
						vipLayout.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					Logger.info(e.toString());
				}
			}
			// Recomputes price for the current amount from the key "price" plus the amount in
			// yuan. Example: 3000 gives "price30". The VIP sentinel 10001 also divides to 100 and
			// reads "price100".
			Integer temp = grouponPrices.get("price" + String.valueOf(chargeType / 100));
			price = temp == null ? 0 : temp;
			// A logged-in user gets a VIP status check first, and its vip_layout reply completes
			// the setup. A guest goes straight to phone and amount setup.
			if (!TextUtils.isEmpty(UserSession.getUserToken())) {
				RequestBuilder reqBuilder = AppContext.newRequestBuilder();
				reqBuilder.setRequest("/mobileCharge/checkVipStatus", new HashMap<String, Object>(), new VipStatusCheckResultType(this).getType());
				reqBuilder.setHttpMethod("get");
				reqBuilder.setHandler(this.handler, R.id.vip_layout);
				reqBuilder.execute();
			} else {
				initPhoneField();
				updateChargeSelection();
			}
		} else if(R.id.vip_layout == msg.what) {
			if(msg.obj != null) {
				ResultVO result = (ResultVO)msg.obj;
				if(null != result && result.getData() != null && "0".equals(result.getRtn_code())) {
					vipStatus = ((CheckVipStatusVO) result.getData()).getVipStatus();
				}
			}
			initPhoneField();
			updateChargeSelection();
		} else if (R.id.vip_tag_view == msg.what) {
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if (null != result && "0".equals(result.getRtn_code())) {
					vipStatus = ((CheckVipStatusVO) result.getData()).getVipStatus();
					if (canUseVipCharge(vipStatus)) {
						goToCheckout(2);
					} else {
						selectChargeAmount(10000);
					}
				}
			}
		} else if (R.id.get_explain_info == msg.what) {
			cancelProgress();
			if (msg.obj != null) {
				ResultVO result = (ResultVO)msg.obj;
				if ("0".equals(result.getRtn_code())) {
					ChargeExplainVO mce = (ChargeExplainVO) result.getData();
					if (mce != null) {
						if (mce.getDescription() != null)
							explainDescription = mce.getDescription();
						if (mce.getTitle() != null) {
							explainTitle = mce.getTitle();
						}
						if (!TextUtils.isEmpty(explainDescription) && !TextUtils.isEmpty(explainTitle)) {
							Intent toExplain = new Intent(this, MobileCahrgeExplainActivity.class);
							toExplain.putExtra("adTip", explainDescription);
							toExplain.putExtra("title", explainTitle);
							startActivity(toExplain);
						}
					}
				}
			}
		}
		super.handleMessage(msg);
	}

	/**
	 * Maps vipStatus to eligibility. 0 qualifies. 1 shows a dialog saying only VIP3 members get
	 * this offer. 2 shows a dialog saying the once-a-month use is spent. Any other value,
	 * including unknown -1, returns false without a dialog.
	 */
	private boolean canUseVipCharge(int vipStatus) {
		boolean canUseVipCharge = true;
		switch (vipStatus) {
			case 0:
			break;
			case 1:
				canUseVipCharge = false;
				DialogHelper.showConfirmDialog(this, "提示", "只有示例商城vip3会员才能享受这么优惠的充值特权喔~", "知道了", null, new PositiveDismissListener(this), null);
			break;
			case 2:
				canUseVipCharge = false;
				DialogHelper.showConfirmDialog(this, "提示", "vip3会员的您，不要贪心，一个月只有一次特权机会喔，等下个月吧~", "知道了", null, new MobileDialogDismissListener(this), null);
			break;
			default:
				canUseVipCharge = false;
		}
		return canUseVipCharge;
	}

	/**
	 * Last complete number read from preferences in onCreate and put back into the field.
	 */
	String savedPhone = "";
	Button locationButton;
	/**
	 * -1 until a VIP status reply sets it; canUseVipCharge reads 0 as eligible and every other
	 * value as not.
	 */
	private int vipStatus = -1;
	private ViewGroup gameCardRoot;
	private ViewGroup gameRoot;

	/**
	 * Builds the screen. Prices are not requested here: onResume sends the status request, and its
	 * reply chain fills the phone and amount state. The web tabs exist only when flow recharge is
	 * shown, and the game-card and game tabs need their setting on and a non-empty URL.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.virtualbz_mobile_charge);
		this.inflater = LayoutInflater.from(this);

		setActionBar();
		mTitleName.setText("充值中心");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		mRightOperationDes.setText("说明");
		mRightLayout.setVisibility(View.VISIBLE);
		setOnclickListener(mRightLayout);
		// 轮播条初始化
		this.galleryPager = (ViewPager) findViewById(R.id.view_pager_gallery);
		this.bannerRoot = (RelativeLayout) findViewById(R.id.banner_root);
		// Banner height follows width at a ratio of 0.319; a 1080 px wide screen gives 344 px.
		this.bannerRoot.getLayoutParams().height = (int) (AppContext.getDisplayInfo().screenWidth * 0.319);
		CycleAdapter adapter;
		adapter = new MobileBannerPagerAdapter(this, bannerList);
		// Cycle mode lets the pager wrap; the banner reply depends on it when it jumps to a middle
		// position.
		adapter.isCycleFlow(true);
		galleryPager.setAdapter(adapter);
		galleryPager.setOnTouchListener(new BannerTouchListener(this));
		// 轮播条指示器
		this.pageIndicator = (PageIndicator) findViewById(R.id.indicator);
		this.pageIndicator.setViewPager(this.galleryPager);

		phoneNumView = (PhoneNumberView) findViewById(R.id.tele_fee_num_edit);
		tele10Btn = (Button) findViewById(R.id.tele_fee_10_btn);
		tele30Btn = (Button) findViewById(R.id.tele_fee_30_btn);
		tele50Btn = (Button) findViewById(R.id.tele_fee_50_btn);
		tele100Btn = (Button) findViewById(R.id.tele_fee_100_btn);
		tele200Btn = (Button) findViewById(R.id.tele_fee_200_btn);
		tele300Btn = (Button) findViewById(R.id.tele_fee_300_btn);
		priceText = (TextView) findViewById(R.id.tele_fee_price_tv);
		confirmButton = (Button) findViewById(R.id.tele_fee_confirm_btn);

		clearButton = (Button) findViewById(R.id.tele_fee_num_clear_btn);
		contactsButton = (Button) findViewById(R.id.tele_fee_contacts_btn);

		errorInfoLayout = (LinearLayout) findViewById(R.id.mobile_error_info_linear);
		errorInfoText = (TextView) findViewById(R.id.mobile_error_info_tv);
		locationButton = (Button) findViewById(R.id.mobile_location_tv);
		tele10Img = (TextView) findViewById(R.id.tele_fee_10_img);
		tele30Img = (TextView) findViewById(R.id.tele_fee_30_img);
		tele50Img = (TextView) findViewById(R.id.tele_fee_50_img);
		tele100Img = (TextView) findViewById(R.id.tele_fee_100_img);
		tele200Img = (TextView) findViewById(R.id.tele_fee_200_img);
		tele300Img = (TextView) findViewById(R.id.tele_fee_300_img);
		vipLayout = (RelativeLayout) findViewById(R.id.vip_layout);
		vipTagView = (ImageView) findViewById(R.id.vip_tag_view);
		vipText = (TextView) findViewById(R.id.vip_tv);
		phoneChargeLayout = (LinearLayout) findViewById(R.id.tele_phone_charge_layout);
		fluxWebView = (WebView) findViewById(R.id.wv_flux);
		gameCardWebView = (WebView) findViewById(R.id.wv_game_card);
		gameWebView = (WebView) findViewById(R.id.wv_game);
		priceTypeLabel = (TextView) findViewById(R.id.price_type_label);
		activityRuleView = (TextView) findViewById(R.id.activity_rule);

		// Control to clear edit text on click
		final EditText editText = phoneNumView;
		final Button clearNumButton = clearButton;
		if (!TextUtils.isEmpty(UiUtils.getTrimmedText(editText))) {
			clearNumButton.setVisibility(View.VISIBLE);
			clearNumButton.setOnClickListener(new ClearTextClickListener(editText));
		} else {
			clearNumButton.setVisibility(View.GONE);
		}
		editText.addTextChangedListener(new ClearButtonTextWatcher(clearNumButton, editText));

		locationButton.setOnTouchListener(new InputTouchListener(this));
		locationButton.setOnClickListener(new InputClearClickListener(this));

		contactsButton.setOnClickListener(new ContactPickerClickListener(this));

		tele10Btn.setOnClickListener(this);
		tele30Btn.setOnClickListener(this);
		tele50Btn.setOnClickListener(this);
		tele100Btn.setOnClickListener(this);
		tele200Btn.setOnClickListener(this);
		tele300Btn.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		vipLayout.setOnClickListener(this);
		activityRuleView.setOnClickListener(this);
		rootView = findViewById(R.id.mobile_charge_root);
		if (CoreSettings.isShowFlowRecharge()) {
			phoneTab = (TextView) findViewById(R.id.tele_charge_phone);
			fluxTab = (TextView) findViewById(R.id.tele_charge_flux);
			gameCardTab = (TextView) findViewById(R.id.tele_charge_game_card);
			gameTab = (TextView) findViewById(R.id.tele_game);
			phoneTab.setOnClickListener(this);
			fluxTab.setOnClickListener(this);
			gameCardTab.setOnClickListener(this);
			gameTab.setOnClickListener(this);
			findViewById(R.id.tele_charge_layout).setVisibility(View.VISIBLE);
			gameCardRoot = (ViewGroup) findViewById(R.id.game_card_root_layout);
			gameCardRoot.setVisibility(CoreSettings.isShowGameCard() && !TextUtils.isEmpty(CoreSettings.getGameCardUrl()) ? View.VISIBLE : View.GONE);
			gameRoot = (ViewGroup) findViewById(R.id.game_root_layout);
			gameRoot.setVisibility(CoreSettings.isShowGame() && !TextUtils.isEmpty(CoreSettings.getGameUrl()) ? View.VISIBLE : View.GONE);

			phoneTab.setSelected(true);

			// isChannelAvailable decides which visible tab takes the right-end background; the
			// others get the middle style.
			if (isChannelAvailable(Channel.TELE_CHARGE_FLUX)) {
				fluxTab.setBackgroundResource(R.drawable.selector_table_right);
			} else {
				fluxTab.setBackgroundResource(R.drawable.selector_table_mid);
			}

			if (isChannelAvailable(Channel.TELE_CHARGE_GAME_CARD)) {
				gameCardTab.setBackgroundResource(R.drawable.selector_table_right);
			} else {
				gameCardTab.setBackgroundResource(R.drawable.selector_table_mid);
			}
			if (isChannelAvailable(Channel.TELE_CHARGE_GAME)) {
				gameTab.setBackgroundResource(R.drawable.selector_table_right);
			} else {
				gameTab.setBackgroundResource(R.drawable.selector_table_mid);
			}
		}

		// Cookies are written before any web tab can be opened, so the first page load already
		// carries the session.
		syncCookies();
		RequestBuilder reqBuilder = AppContext.newRequestBuilder();
		reqBuilder.setRequest("/mobileCharge/getMobileAdInfo", new HashMap<String, Object>(), new BannerListResultType(MobileChargeActivity.this).getType());
		reqBuilder.setHttpMethod("get");
		reqBuilder.setHandler(this.handler, R.id.get_banner_info);
		reqBuilder.execute();

		// Empty product so checkout and the activity-rule click have an object before the first
		// price reply.
		prodInfo = new MobileProdInfo();

		// 手机号输入框的历史号码联想
		AutoCompleteTextView actv = phoneNumView;
		String mobileHisStr = PreferenceStore.getString(mobileHistoryKey, "");
		// With no history, split returns one empty string, so the dropdown gets a single blank
		// entry.
		String[] mobileArray = mobileHisStr.split(",");
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.virtualbz_mobile_charge_dropdown_text, mobileArray);
		// 只显示前10条
		if (mobileArray.length > 10) {
			String[] mbArray = new String[10];
			System.arraycopy(mobileArray, 0, mbArray, 0, 10);
			adapter1 = new ArrayAdapter<String>(this, R.layout.virtualbz_mobile_charge_dropdown_text, mbArray);
		}
		actv.setAdapter(adapter1);
		// The dropdown is 72 dp tall, opens after one typed character and is the screen width
		// minus 56 dp wide.
		int itemHeight = (int) DensityUtil.dip2px(getApplicationContext(), 72F);
		actv.setDropDownHeight(itemHeight);
		actv.setThreshold(1);
		actv.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.virtualbz_border_gray));
		int width = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		int rightMargin = (int) DensityUtil.dip2px(getApplicationContext(), 56F);
		actv.setDropDownWidth(width - rightMargin);
		actv.setOnFocusChangeListener(new FocusChangeNoOpListener(this));

		// With nothing stored, the amount defaults to the VIP sentinel 10001, which
		// updateChargeSelection resolves once the VIP status is known.
		chargeType = PreferenceStore.getInt(chargeMoneyKey, 10001);
		// 初始化页面状态
		priceText.setText("");
		savedPhone = PreferenceStore.getString(mobileNumKey, "");
		phoneNumView.setText(savedPhone);
		// The caret goes to position 13, the end of the formatted number, only when the saved
		// number has 11 digits.
		if (!TextUtils.isEmpty(savedPhone) && savedPhone.replaceAll(" ", "").length() == 11) {
			phoneNumView.setSelection(13);
		}
	}

	@Override
	public void onDestroy() {
		// Only the flux WebView is taken out of its parent and destroyed here; any exception is
		// swallowed so super.onDestroy still runs.
		try {
			if (fluxWebView != null) {
				fluxWebView.removeAllViews();
				((ViewGroup) fluxWebView.getParent()).removeView(fluxWebView);
				fluxWebView.destroy();
				fluxWebView = null;
				fluxLoaded = false;
			}

		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public void onEvent(String eventType, Bundle b) {
		// A province change rewrites the cookies, because the province is stored in cookies, and
		// reloads the flux page so it picks them up; a login only rewrites the cookies, which
		// updates the token.
		if ("com.mivilor.main.event.EVENT_PROVINCE_CHANGE".equals(eventType)) {
			refreshSession();
			Logger.verbose("reload url", fluxWebView.getUrl());
			fluxWebView.reload();
		}
		if ("com.mivilor.main.event.EVENT_LOGIN".equalsIgnoreCase(eventType)) {
			refreshSession();
		}
		super.onEvent(eventType, b);
	}


	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 如果是重新打开的话，要刷新VIP状态，请求接口获取VIP卡信息
		if (!TextUtils.isEmpty(UserSession.getUserToken())) {
			RequestBuilder reqBuilder = AppContext.newRequestBuilder();
			reqBuilder.setRequest("/mobileCharge/checkVipStatus", new HashMap<String, Object>(), new VipStatusResultType(MobileChargeActivity.this).getType());
			reqBuilder.setHttpMethod("get");
			reqBuilder.setHandler(this.handler, R.id.vip_tag_view);
			reqBuilder.execute();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// WebView.onPause exists from API 11, so each web tab is paused only there; onResume
		// mirrors this.
		if (Build.VERSION.SDK_INT >= 11 && fluxWebView != null) {
			fluxWebView.onPause();
		}
		if (Build.VERSION.SDK_INT >= 11 && gameCardWebView != null) {
			gameCardWebView.onPause();
		}
		if (Build.VERSION.SDK_INT >= 11 && gameWebView != null) {
			gameWebView.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (Build.VERSION.SDK_INT >= 11 && fluxWebView != null) {
			fluxWebView.onResume();
		}
		if (Build.VERSION.SDK_INT >= 11 && gameCardWebView != null) {
			gameCardWebView.onResume();
		}
		if (Build.VERSION.SDK_INT >= 11 && gameWebView != null) {
			gameWebView.onResume();
		}
		StatsTracker.trackPageView();
		// Re-checks the field on each resume, which also sends a new carrier lookup for a complete
		// number; confirm is enabled right away when the number is valid.
		onPhoneNumberChanged(phoneNumView.getText().toString());
		if (hasValidPhone) {
			confirmButton.setEnabled(true);
			confirmButton.setClickable(true);
		}

		// update status when coming
		RequestBuilder id = AppContext.newRequestBuilder();
		// On the first resume, location and isp are still null because no carrier reply has
		// arrived yet; the reply to this request starts the VIP check and the selection setup.
		Object methodBody = MobileChargeParamsBuilder.buildProvinceQueryParams(CoreSettings.getProvinceId().longValue(), String.valueOf(chargePlatformType), location, isp);
		id.setRequest("/mobileCharge/getChongZhiStatus", RequestParams.of("methodBody", methodBody), new MobileMapResultType(MobileChargeActivity.this).getType());
		id.setHttpMethod("get");
		id.setHandler(this.handler, R.id.get_mobile_groupon);
		id.execute();

		// Restarts the banner timer on every resume.
		scheduleRefresh();
	}

	// 判断该标签是否应使用最右侧的背景样式
	private static boolean isChannelAvailable(int channel) {
		// Flux takes the right end only when both game tabs are hidden, the game-card tab only
		// when game is hidden, and the game tab whenever it is shown. Example: game card shown and
		// game hidden gives flux the middle style and game card the right end.
		boolean vCard = (!CoreSettings.isShowGameCard());
		boolean vGame = (!CoreSettings.isShowGame());
		switch (channel) {
			case Channel.TELE_CHARGE_PHONE:
				return true;
			case Channel.TELE_CHARGE_FLUX:
				return vCard && vGame;
			case Channel.TELE_CHARGE_GAME_CARD:
				return !vCard && vGame;
			case Channel.TELE_CHARGE_GAME:
				return !vGame;
			default:
				return false;
		}
	}

	/**
	 * Tab ids kept in channelIndex and sent to the server as "index".
	 */
	interface Channel {
		int TELE_CHARGE_PHONE = 0;
		int TELE_CHARGE_FLUX = 1;
		int TELE_CHARGE_GAME_CARD = 2;
		int TELE_CHARGE_GAME = 3;
	}


	/**
	 * Request codes for activities started from each web tab's bridge; onActivityResult returns
	 * early for these three values.
	 */
	enum WebViewType {
		FLUX(257),
		GAME_CARD(258),
		GAME(259);

		int value;
		WebViewType(int index) {
			value = index;
		}
	}

}
