/*
 * Handles pull-to-refresh on the H5 shop page by clearing the WebView's cache, history and
 * find-in-page matches, then loading the activity's h5Url again.
 */
package com.mivilor.main.mall;

import com.mivilor.main.view.PullToRefreshBase.OnRefreshListener;

final class MallShopH5RefreshListener implements OnRefreshListener {
	
	final MallShopH5Activity activity;
	
	MallShopH5RefreshListener(MallShopH5Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onRefresh() {
		System.out.println("onRefresh");
		activity.webView.clearCache(true);
		activity.webView.clearHistory();
		activity.webView.clearMatches();
		activity.webView.loadUrl(activity.h5Url);
	}
}
