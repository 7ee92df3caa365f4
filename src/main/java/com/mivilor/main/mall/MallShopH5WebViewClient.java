/*
 * Steers links inside the H5 shop WebView: a URL that AnnualActivity.switchToLocalActivity
 * accepts, given the merchant name and id, is consumed there, and page starts and finishes are
 * only logged.
 */
package com.mivilor.main.mall;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivilor.main.AnnualActivity;
import com.mivilor.util.DebugLog;

final class MallShopH5WebViewClient extends WebViewClient {
	
	final MallShopH5Activity activity;
	
	MallShopH5WebViewClient(MallShopH5Activity tempActivity) {
		this.activity = tempActivity;
	}
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// A URL no rule accepts goes to the default handling, which lets the WebView load it
		// itself.
		if (!AnnualActivity.switchToLocalActivity(activity, url,
				activity.merchantName, activity.merchantId)) {
			DebugLog.error("<---- 没找到对应规则 ---->");
			return super.shouldOverrideUrlLoading(view, url);
		}
		// Returning true keeps the WebView from loading the accepted URL.
		return true;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		System.out.println("onPageFinished");
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		DebugLog.error("onPageStarted", url);
	}
}
