/*
 * Mirrors WebView load progress into the activity's progressBar and hides the bar once a page
 * finishes.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class InvoiceWebChromeClient extends WebChromeClient {
   final InvoiceHelpActivity activity;

   InvoiceWebChromeClient(InvoiceHelpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      this.activity.progressBar.setProgress(progress);
      // Progress runs from 0 to 100, and only 100 hides the bar, so a later load reporting, say,
      // 10 makes it visible again.
      if(progress == 100) {
         this.activity.progressBar.setVisibility(View.GONE);
      } else {
         this.activity.progressBar.setVisibility(View.VISIBLE);
      }
   }
}
