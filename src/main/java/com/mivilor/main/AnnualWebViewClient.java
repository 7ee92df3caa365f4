package com.mivilor.main;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Pattern;

/**
 * The web pages of the activity screens. A link the app has its own screen for opens that screen;
 * any other loads in the page (a coupon page first takes or gets the user's token). The progress
 * shows while a page loads.
 */
final class AnnualWebViewClient extends WebViewClient {
	final MainActivity activity;

	AnnualWebViewClient(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (activity instanceof AnnualActivity) {
			AnnualActivity screen = (AnnualActivity) activity;
			if (AnnualActivity.switchToLocalActivity(screen, url, "", 0)) {
				return true;
			}
			if (Pattern.compile("/freecoupon/\\d+/?").matcher(url).find()) {
				screen.lastFreeconponURL = url;
			}
			view.loadUrl(screen.freeCoupon(url));
			return true;
		}
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (activity instanceof AnnualActivity && ((AnnualActivity) activity).webViewProgress != null) {
			((AnnualActivity) activity).webViewProgress.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.cancelProgress();
		if (activity instanceof AnnualActivity) {
			AnnualActivity screen = (AnnualActivity) activity;
			if (screen.webViewProgress != null) {
				screen.webViewProgress.setVisibility(View.GONE);
			}
			screen.setWebControllerBtnState();
		}
	}
}
