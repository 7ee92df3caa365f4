/*
 * Hosts a WebView page chosen by the "WAY" extra and watches the page's navigations for success
 * and error URLs. When a navigated URL contains "login_success", the text after "token=" is stored
 * through UserPrefs and the login manager is told to update its state. A URL containing
 * "login_error" shows a failure toast and closes the screen. In the "wapservlet" mode a
 * confirm/cancel row appears: confirm sends updateUserById with the stored token and closes, while
 * cancel, the title's left button and Back either request a logout (when logged in) or return to
 * UserLand. Network replies come back through handleResult, keyed by the request id passed to
 * ApiRequestTask.
 */
package com.mivilor.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.passport.LogoutInputVO;
import com.mivilor.main.passport.LogoutParams;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.type.ResultVO;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;

/**
 * 独立支付宝登录类
 */
public class AlipayLand extends com.mivilor.main.MainActivity {
    public static String ALIPAY_TOKEN_KEY = "alipay_token";
    WebView webView;
    ProgressBar progressBar;

    LinearLayout chooseBtnLayout;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Default page. It is kept when WAY is missing or matches none of the three values, so an
     * unknown WAY loads this URL and sets no title here.
     */
    String loginUrl = "https://passport.shop.example/m2/alipay/login.do";

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alipayland);
        initializeView(this);
        // The result is marked canceled up front. Nothing in this class sets another result, so a
        // caller waiting on a result sees RESULT_CANCELED however the screen closes.
        setResult(RESULT_CANCELED);

        Intent way = getIntent();
        String WAY = way.getStringExtra("WAY");

        chooseBtnLayout = (LinearLayout) findViewById(R.id.choose_btn);
        // Hidden by default; only the "wapservlet" branch below shows the confirm/cancel row.
        chooseBtnLayout.setVisibility(View.GONE);

        confirmButton = (Button) findViewById(R.id.confirm_btn);
        cancelButton = (Button) findViewById(R.id.cancel_btn);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // equals is called on the literal, so a missing WAY extra (null) falls through every
        // branch instead of throwing.
        if ("weibo".equals(WAY)) {
            setTitle("新浪微博登录");
            loginUrl = "https://passport.shop.example/m2/sina/login.do";
        } else if ("alipay".equals(WAY)) {
            setTitle("支付宝登录");
            loginUrl = "https://passport.shop.example/m2/alipay/login.do";
        } else if ("wapservlet".equals(WAY)) {
            setTitle("示例商城用户服务协议");
            loginUrl = "http://m.shop.example/mw/privacy";

            chooseBtnLayout.setVisibility(View.VISIBLE);
        }

        setLeftButton();


        webView = (WebView) findViewById(R.id.alipay_land);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // LOAD_NO_CACHE together with clearCache(true) below makes each load fetch the page from
        // the network rather than reuse a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        webView.clearCache(true);


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result) {
                Dialog dialog = new AlertDialog.Builder(AlipayLand.this).setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setCancelable(false).create();
                dialog.show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100. The bar is hidden only at 100 and is made visible
                // again by each onPageStarted.
                if (progress > 99) {
                    progressBar.setVisibility(View.GONE);
                }
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is tested on the URL being navigated to, and the token is read from
                // that same URL.
                if (url.indexOf("login_success") != -1) {

                    // This local shadows the loginUrl field, so the field still holds the start
                    // URL.
                    String loginUrl = url;
                    if (loginUrl.indexOf("token=") != -1) {
                        // Everything after the first "token=" is taken, including any later
                        // parameters. For ".../login_success?token=abc&x=1" this stores "abc&x=1".
                        String loginToken = loginUrl.substring(loginUrl.indexOf("token=") + 6);

                        saveLoginToken(loginToken);
                    }

                } else if (url.indexOf("login_error") != -1) {
                    showToast("登录失败！");
                    finish();
                }

                // Returning false lets the WebView go on loading each URL itself, including the
                // success and error URLs.
                return false;
            }
        });


        webView.loadUrl(loginUrl);

    }

    /**
     * Stores the token in UserPrefs, then calls updateLoginState(false) on the login manager
     * inherited from MainActivity.
     */
    private void saveLoginToken(String token) {
        UserPrefs.getInstance().setLoginToken(token);
        mLoginOrOutManager.updateLoginState(false);
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> params;
        switch (v.getId()) {

            // Confirm fires updateUserById with the stored token and finishes right away. The
            // success toast is shown before any reply arrives.
            case R.id.confirm_btn:
                params = new HashMap<String, Object>();
                params.put("userToken", UserPrefs.getInstance().getLoginToken());

                new ApiRequestTask("updateUserById", params, handler, R.id.updateuserbyid, new TypeToken<ResultVO<Integer>>() {
                }.getType()).execute();

                showToast(R.string.userland_true);
                finish();

                break;

            // Cancel, the title's left button and Back follow the same rule. When logged in, a
            // logout is requested and the screen leaves once the reply comes; otherwise it goes to
            // UserLand at once.
            case R.id.cancel_btn:
                com.mivilor.util.DebugLog.error("没同意示例商城协议");

                if (UserPrefs.getInstance().isLoggedIn()) {
                    requestLogout();
                } else {
                    showToast("登录失败！");
                    Intent back = new Intent(this, UserLand.class);
                    startActivity(back);
                    finish();
                }

                break;

            case R.id.common_title_left_btn:

                if (UserPrefs.getInstance().isLoggedIn()) {
                    requestLogout();
                } else {
                    showToast("登录失败！");
                    Intent back = new Intent(this, UserLand.class);
                    startActivity(back);
                    finish();
                }

                break;

            default:
                break;
        }
    }

    /**
     * super is never called, so the default close is replaced by the logout-or-UserLand path.
     */
    @Override
    public void onBackPressed() {
        if (UserPrefs.getInstance().isLoggedIn()) {
            requestLogout();
        } else {
            showToast("登录失败！");
            Intent back = new Intent(this, UserLand.class);
            startActivity(back);
            finish();

        }
    }

    /**
     * Builds a logout body from the stored user id and token plus the passport trader, and
     * serializes it with the inherited gson. The reply arrives in handleResult as
     * R.id.user_logout.
     */
    private void requestLogout() {

        LogoutInputVO logout = new LogoutInputVO();
        LogoutParams params = new LogoutParams();
        params.setUserId(UserPrefs.getInstance().getLoginUserIdStr());
        params.setUserToken(UserPrefs.getInstance().getLoginToken());
        logout.setMobileServiceArgs(params);
        logout.setTrader(NetConfig.getPassportTrader());

        new ApiRequestTask("logout", handler, R.id.user_logout, new TypeToken<ResultVO<Integer>>() {
        }.getType(), (gson.toJson(logout))).execute();

    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.updateuserbyid:
                if (msg.obj != null)
                    if ("0".equals(((ResultVO<Integer>) msg.obj).getRtn_code())) {

                    }
                break;
            // Runs whatever the logout reply holds, even null. Local login state is cleared
            // through spManager, the failure toast is shown and UserLand is opened.
            case R.id.user_logout:
                mLoginOrOutManager.logout(spManager);
                showToast("登录失败！");
                Intent back = new Intent(this, UserLand.class);
                startActivity(back);
                finish();
                break;

        }
    }
}
