package com.mivilor.main.product;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of the product description inside the description view.
 */
final class ProductDetailWebClient extends WebViewClient {

	final ProductDetailLayout layout;

	ProductDetailWebClient(ProductDetailLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
