/*
 * Hosts an event web page in a WebView. It loads the page with the user's login token appended and
 * intercepts certain URLs to run native login or sharing. initializeView builds the page URL from
 * the activity_id extra and the province, attaches this activity's chrome, download and page
 * clients, and starts the load. switchToLocalActivity stores share fields parsed from a page URL.
 * handleResult, on message 298, copies those fields into the ShareActivity share fields and opens
 * the share menu. onRestart reloads the page with a freshly built token.
 */
package com.mivilor.main.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.model.User;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.thoughtworks.xstream.core.util.Base64Encoder;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用浏览器加载html5页面的activity
 */
public class RockH5Activity extends ShareActivity {

    private WebView webView;
    ProgressBar progressBar;
    private Base64Encoder base64Encoder;
    RelativeLayout controllerLayout;
    private ImageButton preButton;
    private ImageButton nextButton;
    private ImageButton refreshButton;
    private Button shareButton;

    private String shareTitle;
    private String shareDesc;
    private String shareLink;
    private String shareImgUrl;
    /**
     * Base event URL, ending in activityId=. initializeView appends the activity id and the
     * province, and the number after the last slash becomes viewId.
     */
    private String annualUrl = "http://m.shop.example/hot/appEnter/1?osType=10&activityId=";
    boolean isLoggedIn = false;
    private Long viewId = -1L;
    /**
     * Static, so the page URL saved by a goLogin request outlives this instance.
     */
    static String loginReturnUrl;


    /**
     * 补上token
     */
    private String addTokenToUrl(String url) {
        String result;
        if (url.indexOf("?") >= 0) {
            if (url.endsWith("?")) {
                result = url + "token=" + (!UserPrefs.getInstance().isLoggedIn() ? "" :
                        Uri.encode(new String(base64Encoder.encode(UserPrefs.getInstance().getLoginToken().getBytes()))));
            } else {
                result = url + "&token=" + (!UserPrefs.getInstance().isLoggedIn() ? "" :
                        Uri.encode(new String(base64Encoder.encode(UserPrefs.getInstance().getLoginToken().getBytes()))));
            }
        } else {
            result = url + "?token=" + (!UserPrefs.getInstance().isLoggedIn() ?
                    "" :
                    Uri.encode(base64Encoder.encode(UserPrefs.getInstance().getLoginToken().getBytes())));
        }
        // Logs the URL as it was passed in, without the token.
        DebugLog.debug("addTokenToUrl", url);
        return result;
    }

    final void updateNavButtons() {
        preButton.setEnabled(webView.canGoBack());
        nextButton.setEnabled(webView.canGoForward());
    }

