/*
 * Forwards the web view's vertical scroll offset from onScrollChanged to one optional listener. A
 * later setOnCustomScrollChangeListener call replaces the earlier listener, and null turns
 * forwarding off.
 */
package com.mivilor.main.app.flashbuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.mivilor.main.component.view.PageredScrollView;

/**
 * 商品详情下拉页的 WebView，滚动时把纵向位置告诉监听者。
 */
public class FlashWebView extends WebView {
	private PageredScrollView.OnScrollListener scrollListener;

	public FlashWebView(Context context) {
		super(context);
	}

	public FlashWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCustomScrollChangeListener(PageredScrollView.OnScrollListener listener) {
		this.scrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			// Only the new top offset t is passed on; horizontal movement and the old offsets are
			// dropped.
			scrollListener.onScroll(t);
		}
	}
}
