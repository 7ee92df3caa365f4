/*
 * WebViewClient for the promotion page. It hides the fragment's web title and close views while a
 * page loads and shows them again when loading finishes.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PromotionWebViewClient extends WebViewClient {
    final FlashBuyProductListFragment listFragment;

    PromotionWebViewClient(FlashBuyProductListFragment t) {
        this.listFragment = t;
    }

    public final void onPageFinished(WebView view, String url) {
        listFragment.webTitleView.setVisibility(View.VISIBLE);
        listFragment.webCloseView.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        listFragment.webTitleView.setVisibility(View.GONE);
        listFragment.webCloseView.setVisibility(View.GONE);
        super.onPageStarted(view, url, favicon);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Each link loads in this same WebView, and the base method's return value is passed back.
        view.loadUrl(url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
