/*
 * Ends the H5 shop page's loading state when the WebView reports full progress: the progress
 * indicator is hidden, the last-update time label is refreshed and the pull-to-refresh finishes.
 */
package com.mivilor.main.mall;

import android.text.format.DateFormat;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Date;

final class MallShopH5ChromeClient extends WebChromeClient {
	
	final MallShopH5Activity activity;
	
	MallShopH5ChromeClient(MallShopH5Activity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
    	System.out.println("newProgress = " + newProgress);
    	// Values below 100 are only logged.
    	if(newProgress==100){
    		activity.cancelProgress();
    		activity.refreshTimeText.setText("上次更新:"+DateFormat.format("yyyy年MM月dd日 kk:mm", new Date()));
    		activity.refreshView.onRefreshComplete();
    	}
    }
}
