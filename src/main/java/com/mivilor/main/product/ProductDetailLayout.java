/*
 * Builds a product detail panel from the productdetail layout, hides its common title bar and sets
 * up a WebView for the description. The WebView runs without a cache and with zoom controls,
 * JavaScript, plugins and a wide viewport. ProductDetailWebClient is given this layout as its
 * WebView client. Only the attribute constructor exists, so the view is created from XML.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.mivilor.main.view.ProductDetailView;

public class ProductDetailLayout extends LinearLayout {
	
	private ProductDetailView productParamView;
	private WebView descWebView;
	
	public ProductDetailLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.productdetail, this, true);
		findViewById(R.id.common_title_layout).setVisibility(GONE);
		productParamView = (ProductDetailView) findViewById(R.id.product_param_layout);
		descWebView = (WebView) findViewById(R.id.productdetail_desc_webview);
		
		descWebView.setWebViewClient(new ProductDetailWebClient(this));
		WebSettings webSetting = descWebView.getSettings();
		// 不使用缓存
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSetting.setSupportZoom(true);
		webSetting.setBuiltInZoomControls(true);
		webSetting.setJavaScriptEnabled(true);
		webSetting.setPluginsEnabled(true);
		// DOM storage and overview mode are turned on only from API level ECLAIR_MR1 upward.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			webSetting.setDomStorageEnabled(true);
		}
		webSetting.setUseWideViewPort(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			webSetting.setLoadWithOverviewMode(true);
		}
	}
	
	
}
