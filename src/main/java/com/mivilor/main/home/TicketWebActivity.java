/*
 * Hosts a movie-ticket or lottery web page in a WebView, chosen by the title and URL intent
 * extras. With no URL, onCreate switches to lottery mode at a default address. In that mode, when
 * a login token exists, initializeView requests a URL through ApiRequestTask instead of loading
 * one directly, and TicketCallBack handles the result. onNewIntent loads the logined_url extra of
 * a later intent, and onResume records a page view chosen from the title.
 */
package com.mivilor.main.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;

/**
 * 用浏览器加载html5页面的activity
 */
public class TicketWebActivity extends MainActivity {

    WebView webView;
    ProgressBar progressBar;
    private ImageButton preButton;
    private ImageButton nextButton;
    private ImageButton refreshButton;
    private String url = "";
    /**
     * Must be set before initializeView runs; onCreate sets it first.
     */
    boolean isLotteryMode = false;
    private String title = "";

    // 取出 url 中 name 参数的值
    static String getUrlParameter(String url, String name) {
        // Skips the first occurrence of name plus one character, normally the =, and returns the
        // text up to the next & or the end. For a?x=1&y=2, name y gives 2. The match is on plain
        // text, so in px=3&x=1 the name x matches inside px and gives 3.
        String rest = url.substring(url.indexOf(name) + name.length() + 1);
        int end = rest.indexOf("&");
        return end != -1 ? rest.substring(0, end) : rest;
    }

    final void updateNavButtons() {
        preButton.setEnabled(webView.canGoBack());
        nextButton.setEnabled(webView.canGoForward());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initializeView(Activity act) {
        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
        webView = (WebView) findViewById(R.id.wappageWebView);
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new TicketWebChromeClient(this));
        webView.setWebViewClient(new TicketWebViewClient(this));

        if (isLotteryMode) {
            // In lottery mode with a token, nothing is loaded here. The API result goes to
            // TicketCallBack, with its type supplied by LotteryTicketTypeToken.
            if (!TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken())) {
                // 彩票登录 500网站
                new ApiRequestTask("getLotteryTicketUrlFor500", new HashMap<String, Object>(), new TicketCallBack(
                        this), new LotteryTicketTypeToken(this).getType()).execute();
            } else {
                webView.loadUrl(url);
            }
        } else {
            webView.loadUrl(url);
        }

        // The buttons are bound after loading starts; updateNavButtons needs them.
        preButton = (ImageButton) findViewById(R.id.web_pre_btn);
        preButton.setOnClickListener(this);
        nextButton = (ImageButton) findViewById(R.id.web_next_btn);
        nextButton.setOnClickListener(this);
        refreshButton = (ImageButton) findViewById(R.id.web_refresh_btn);
        refreshButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                super.onClick(v);
                break;
            case R.id.web_pre_btn:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                updateNavButtons();
                break;
            case R.id.web_next_btn:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                updateNavButtons();
                break;
            case R.id.web_refresh_btn:
                webView.reload();
                break;
            case R.id.common_title_right_btn:
                String currentUrl = webView.getUrl();
                if (currentUrl != null) {
                    int begin = currentUrl.indexOf("?");
                    String newUrl = "";
                    if (begin != -1) {
                        newUrl = "http://t.500.com/account/gcjlqb" + currentUrl.substring(begin);
                    } else {
                        newUrl = "http://t.500.com/account/gcjlqb";
                    }
                    webView.loadUrl(newUrl);
                }
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.ticket_web);
        setLeftButton();
        
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be null when it is absent.
            title = intent.getStringExtra("ANNUAL_TITLE");
            url = intent.getStringExtra("AUUUAL_URL");
        }
        // Without a title, the movie-ticket title is used and stored, and it also drives page
        // tracking in onResume.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            title = "1号电影票";
            setTitle(title);
        }
        // An empty URL overrides the title and turns on lottery mode before initializeView reads
        // it.
        if (TextUtils.isEmpty(url)) {
            url = "http://t.500.com?osType=10";
            isLotteryMode = true;
            title = "1号彩票";
            setTitle(title);
        }
        initializeView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Loads the logined_url extra into the existing WebView.
        String logined_url = intent.getStringExtra("logined_url");
        webView.loadUrl(logined_url);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // Tracking is chosen by words in the title, so a title containing both words records both
        // pages.
        if (title != null && title.contains("电影票")) {
            StatTracker.trackPage1230000();
        }
        if (title != null && title.contains("彩票")) {
            StatTracker.trackPage1240000();
        }
        super.onResume();
    }

}
