/*
 * WebView client that returns true for every URL, so links tapped inside the page never load in
 * that WebView.
 */
package com.mivilor.main.app.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewUrlBlockClient extends WebViewClient {
  final ProductWebActivity activity;

  WebViewUrlBlockClient(ProductWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    return true;
  }
}
