package com.mivilor.main.product;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Ends the progress shown while the product description page loads.
 */
final class ProductDetailWebViewClient extends WebViewClient {

	final ProductDetail activity;

	ProductDetailWebViewClient(ProductDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.cancelProgress();
	}
}