    /**
     * Returns true when the URL was handled natively, meaning a login page or an /appListener/
     * share hook, and false for anything else.
     */
    final boolean switchToLocalActivity(MainActivity baseActivity, final String url) {
        DebugLog.debug("try switchToLocalActivity", url);
        if (url.contains("mw/login")) {// 登陆页
            // Starts login only when logged out; the URL counts as handled either way.
            if (!UserPrefs.getInstance().isLoggedIn())
                baseActivity.mLoginOrOutManager.a(new Intent());
            return true;
        } else if (url.contains("/appListener/")) {// 分享
            try {
                // Everything from the first = onward, including the =, is percent-decoded, and the
                // JSON between the first { and the last } is parsed. For example,
                // ?d=%7B%22action%22%3A%22goLogin%22%7D yields {"action":"goLogin"}.
                int index = url.indexOf("=");
                if (index != -1) {
                    String urlMeta = URLDecoder.decode(url.substring(index, url.length()));
                    int startIndex = urlMeta.indexOf("{");
                    int endIndex = urlMeta.lastIndexOf("}");
                    // If there are no braces, or a } comes before the first {, handling ends with
                    // nothing parsed.
                    if (startIndex == -1 || endIndex < startIndex) {
                        return true;
                    }
                    String shareJson = urlMeta.substring(startIndex, endIndex + 1);
                    DebugLog.info(shareJson);
                    JSONObject jsonObject = new JSONObject(shareJson);
                    jsonObject.optString("type");
                    String action = jsonObject.optString("action");
                    // Missing keys become empty strings through optString. These fields keep their
                    // values until the next share URL is parsed.
                    shareTitle = jsonObject.optString("title");
                    shareDesc = jsonObject.optString("desc");
                    shareLink = jsonObject.optString("link");
                    shareImgUrl = jsonObject.optString("imgUrl");

                    if (String.valueOf("wechatShare").equals(action)) {
                        // With an image URL, a progress dialog shows while ImageLoader fetches the
                        // image into a throwaway ImageView, and the listener receives both
                        // activities. Without an image URL, message 298 is posted to
                        // baseActivity's handler at once.
                        if (!UnionPayStringUtil.isEmpty(shareImgUrl)) {
                            showProgress();
                            ImageLoader.getInstance()
                                    .displayImage(shareImgUrl, new ImageView(this),
                                            new RockH5ImageLoadingListener(this, baseActivity));
                        } else {
                            baseActivity.handler.sendEmptyMessage(298);
                        }
                    } else if (String.valueOf("goLogin").equals(action)) {
                        if (!UserPrefs.getInstance().isLoggedIn()) {
                            baseActivity.mLoginOrOutManager.a(new Intent());
                        }
                        // Records the page URL in the static loginReturnUrl, whether or not login
                        // was started.
                        loginReturnUrl = webView.getUrl();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return true;
        }
        DebugLog.error("No pattern matched " + url);
        return false;
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            // Dismisses the progress dialog, then copies the parsed share fields into the
            // inherited share fields before showing share menu type 2.
            case 298:
                cancelProgress();
                sCallBack = new RockH5ShareCallback(this);
                targetUrl = shareLink;
                shareString = shareDesc;
                title = shareTitle;
                sharePic = shareImgUrl;
                shareUtil.showShareMenu(2);
                break;
            default:
                super.handleResult(msg);
        }
    }

    /**
     * Left empty, because share content comes from page URLs parsed in switchToLocalActivity.
     */
    @Override
    public void initShareContent() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initializeView(Activity act) {
        super.initializeView(act);
        showProgress();
        String activityId = getIntent().getStringExtra("activity_id");
        base64Encoder = new Base64Encoder();

        // viewId is parsed from the text between the last / and the first ?. With the default URL
        // that text is 1, so viewId becomes 1.
        int start = annualUrl.lastIndexOf("/");
        int end = annualUrl.indexOf("?");

        String viewid = null;
        if (start != -1 && start < annualUrl.length()) {
            if (end != -1) {
                viewid = annualUrl.substring(start + 1, end);
            } else {
                viewid = annualUrl.substring(start + 1);
            }
        }
        if (!TextUtils.isEmpty(viewid)) {
            try {
                // A non-numeric segment is logged, and viewId keeps -1.
                viewId = Long.valueOf(viewid);
            } catch (Exception e) {
                DebugLog.error("viewid 错误");
            }
        }
        // A missing activity_id extra appends the text null, since string concatenation renders a
        // null reference that way.
        annualUrl += activityId + "&provinceId=" + User.provinceId;
        DebugLog.debug("annual_url", annualUrl);

        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
        webView = (WebView) findViewById(R.id.wappageWebView);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        // JavaScript and DOM storage are on, zoom is allowed, and the cache is bypassed, so each
        // load fetches from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new RockH5ChromeClient(this));
        webView.setDownloadListener(new RockH5DownloadListener(this));
        webView.setWebViewClient(new RockH5WebViewClient(this));

        webView.loadUrl(addTokenToUrl(annualUrl));

        controllerLayout = (RelativeLayout) findViewById(R.id.web_controller);
        preButton = (ImageButton) findViewById(R.id.web_pre_btn);
        preButton.setOnClickListener(this);
        nextButton = (ImageButton) findViewById(R.id.web_next_btn);
        nextButton.setOnClickListener(this);
        refreshButton = (ImageButton) findViewById(R.id.web_refresh_btn);
        refreshButton.setOnClickListener(this);
        shareButton = (Button) findViewById(R.id.share_btn);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                // The title back button first steps back through WebView history. It passes the
                // click to the base handler only when no history remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                super.onClick(v);
                break;
            case R.id.common_title_image_btn:
                Intent it = new Intent(_activity, AnnualActivity.class);
                it.putExtra("ANNUAL_TITLE", "活动规则");
                // Uses the same extra keys that TicketWebActivity reads, including the AUUUAL_URL
                // spelling.
                it.putExtra("AUUUAL_URL", ServerConfig.wapHost + "/anny/rule");
                startActivity(it);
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
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.annual);
        initializeView(this);
        loadData();
        setLeftButton();
        setTitle("摇一摇");
        if (UserPrefs.getInstance().isLoggedIn())
            isLoggedIn = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes the child views, detaches the WebView from its parent and destroys it. Any
            // exception, such as one from a null parent, is swallowed.
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        DebugLog.error("onRestart", String.valueOf(UserPrefs.getInstance().isLoggedIn()), isLoggedIn);
        super.onRestart();
        DebugLog.error(annualUrl);
        if (!TextUtils.isEmpty(annualUrl)) {
            DebugLog.debug("重刷页面", annualUrl);
            // Clears the cache, history and find highlights, then reloads the event URL with the
            // token rebuilt from the current login state.
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearMatches();
            webView.loadUrl(addTokenToUrl(annualUrl));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
