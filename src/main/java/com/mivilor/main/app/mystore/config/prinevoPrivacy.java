/*
 * Shows the service agreement page in a WebView. onCreate sets up the action bar with its title
 * and back icon, then enables scripts, zoom, and DOM and database storage. It clears the cache,
 * attaches clients that receive this activity, and loads the page.
 */
package com.mivilor.main.app.mystore.config;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.MainActivity;

public class prinevoPrivacy  extends MainActivity {
    private WebView webView;
    /**
     * Package-visible, so same-package classes handed this activity can update it.
     */
    ProgressBar progressBar;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_yihaodianprivacy);
        setActionBar();
        mTitleName.setText("服务协议");
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
        webView = (WebView) findViewById(MyStoreResources.Id.privacy_webView);
        progressBar = (ProgressBar) findViewById(MyStoreResources.Id.progress_bar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);//开启  DOM storage API 功能
        webView.getSettings().setDatabaseEnabled(true);//开启 database storage API功能
        // clearCache(true) also deletes disk-cached files, so every visit fetches the page again.
        webView.clearCache(true);
        webView.setWebChromeClient(new PrivacyWebChromeClient(this));
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.loadUrl("http://m.shop.example/mw/privacy");
    }
}
