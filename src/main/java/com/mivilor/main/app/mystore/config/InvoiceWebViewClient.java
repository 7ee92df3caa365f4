/*
 * Extends WebViewClient without overriding anything, so every callback keeps the default behavior.
 */
package com.mivilor.main.app.mystore.config;

import android.webkit.WebViewClient;

final class InvoiceWebViewClient extends WebViewClient {
   final InvoiceHelpActivity activity;

   InvoiceWebViewClient(InvoiceHelpActivity activity) {
      this.activity = activity;
   }
}
