/*
 * Hosts a WebView showing the page URL stored in user preferences for the chosen apollo area, and
 * finishes at once if none is stored. onCreate sets the layout, configures the WebView in
 * initializeView, then loads that URL. Back navigation walks the page history before leaving, and
 * onRestart hands control to HomeActivity.jumpToHomeOrApollo. The static requestApolloInfo sends a
 * city name to the getApolloPromotionInfoByClientLocation API and delivers the reply to the given
 * handler as R.id.getApolloInfo.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.ApolloVO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;

public class ApolloHomeActivity extends MainActivity{
	private WebView webView;
	private String apolloUrl = null;
	String currentUrl = null;
	ProgressBar progressBar;


	/**
	 * 从URL中得到指定参数名称的值
	 */
	public static String getQueryParameter2(String url, String name) {
		Uri uri;
		// Stays empty only if parsing throws; getQueryParameter itself returns null for an absent
		// name, so callers can get either "" or null.
		String result = "";
		try {
			uri = Uri.parse(url);
			result = uri.getQueryParameter(name);
		} catch (Exception e) {
		}
		return result;
	}
	
	
	
	public static void start(Context context) {
		Intent intent = new Intent(context, ApolloHomeActivity.class);
		// NEW_TASK lets a non-Activity context start it; CLEAR_TOP reuses an existing instance and
		// removes the activities above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
		context.startActivity(intent);
	}

	public static void requestApolloInfo(Handler handler , String cityName) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("cityName", cityName);
		new ApiRequestTask("getApolloPromotionInfoByClientLocation", params, handler, R.id.getApolloInfo, new ApolloPromotionTypeToken().getType()).execute();
	}

	@Override
	public void handleResult(Message msg) {
		int what = msg.what;
		super.handleResult(msg);
	}

	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);

		progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
		webView = (WebView) findViewById(R.id.wappage_WebView);
		WebSettings webSettings = webView.getSettings();
		// No cache, so each load fetches the page fresh from the network.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginsEnabled(true);
		webSettings.setUseWideViewPort(true);
		webView.setDownloadListener(new ApolloDownloadListener(ApolloHomeActivity.this));
		webView.setWebChromeClient(new HomeWebChromeClient(this));
		webView.setWebViewClient(new ApolloWebViewClient(this));
	}
	
    @Override
	public void onBackPressed() {
        // Steps back through page history first; only on the first page does the activity itself
        // handle back.
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apollo_home);
		initializeView(this);
		ApolloVO apollo = UserPrefs.getInstance().getApolloId();
		if(apollo == null || apollo.getApolloUrl() == null){
			DebugLog.error("没有选择任何apollo区域");
			// finish does not end onCreate, so the return keeps loadUrl from running with a null
			// URL.
			finish();
			return;
		}
		apolloUrl = apollo.getApolloUrl();
        currentUrl = apolloUrl;
		webView.loadUrl(apolloUrl);
	}

	@Override
	protected void onDestroy() {
		// The WebView is detached from its parent before destroy; any failure is ignored so
		// super.onDestroy still runs.
		try{
			webView.removeAllViews();
			((ViewGroup)webView.getParent()).removeView(webView);
			webView.destroy();
		}catch(Exception e){}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		switch (keyCode) {
		// With page history, back goes to super.onKeyDown, which tracks it for onBackPressed;
		// on the first page it opens the hotline dialog instead.
		case KeyEvent.KEYCODE_BACK:
			if (webView.canGoBack()) {
				result = super.onKeyDown(keyCode, event);
			} else {
				DialogHelper.showHotlineDialog(this);
			}
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// On every restart, control passes to HomeActivity.jumpToHomeOrApollo, which receives this
		// activity.
		HomeActivity.jumpToHomeOrApollo(ApolloHomeActivity.this);
	}
	
	
}
