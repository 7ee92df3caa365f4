/*
 * Shows a web page in a WebView, taking its title, URL and order id from the launching intent. It
 * registers a bridge object as "android" so the page's script can open the MyOrder screen. The
 * back key also opens MyOrder, and each pause starts a background thread running
 * OrderFetchRunnable.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.order.MyOrder;

public class GrouponWebViewActivity extends MainActivity {
    long orderId;
    private WebView mWebView;
    private String title;
    private String url;

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        Intent intent = getIntent();
        title = intent.getStringExtra("GROUPON_WEBVIEW_INTENT_TITLE");
        setTitle(title);
        url = intent.getStringExtra("GROUPON_WEBVIEW_INTENT_URL");
        // When the intent has no "orderId" extra, orderId is 0.
        orderId = intent.getLongExtra("orderId", 0);

        mWebView = (WebView) findViewById(R.id.groupon_main_webview);
        mWebView.requestFocus();
        // The bridge is added before loadUrl so the loaded page can call android.toandroid(...).
        mWebView.addJavascriptInterface(new OrderBridge(), "android");

        WebPageFinishedClient finishedClient = new WebPageFinishedClient(this);
        mWebView.setWebViewClient(finishedClient);
        mWebView.loadUrl(url);

        showProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupon_webview);
        initializeView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 响应返回按钮，跳转到我的订单
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            util.startActivityByClass(_activity, MyOrder.class);
        }
        // The default back handling still runs after MyOrder is started.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // 开一个新线程
        Thread getOrderThread = new Thread(
                new OrderFetchRunnable(this));
        // A new thread is started on every pause, before super.onPause runs.
        getOrderThread.start();
        super.onPause();
    }

    // JS调用该方法
    final class OrderBridge {
        @JavascriptInterface
        public void toandroid(String message) {
            // WebView calls JavascriptInterface methods on its own background thread, not the UI
            // thread.
            GrouponWebViewActivity.this.toandroid(message);
        }
    }

    public void toandroid(String message) {
        // 此处的逻辑与上面的逻辑相同
        util.startActivityByClass(_activity, MyOrder.class);
    }
}
