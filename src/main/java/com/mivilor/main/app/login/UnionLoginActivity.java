/*
 * Runs a third-party login inside a WebView. It writes the app's session and client details as
 * cookies for the shop domain, picks a passport login page from the intent's loginType, and loads
 * it. The page reports back by calling unionloginback on the object registered as yhd. That method
 * turns the JSON it receives into a result bundle with RESULT_OK, or leaves RESULT_CANCELED, and
 * then closes the activity. An unrecognised loginType closes it at once.
 */
package com.mivilor.main.app.login;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;
import com.mivilor.main.R;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联合登陆
 */
public class UnionLoginActivity extends MainActivity {
	private WebView webView;
	ProgressBar progressBar;
	private boolean loginDone = false;
	String loginType;//登录类型：sina、alipay、tencent、error_bind_master_account

    private CookieManager cookieManager;
    /**
     * Set from loginType in onCreate; it stays null for an unknown type, and onCreate then
     * finishes without loading anything.
     */
    private String pageUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_alipayland);
		setActionBar();
		mTitleName.setText("我的权益");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);

		webView = (WebView) findViewById(R.id.alipay_land);
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            int myLayerType = 1;//View.LAYER_TYPE_SOFTWARE
            webView.setLayerType(myLayerType, null);
        }
		// Registered before any page loads, so the login page's script can call unionloginback
		// through the name yhd.
		webView.addJavascriptInterface(new JScriptInterface(), "yhd");
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				progressBar.setProgress(progress);
                // Shows the bar for any progress below 100 and hides it at 100; a page at 40 shows
                // the bar filled to 40.
                if (progress != 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
			}
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only the bind-master-account flow takes the page's title; the other flows keep
                // the title passed in the intent.
                if ("error_bind_master_account".equals(loginType)) {
                    mTitleName.setText(title);
                }
            }
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// 证书错误时交由系统默认处理，中止加载
				super.onReceivedSslError(view, handler, error);

			}

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug("url", url);
                return super.shouldOverrideUrlLoading(view, url);
            }
		});

		// createInstance must run before CookieSyncManager.getInstance() is used for the sync
		// further down.
		CookieSyncManager.createInstance(this);
		cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
        try {
            // The client info is URL-encoded so characters such as spaces or semicolons cannot
            // break the cookie value. If the charset name is rejected, only this cookie is skipped
            // and the rest are still written.
            cookieManager.setCookie("http://.shop.example", String.format("clientinfo=%s;", URLEncoder.encode(AppContext.getClientInfo().toString(), "utf8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
		String ut = UserSession.getUserToken();
		String platform = AppContext.getClientInfo().getClientSystem();
		String provinceId = String.valueOf(CoreSettings.getProvinceId());
		String sessionid = CoreSettings.getSessionId();
		String version = "v1.0";
		String from = getUrlParam().get("from");
		
		// Each value is set as its own cookie for the shop domain, some under two names, so the
		// page can read either name.
		cookieManager.setCookie("http://.shop.example", "usertoken=" + ut);
		cookieManager.setCookie("http://.shop.example", "ut=" + ut);
		cookieManager.setCookie("http://.shop.example", "platform=" + platform);
		cookieManager.setCookie("http://.shop.example", "provinceid=" + provinceId);
        cookieManager.setCookie("http://.shop.example", "provinceId=" + provinceId);
		cookieManager.setCookie("http://.shop.example", "sessionid=" + sessionid);
		cookieManager.setCookie("http://.shop.example", "frameworkver=" + version);
		cookieManager.setCookie("http://.shop.example", "from=" + from);

		Logger.debug("write cookie", ut, platform, provinceId, sessionid, version, from);

		// Flushes the cookies written above to storage before the login page is requested.
		CookieSyncManager.getInstance().sync();

		// Read before loadUrl because the title callback above checks this field once pages start
		// loading.
		loginType = getIntent().getStringExtra("loginType");
        String title = getIntent().getStringExtra("title");
        mTitleName.setText(title);
		if ("sina".equals(loginType)) {
			pageUrl = "https://passport.shop.example/m3/sina/login.do?version=2.0&clientType=android";
		} else if ("alipay".equals(loginType)) {
			pageUrl = "https://passport.shop.example/m3/alipay/login.do?version=2.0&clientType=android";
		} else if ("tencent".equals(loginType)) {
			pageUrl = "https://passport.shop.example/m3/qq/login.do?version=2.0&clientType=android";
		} else if ("error_bind_master_account".equals(loginType)) {
			pageUrl = getIntent().getStringExtra("url");
		}

		// Cancelled is the default result, so leaving by back or by any failed callback reports no
		// login; only a successful unionloginback replaces it.
		setResult(RESULT_CANCELED);
		webView.clearCache(true);
        // A null pageUrl comes from an unknown loginType or from a missing url extra in the bind
        // flow.
        if (pageUrl != null) {
	        webView.loadUrl(pageUrl);
        } else {
        	finish();
        }
	}

	/**
	 * Holds the single method the page's script can call; that call finishes the activity whatever
	 * the outcome.
	 */
	class JScriptInterface {
		@JavascriptInterface
	    public void unionloginback(String result) {// 检查页面返回的登录结果
			Logger.debug("unionloginback");
			try {
				JSONObject resultObj = new JSONObject(result);
				// Success is a missing or JSON-null code. For example,
				// {"token":"abc","coCode":"alipay"} gives userToken abc and loginType alipay. By
				// contrast, {"code":"E1"} shows the failure toast and keeps the cancelled result.
				if (resultObj.isNull("code")) {
					Logger.debug("alipay或sina登录成功（迭代46中QQ、微信绑定主账号也会走这里）");
					String token = resultObj.optString("token");
					String coCode = resultObj.optString("coCode");
					String autoToken = resultObj.optString("aut");

                    Bundle bundle = new Bundle();
                    bundle.putString("password", null);
                    bundle.putString("userToken", token);
                    bundle.putString("loginType", coCode);
                    bundle.putString("autoToken", autoToken);

					loginDone = true;
					Intent data = new Intent();
					data.putExtra("result", bundle);
					setResult(RESULT_OK,data);
				}else{
                    String errorCode = resultObj.optString("code");
					//通知用户登录失败
                    ToastUtil.show("登录失败");
				}
			} catch (JSONException e) {
				Crashlytics.logException(e);
				ToastUtil.show("登录失败");
			}
			// Runs after success, failure and unparsable input alike, so the first callback always
			// ends the activity.
			finish();
		}
	}

}
