/*
 * Shows a web page in a WebView, with the title and address taken from the launching Intent, and
 * registers a JavaScript bridge under the name "WebViewTool" so the page can reach the app.
 * Product data comes back through handleResult: one message code opens the product detail screen,
 * and the other adds the product to the cart, with a login step first for point products. The
 * title bar's left button walks back through the page history before leaving the screen, and an
 * optional rule button opens the rule page in another screen.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.product.ProductSummary;
import com.mivilor.util.CartUtil;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.mobile.vo.product.ProductVO;

public class MallAnnual extends MainActivity {
    private WebView wappageWebView;
    private String annual_title, annual_url;
    private boolean annual_hasrule;
    Base64Encoder base64Encoder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initializeView, which looks up the WebView and title views
        // in it.
        setContentView(R.layout.annual);
        initializeView(this);
        setLeftButton();
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        showProgress();

        base64Encoder = new Base64Encoder();

        Intent intent = getIntent();
        annual_title = intent.getStringExtra("ANNUAL_TITLE");
        annual_url = intent.getStringExtra("AUUUAL_URL");
        showInfoLog(annual_url);
        annual_hasrule = intent.getBooleanExtra("ANNUAL_HASRULE", false);
        int type = intent.getIntExtra("MODULE_TYPE", -1);

        // The rule button appears only when the Intent asks for it and MODULE_TYPE is not 7; an
        // Intent without MODULE_TYPE reads as -1, so it still shows the button.
        if (annual_hasrule && type != 7) {
            setImageButton(R.drawable.common_title_rule_btn_selector);
        }

        setTitle(annual_title);
        wappageWebView = (WebView) findViewById(R.id.wappageWebView);
        wappageWebView.getSettings().setBuiltInZoomControls(true);
        wappageWebView.getSettings().setSupportZoom(true);
        wappageWebView.setWebViewClient(new AnnualWebViewClient(this));
        // JavaScript and the bridge object are set up before loadUrl, so the first page load can
        // already call into WebViewTool.
        wappageWebView.getSettings().setJavaScriptEnabled(true);
        wappageWebView.addJavascriptInterface(new MallAnnualHolder(this), "WebViewTool");
        // 缩放支持
        wappageWebView.getSettings().setBuiltInZoomControls(true);
        wappageWebView.getSettings().setSupportZoom(true);

        wappageWebView.loadUrl(annual_url);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_left_btn: {
                // Back steps through pages visited inside the WebView first; only at the first
                // page does the click fall through to the parent's handling.
                if (wappageWebView.canGoBack()) {
                    wappageWebView.goBack();
                } else {
                    super.onClick(view);
                }
                break;
            }
            case R.id.common_title_image_btn: {
                Intent intent = new Intent(_activity, Annual.class);
                intent.putExtra("ANNUAL_TITLE", "活动规则");
                // The rule page address is built from the configured wap host each time the button
                // is pressed.
                intent.putExtra("AUUUAL_URL", "http://" + AppConfig.wapHost + "/anny/rule");
                startActivity(intent);
                break;
            }
            default: {
                super.onClick(view);
                break;
            }
        }
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.product_getproductdetail: {
                if (msg.obj != null) {// 转到商品详情页面
                    ProductVO p = (ProductVO) msg.obj;
                    Intent intent = new Intent(this, ProductSummary.class);
                    intent.putExtra("is_mall", true);
                    intent.putExtra("PRODUCT_ID", p.getProductId());
                    startActivity(intent);
                } else {
                    cancelProgress();
                    showToast("获取商品信息失败");
                }
                break;
            }
            case R.id.productdetail_introduce_id: {
                if (msg.obj != null) {//直接加入购物车
                    ProductVO product = (ProductVO) msg.obj;
                    // Comparing with Integer.valueOf(1).equals keeps a null point flag from
                    // throwing, and such a product is treated as a normal one.
                    if (Integer.valueOf(1).equals(product.getCmsPointProduct())) { // 如果是积分商品
                        if (TextUtils.isEmpty(UserSession.token)) { //如果未登录
                            // Point products need a session token, so a null or empty token sends
                            // the user to login, passing this screen's class, instead of adding to
                            // the cart.
                            startActivityForLogin(MallAnnual.class);
                        } else {
                            CartUtil.addProductToCart(MallAnnual.this, product);
                        }
                    } else {
                        CartUtil.addProductToCart(MallAnnual.this, product);
                    }
                } else {
                    cancelProgress();
                    showToast("获取商品信息失败");
                }
                break;
            }
            default: {
                super.handleResult(msg);
                break;
            }
        }
    }
}
