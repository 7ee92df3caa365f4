/*
 * Hooks the fragment into WebView page loading. When a page starts, the floating cart is hidden
 * and the right menu is shown only if the URL matches showMenuUrl. When a page finishes, progress
 * is cancelled and pull-to-refresh is enabled. Every link navigation is routed through the
 * fragment's loadUri.
 */
package com.mivilor.main.app.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageViewClient extends WebViewClient {

	final WebContainerFragment fragment;

	WebPageViewClient(WebContainerFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		fragment.cancelProgress();
		// Pull-to-refresh becomes ready only after a page has finished loading.
		fragment.mIsReadyForPullRefresh.set(true);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		fragment.hideFloatCart();
		// isContainsUrl decides the menu per page, so each navigation re-evaluates it against the
		// new URL.
		fragment.showRightMenu(fragment.isContainsUrl(fragment.showMenuUrl, url));
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Refuse pages whose certificate fails validation
		handler.cancel();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true stops the WebView from loading the URL itself. The fragment's loadUri
		// does the load, and the debug box shows the new address.
		fragment.loadUri(url, false);
		fragment.debugInput.setText(url);
		return true;
	}
}
