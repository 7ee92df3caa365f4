/*
 * Screen that shows a merchant's storefront page in a pull-to-refresh web view. On each resume it
 * records a page-start stat, shows progress and requests the page URL for the merchant and
 * province. The response arrives as message 1000 in handleResult, which adds the OS type and an
 * encoded login token to the URL and loads it. initializeView must run before any message 1000,
 * because it creates the encoder that handleResult uses; onCreate calls it before onResume
 * triggers the request.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.view.PullToRefreshWebView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.thoughtworks.xstream.core.util.Base64Encoder;

import java.util.Date;

public class MallShopH5Activity extends MainActivity {
    PullToRefreshWebView refreshView;
    WebView webView;
    TextView refreshTimeText;
    /**
     * Stays -1 when the launching intent carries no merchant id extra.
     */
    long merchantId = -1;
    String merchantName = "";
    String h5Url = "";
    boolean loggedIn = false;

    private final WebViewClient webViewClient = new MallShopH5WebViewClient(this);
    private final WebChromeClient webChromeClient = new MallShopH5ChromeClient(this);
    private Base64Encoder base64Encoder;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void start(Context context, long merchantId, String merchantName) {
        Intent intent = new Intent();
        intent.setClass(context, MallShopH5Activity.class);
        intent.putExtra("Merchant_Id", merchantId);
        intent.putExtra("mall_merchant_name", merchantName);
        context.startActivity(intent);
    }

    @Override
    public void handleResult(Message msg) {

        switch (msg.what) {
            case 1000:
                // A null payload leaves the current page untouched; super.handleResult still runs
                // for every message.
                if (msg.obj != null) {
                    h5Url = (String) msg.obj;
                    // The token is the login token's bytes Base64-encoded and then URI-encoded.
                    // When logged out it is empty, so a returned URL U becomes U?osType=10&token=
                    // with nothing after the equals sign.
                    h5Url += "?osType=10&" + "token=" + (!UserPrefs.getInstance().isLoggedIn() ? "" : Uri.encode(base64Encoder.encode(UserPrefs.getInstance().getLoginToken().getBytes())));
                    // Clears cache, history and find matches so each reload starts from a fresh
                    // page rather than a stale or back-navigable one.
                    webView.clearCache(true);
                    webView.clearHistory();
                    webView.clearMatches();
                    webView.loadUrl(h5Url);
                }
                break;
        }
        super.handleResult(msg);
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        // Must be created here because handleResult calls base64Encoder.encode for logged-in
        // users.
        base64Encoder = new Base64Encoder();
        refreshView = (PullToRefreshWebView) this.findViewById(R.id.mall_shop_scrollview);
        refreshTimeText = (TextView) this.findViewById(R.id.refresh_time);

        // The timestamp is taken once, when the view is built.
        refreshTimeText.setText("上次更新:" + DateFormat.format("yyyy年MM月dd日 kk:mm", new Date()));


        // All later settings and loads go to the web view inside the refresh container, not to the
        // container itself.
        webView = refreshView.getRefreshableView();


        refreshView.setOnRefreshListener(new MallShopH5RefreshListener(this));


        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings mTestViewProgressBrowser = webView.getSettings();
        // The page is never served from cache, which matches the cache clearing done before each
        // load.
        mTestViewProgressBrowser.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mTestViewProgressBrowser.setSupportZoom(true);
        mTestViewProgressBrowser.setBuiltInZoomControls(true);
        // JavaScript is enabled for the loaded page; wide viewport with overview mode fits it to
        // the screen width.
        mTestViewProgressBrowser.setJavaScriptEnabled(true);
        mTestViewProgressBrowser.setUseWideViewPort(true);
        mTestViewProgressBrowser.setLoadWithOverviewMode(true);


    }

    @Override
    public void loadData() {

        // Result code 1000 routes the response back through the activity handler to handleResult.
        // The request sends client info, merchant id and the static province id.
        new ApiRequestTask("getMerchantH5Url", this.handler, 1000, new MallShopH5StringType(this).getType()).execute(com.mivilor.net.NetConfig.getClientInfo(), merchantId, com.mivilor.main.model.User.provinceId);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The title image button opens the in-shop search, preset to this merchant's id and
            // name.
            case R.id.common_title_image_btn:
                String merchantIdString = merchantId + "";
                Intent toSearch = new Intent(this, MallShopSearchActivity.class);
                toSearch.putExtra("search_condition", CommonUtils.buildSearchCondition(0, 0L, "", merchantId, merchantName, ""));
                startActivity(toSearch);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mall_shop_h5);

        setLeftButton();
        setImageButton(R.drawable.mall_shop_search_category_selector);
        Intent intent = getIntent();

        merchantId = intent.getLongExtra("Merchant_Id", -1);
        // getStringExtra may return null here, and that null is passed straight to setTitle.
        merchantName = intent.getStringExtra("mall_merchant_name");
        setTitle(merchantName);
        this.initializeView(this);

        if (UserPrefs.getInstance().isLoggedIn()) {
            loggedIn = true;
        }
    }

    @Override
    protected void onPause() {
        // Closes the stats page that onResume opened under the same name, keeping start and end
        // paired.
        StatService.onPageEnd(this, "thirdstorehome");
        DebugLog.error("统计：店铺首页结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "thirdstorehome");
        DebugLog.error("统计：店铺首页启动");
        super.onResume();
        StatTracker.trackEvent(merchantId + "", merchantId + "");
        // Progress and loadData run on every resume, so returning to this screen always refetches
        // and reloads the page.
        this.showProgress();
        loadData();
    }
}
