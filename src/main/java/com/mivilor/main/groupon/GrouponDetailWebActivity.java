/*
 * Shows product detail HTML, passed in the intent, in a zoomable WebView. The title comes from the
 * intent or falls back to a default. onCreate must read the HTML before initializeView, because
 * initializeView loads it. Page-view stats are reported on resume and pause only when a nonzero
 * groupon id was passed.
 */
package com.mivilor.main.groupon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;

/**
 * 团购商品图文详情页面 使用WebView展示商品图文详情
 */
@SuppressLint("NewApi")
public class GrouponDetailWebActivity extends MainActivity {
	private WebView webView;
	private String html;
	private String title;
	/**
	 * The boxed Longs hold getLongExtra results, which default to 0 when the extra is absent.
	 */
	private Long pmId;
	private Long merchantId;
	private Long grouponId;


	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		webView = (WebView) findViewById(R.id.groupon_main_webview);
		WebSettings set = webView.getSettings();
		set.setBuiltInZoomControls(true);// support zoom
		set.setSupportZoom(true);// support zoom
		// Wide viewport together with overview mode lays the page out at its own width, zoomed out
		// to fit the screen.
		set.setUseWideViewPort(true);
		set.setLoadWithOverviewMode(true);
		// The HTML is decoded as UTF-8 with an empty base URL.
		webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
		// Starts at 65% scale.
		webView.setInitialScale(65);// 65%
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_webview);
		Intent intent = getIntent();
		grouponId=intent.getLongExtra("grouponId",0);
		pmId=intent.getLongExtra("pmId",0);
		merchantId=intent.getLongExtra("merchantId",0);
		// Must be read before initializeView, which loads it into the WebView.
		html = intent.getStringExtra("GROUPON_WEBVIEW_INTENT_HTML");
		title = intent.getStringExtra("GROUPON_WEBVIEW_INTENT_TITLE");
		initializeView(this);
		// Without an intent title, the default title resource is shown.
		if(title==null){
			setTitle(R.string.groupon_detail_title_text);
		}else{
			setTitle(title);
		}
		setLeftButton();
	}
	@Override
	protected void onResume() {
		// A grouponId of 0 means the extra was absent, so no stats are sent.
		if (grouponId!= 0) {
			StatService.onPageStart(this, "grouponproductdetail");
			DebugLog.error("统计：团购商品图文详情开始");
			try {
				StatTracker.trackEvent46200(grouponId+"", pmId+"", merchantId+"");
			} catch (Exception E) {
				E.printStackTrace();
			}
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Same condition as onResume, so each page start gets a matching page end.
		if (grouponId!= 0) {
			StatService.onPageEnd(this, "grouponproductdetail");
			DebugLog.error("统计：团购商品图文详情结束");
		}
		super.onPause();
	}
}
