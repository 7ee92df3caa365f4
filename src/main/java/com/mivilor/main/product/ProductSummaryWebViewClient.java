package com.mivilor.main.product;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Ends the progress shown while the description page loads.
 */
final class ProductSummaryWebViewClient extends WebViewClient {

	final ProductSummary summary;

	ProductSummaryWebViewClient(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		summary.cancelProgress();
	}
}
