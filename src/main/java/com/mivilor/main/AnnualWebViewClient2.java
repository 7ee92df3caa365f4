package com.mivilor.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web page of {@link Annual}: a link the app has its own screen for opens that screen; any
 * other loads in the page, a coupon page with the user's token.
 */
final class AnnualWebViewClient2 extends WebViewClient {
	final Annual activity;

	AnnualWebViewClient2(Annual activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (Annual.switchToLocalActivity(activity, url)) {
			return true;
		}
		view.loadUrl(activity.checkFreecouponToken(url));
		return true;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.cancelProgress();
	}
}
