/*
 * Shows one product on two vertical pages: pictures, name, labels, best price and a comment
 * summary on top, and an HTML description WebView below. onCreate reads the URL params, stores the
 * pmInfo list in preferences, adds floating go-top and go-back buttons and sends the detail and
 * comment requests. handleMessage routes replies by msg.what. The detail reply fills the top page
 * and the cart fragment, then requests the description, which sets productDesc. On back or the
 * finish-order event, the stored list returns to the caller as JSON together with callId.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.detail.util.DetailRouter;
import com.mivilor.main.app.detail.util.PriceHelper;
import com.mivilor.main.app.detail.view.ProductDetailPicsRayBuyView;
import com.mivilor.main.app.detail.view.RaybuyProductDetailCartFragment;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.RaybuyDetailExpVO;
import com.mivilor.main.component.adapter.ViewListPagerAdapter;
import com.mivilor.main.component.popup.ToastUtil;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.AppLogger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.storage.GsonHolder;
import com.mivilor.main.core.storage.PreferenceHelper;
import com.mivilor.main.core.storage.address.AddressPreference;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaybuyProductSummaryActivity extends MainActivity {

    /**
     * Inflated top page; the comment reply also looks up its rating and content views through it.
     */
    private LinearLayout topView;
    private RaybuyProductDetailCartFragment cartFragment; //购物车fragment
    private ProductDetailPicsRayBuyView picsView;//商品主图
    private RelativeLayout bottomView;
    private RelativeLayout bottomEmptyLayout;

    private TextView productNameTv; //商品名
    private TextView subNameTv;//商品副标题
    private TextView priceTv; //最优价
    private TextView marketPriceTv; //市场价
    private LinearLayout commentLayout;//评论
    private TextView goodCommentsTv;//好评率
    private TextView limitInfoTv;   // 限购数量
    private TextView shoppingCountTv;//起售量

    private CirclePageIndicator pointIndicator; //圆点指示器
    private ImageView goBackButton;
    /**
     * Created in onCreate and added straight to the window content, so the hide and show helpers
     * null-check it for calls made before that point.
     */
    ImageView goTopButton = null;

    WebView webView; //商品详情html
    /**
     * Set only by the description reply; loadDescHtml reads it without a null check, so it must be
     * set before that call.
     */
    ProductDescVO productDesc; //商品详情
    VerticalViewPager viewPager;

    /**
     * Stays null until a detail reply carries data; onClick ignores comment taps while it is null.
     */
    private ProductDetailVO productDetail = null; //商品详情
    /**
     * Defaults to raybuy unless the from URL param is present, and is forwarded as fromPage when
     * opening the comment list.
     */
    private String fromPage = "raybuy";

    /**
     * Parsed from the pmId URL param; a value of zero or less makes onCreate finish.
     */
    long pmId;
    /**
     * Comes from the vProvinceId param and may be null; it goes to the cart fragment and, as
     * communityprovince, into the detail request.
     */
    private String provinceId;
    private String productName = "";
    /**
     * Zero means no purchase limit; otherwise it is taken from the detail according to its promote
     * type.
     */
    private int productLimitNum;
    ScrollView rootScrollView;
    private int shoppingCount;
    private long currentStockNum;
    boolean descLoaded = false;
    /**
     * Echoed back to the caller as h5_callId in the result intent.
     */
    String callId;

    /**
     * Converts each string map to a map of longs. Only the pmId, num and stockNum keys are kept;
     * any other key is dropped. The output has the same size and order as the input, so
     * {pmId:"12", num:"2", name:"x"} becomes {pmId:12, num:2}. A non-numeric value makes
     * Long.parseLong throw NumberFormatException.
     */
    private static List<HashMap<String, Long>> toLongMaps(List<HashMap<String, String>> params) {
        List<HashMap<String, Long>> result = new ArrayList<HashMap<String, Long>>();
        for (HashMap<String, String> map : params) {
            HashMap<String, Long> longMap = new HashMap<String, Long>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if ("pmId".equals(entry.getKey())
                        || ("num".equals(entry.getKey()))
                        || ("stockNum".equals(entry.getKey()))) {
                    longMap.put(entry.getKey(), Long.parseLong(entry.getValue()));
                }
            }
            result.add(longMap);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raybuy_product_detail_activity);
        // Registration lets onEvent receive the finish-order event that ends this screen.
        register("com.mivilor.main.event.EVENT_FINISH_RAYBUY_CHECK_ORDER");
        setTitle("");
        actionBar.hide();

        viewPager = (VerticalViewPager) findViewById(R.id.raybuy_product_detail_vertical_vp);
        viewPager.setOnPageChangeListener(new RaybuyPageChangeListener(this));

        List<View> views = new ArrayList<View>();
        topView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.raybuy_product_detail_top_view, null);
        bottomView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.raybuy_product_detail_bottom_view, null);

        // The add order fixes the pager indices: 0 is the top page and 1 the bottom page, which
        // the page-change listener relies on.
        views.add(topView);
        views.add(bottomView);
        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);

        rootScrollView = (ScrollView) topView.findViewById(R.id.raybuy_root_scroll_view);
        productNameTv = (TextView) topView.findViewById(R.id.product_name_tv);
        limitInfoTv = (TextView) topView.findViewById(R.id.raybuy_limit_info);
        shoppingCountTv = (TextView) topView.findViewById(R.id.raybuy_shopping_count_info);
        subNameTv = (TextView) topView.findViewById(R.id.raybuy_product_detail_sub_name_tv);

        commentLayout = (LinearLayout) topView.findViewById(R.id.raybuy_product_detail_comment_layout);//评论
        goodCommentsTv = (TextView) topView.findViewById(R.id.good_comments_percentage);//好评率

        pointIndicator = (CirclePageIndicator) topView.findViewById(R.id.raybuy_product_detail_point_image_linear);

        picsView = (ProductDetailPicsRayBuyView) topView.findViewById(R.id.raybuy_product_detail_pics_view);
        marketPriceTv = (TextView) topView.findViewById(R.id.raybuy_product_detail_market_price_tv);
        priceTv = (TextView) topView.findViewById(R.id.raybuy_product_detail_price_tv);

        // The cart fragment comes from the layout rather than being created here, and is used by
        // nearly every step below.
        cartFragment = (RaybuyProductDetailCartFragment) getSupportFragmentManager()
                .findFragmentById(R.id.raybuy_product_detail_bottom_layout);//底部购物车

        // Taps on the comment layout are handled by onClick below, matched on this layout's id.
        setOnclickListener(commentLayout);

        webView = (WebView) bottomView.findViewById(R.id.raybuy_product_webview);
        bottomEmptyLayout = (RelativeLayout) bottomView.findViewById(R.id.raybuy_product_detail_bottom_empty_layout);

        WebSettings webSettings = webView.getSettings();
        // With no cache, each description load fetches fresh content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        //隐藏缩放按钮
        if (Build.VERSION.SDK_INT >= 11)
            webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode make the description page open zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);

        String pmIdStr = (String) getUrlParam().get("pmId");
        // parseLongSafe turns a missing or bad param into a number that the check below rejects.
        // The fragment gets the id before that check.
        pmId = PriceHelper.parseLongSafe(pmIdStr);
        cartFragment.setPmId(String.valueOf(pmId));

        if (getUrlParam().get("from") != null) {
            fromPage = (String) getUrlParam().get("from");
        }
        // finish() only schedules closing. The detail and comment requests after this if/else are
        // sent for an invalid pmId as well.
        if (pmId <= 0) {
            AppLogger.e("pmId error");
            finish();
        } else {
            provinceId = (String) getUrlParam().get("vProvinceId");
            cartFragment.setProvinceId(provinceId);

            // A non-empty title here wins over the product's own name when the detail arrives.
            productName = (String) getUrlParam().get("title");

            String pmInfo = (String) getUrlParam().get("pmInfo");
            // An empty or absent pmInfo leaves whatever list was stored earlier under the same key
            // in place. That list is what onEvent and onKeyDown return.
            if (!TextUtils.isEmpty(pmInfo)) {
                PreferenceHelper.put("com.mivilor.raybuy.pminfo",
                        toLongMaps((List<HashMap<String, String>>)
                                new Gson().fromJson(pmInfo, new RaybuyHashMapListType(this).getType())));
            }
            callId = (String) getUrlParam().get("callId");
            cartFragment.setCallId(callId);
            // Detaches any previous button from its parent before a new one is created, so two are
            // never left on screen.
            if (goTopButton != null) {
                ViewParent viewParent = goTopButton.getParent();
                if (viewParent != null && viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(goTopButton);
                }
                goTopButton.setVisibility(View.GONE);
                goTopButton = null;
            }

            // The new button starts hidden and is shown through showGoTopButton. It sits
            // bottom-right, 73dp above the bottom and 15dp from the right edge.
            goTopButton = new ImageView(this);
            hideGoTopButton();

            goTopButton.setImageResource(R.drawable.common_goto_top_selector);
            FrameLayout.LayoutParams goTopParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            goTopParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            goTopParam.bottomMargin = DensityUtil.dip2px(this, 73);
            goTopParam.rightMargin = DensityUtil.dip2px(this, 15);
            goTopButton.setClickable(true);
            // addContentView puts the button on top of the existing layout instead of inside
            // either pager page.
            getWindow().addContentView(goTopButton, goTopParam);
            goTopButton.setOnClickListener(new RaybuyScrollTopClickListener(this));

            if (goBackButton != null) {
                ViewParent viewParent = goBackButton.getParent();
                if (viewParent != null && viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(goBackButton);
                }
                goBackButton.setVisibility(View.GONE);
                goBackButton = null;
            }

            goBackButton = new ImageView(this);
            goBackButton.setImageResource(R.drawable.common_go_back_selector);
            // The 20dp padding on every side enlarges the tap area around the top-left back image.
            int padding = DensityUtil.dip2px(this, 20);
            FrameLayout.LayoutParams backParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            backParam.gravity = Gravity.TOP | Gravity.LEFT;
            goBackButton.setPadding(padding, padding, padding, padding);
            goBackButton.setClickable(true);
            getWindow().addContentView(goBackButton, backParam);
            goBackButton.setOnClickListener(new RaybuyResultClickListener(this));
        }
        // The province from AddressPreference goes into the base params, and communityprovince
        // from the URL is added alongside it.
        Map<String, Object> params = PriceHelper.buildLandingParams(pmId, AddressPreference.getProvinceId(), "");
        // The progress shown here is cancelled only when the detail reply arrives.
        showProgress();
        RequestBuilder2 detailBuilder = AppContext.newRequest();
        params.put("communityprovince", provinceId);
        detailBuilder.applyParam("/detail/getProductDetail/v1.2", params, new RaybuyProductDetailType(this).getType());
        detailBuilder.setCallBack(handler, R.id.product_getproductdetail);
        detailBuilder.execute();

        // 评价
        HashMap<String, Object> params2 = new HashMap<String, Object>();
        params2.put("pmid", pmId);
        // Asks the comment summary for a single entry, which the top page shows as a preview.
        params2.put("size", 1);
        params2.put("petype", "2");
        RequestBuilder2 builder = AppContext.newRequest();
        builder.applyParam("/mobile-pe/querySimpleExperienceForDetail", params2, new RaybuyDetailExpType(this).getType());
        builder.setCallBack(handler, R.id.raybuy_product_detail_exp);
        builder.execute();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.product_getproductdetail) {
            // Progress is cancelled before any checks, so it also disappears when the reply has no
            // data.
            cancelProgress();
            ResultVO<ProductDetailVO> result = (ResultVO<ProductDetailVO>) msg.obj;
            // When the reply isn't OK with data, productDetail keeps its earlier value (null on
            // first load), which leads to the toast and finish below.
            if (result.isOKHasData()) {
                productDetail = result.getData();
            }
            if (productDetail != null) {
                ProductDetailVO productVO = productDetail;
                // Promote types 2, 3 and 5 use the product limit, 4 uses the user price limit, and
                // anything else means unlimited. For example, type 4 with a user price limit of 3
                // gives a limit of 3, and the label is shown.
                switch (productVO.getPromoteType()) {
                    case 2:
                    case 3:
                    case 5:
                        productLimitNum = productVO.getProductLimitNum();
                        break;
                    case 4:
                        productLimitNum = productVO.getUserPriceLimitNumber();
                        break;
                    default:
                        //其余促销方式为不限购数量，数量为0代表不限购
                        productLimitNum = 0;
                        break;
                }
                shoppingCount = this.productDetail.getShoppingCount();
                currentStockNum = this.productDetail.getCurrentStockNum();

                // All limits are pushed to the fragment before refresh, so a single refresh
                // applies them together.
                cartFragment.setLimitNum(productLimitNum);
                cartFragment.setMinNum(shoppingCount);
                cartFragment.setStockNum(currentStockNum);
                cartFragment.setPurchasable(this.productDetail.getCanBuy());
                cartFragment.refresh();

                if (productDetail != null) {
                    if (productDetail.getDefaultPictureURL() != null) {
                        picsView.setPictures((ArrayList<String>) productDetail.getDefaultPictureURL(), "raybuy");
                        pointIndicator.setViewPager(picsView);
                    }
                    //限购
                    String topLabelText = "";
                    if (productLimitNum > 0) {
                        String limitInfo = "限购" + productLimitNum + "件";
                        limitInfoTv.setText(limitInfo);
                        topLabelText = topLabelText + limitInfo;
                        limitInfoTv.setVisibility(View.VISIBLE);
                    } else {
                        limitInfoTv.setVisibility(View.GONE);
                    }
                    //起售
                    if (shoppingCount > 1) {// 起售数量 如果大于1 显示
                        String shoppingCountStr = shoppingCount + "件起售";
                        shoppingCountTv.setText(shoppingCountStr);
                        topLabelText = topLabelText + shoppingCountStr;
                        shoppingCountTv.setVisibility(View.VISIBLE);
                    } else {
                        shoppingCountTv.setVisibility(View.GONE);
                    }
                    //标题
                    if (TextUtils.isEmpty(productName) && productDetail != null) {
                        productName = productDetail.getCnName();
                    }
                    //商品标题
                    String productNameStr;
                    // When any label shows, the name gets the same label text as an invisible
                    // prefix plus four non-breaking spaces, so the visible name starts after it.
                    // With a limit of 2 and a minimum of 3, both label texts form the prefix.
                    if (productLimitNum > 0 || shoppingCount > 1) {
                        //字体为透明，为了占位
                        productNameStr = "<font color='#00ffffff'>" + topLabelText + "&nbsp;&nbsp;&nbsp;&nbsp;</font><font color='#111111' >"
                                + productName + "</font>";
                    } else {
                        productNameStr = productName;
                    }
                    // Html.fromHtml also parses a plain name without labels, so any markup or
                    // entities in productName are interpreted.
                    productNameTv.setText(Html.fromHtml(productNameStr));

                    //最优价
                    double bestPrice = DeviceInfo.toDouble(PriceHelper.getBestPrice(this.productDetail));
                    // The double is printed by Java's default conversion, so a best price of 12
                    // shows as 12.0 and 12.5 as 12.5.
                    priceTv.setText("￥" + bestPrice);
                    PriceHelper.boldDecimalPart(priceTv);

                    //商品副标题
                    String subName = productDetail.getSubName();
                    if (!TextUtils.isEmpty(subName)) {
                        subNameTv.setVisibility(View.VISIBLE);
                        subNameTv.setText(subName);
                    } else {
                        subNameTv.setVisibility(View.GONE);
                    }
                }
                // The description is requested only after a detail with data has arrived.
                if (pmId != 0) {
                    HashMap<String, Object> detailDescParam = new HashMap<>();
                    detailDescParam.put("pmId", pmId);
                    RequestBuilder2 detailDescBuilder = AppContext.newRequest();
                    detailDescBuilder.applyParam("/detail/getProductDesc?", detailDescParam, new RaybuyProductDescListType(this).getType());
                    detailDescBuilder.setCallBack(handler, R.id.product_getproductdetaildescription);
                    detailDescBuilder.execute();
                }
            } else {
                ToastUtil.show("暂无此商品");
                finish();
            }
        } else if (msg.what == R.id.raybuy_product_detail_exp) {
            ResultVO<RaybuyDetailExpVO> resultVO = (ResultVO<RaybuyDetailExpVO>) msg.obj;
            if (resultVO.isOKHasData()) {
                RaybuyDetailExpVO expVO = resultVO.getData();
                if (expVO != null) {
                    commentLayout.setVisibility(View.VISIBLE);
                    ((TextView) topView.findViewById(R.id.rate_count_tv)).setText((expVO.getTotalCount() != null ? String.valueOf(expVO.getTotalCount()) : "0") + "条评价");
                    // The arrow and the good-rate text appear only for a positive total. A zero or
                    // null total hides both.
                    if (expVO.getTotalCount() != null && expVO.getTotalCount() > 0) {
                        topView.findViewById(R.id.more_comments_arrow).setVisibility(View.VISIBLE);
                        goodCommentsTv.setVisibility(View.VISIBLE);
                        if (expVO.getRate() != null) {
                            goodCommentsTv.setText(expVO.getRate() + "%好评");
                            // Colors everything except the last two characters, that is the number
                            // and the percent sign. A rate of 98 gives a five-character text, and
                            // characters 0 to 3 are colored.
                            PriceHelper.colorSpan(goodCommentsTv, 0, goodCommentsTv.getText().length() - 2, Color.parseColor("#e13228"));
                        }
                    } else {
                        topView.findViewById(R.id.more_comments_arrow).setVisibility(View.GONE);
                        goodCommentsTv.setVisibility(View.GONE);
                    }
                    // Without preview content, both the rating row and the content view are
                    // hidden.
                    if (TextUtils.isEmpty(expVO.getContent())) {
                        topView.findViewById(R.id.rating_linear).setVisibility(View.GONE);
                        topView.findViewById(R.id.comment_content_tv).setVisibility(View.GONE);
                    } else {
                        topView.findViewById(R.id.rating_linear).setVisibility(View.VISIBLE);
                        topView.findViewById(R.id.comment_content_tv).setVisibility(View.VISIBLE);
                        ((RatingBar) topView.findViewById(R.id.comment_rating)).setRating(expVO.getScore());
                        // The summary score set above is replaced by the score of the first recent
                        // experience when it has a rating log.
                        if (expVO.getLastProductExperience() != null && expVO.getLastProductExperience().size() > 0) {
                            RaybuyDetailExpVO.ProductExperience experience = expVO.getLastProductExperience().get(0);
                            if (experience.getRatingLog() != null) {
                                int score = experience.getRatingLog().getScore();
                                ((RatingBar) topView.findViewById(R.id.comment_rating)).setRating(score);
                            }
                        }
                        topView.findViewById(R.id.comment_pic_tag_img);
                        ((TextView) topView.findViewById(R.id.comment_content_tv)).setText(expVO.getContent());
                    }
                }
            }
        } else if (msg.what == R.id.product_getproductdetaildescription) {
            ResultVO<List<ProductDescVO>> detailDescResult = (ResultVO<List<ProductDescVO>>) msg.obj;
            if (detailDescResult != null && detailDescResult.getData() != null) {
                // If several entries have tab type 1, the last one wins. With none, productDesc
                // keeps its earlier value.
                for (ProductDescVO productDescVO : detailDescResult.getData()) {
                    if (productDescVO != null && productDescVO.getTabType() == 1) {
                        productDesc = productDescVO;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap is ignored until the product detail has loaded, because the ids passed to the
        // comment list come from it.
        if (v.getId() == R.id.raybuy_product_detail_comment_layout && productDetail != null) {
            DetailRouter.trackItem(String.valueOf(pmId));
            HashMap<String, String> param = new HashMap<>();
            param.put("productId", String.valueOf(productDetail.getProductId()));
            param.put("merchantId", String.valueOf(productDetail.getMerchantId()));
            param.put("pmId", String.valueOf(productDetail.getPmId()));
            param.put("fromPage", fromPage);
            startActivity(getUrlIntent("yhd://commentlist", "yhd://productdetail", param));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onEvent(String type, Bundle data) {
        // Builds the same result as the back key: callId plus the stored pmInfo list as JSON, or
        // an empty JSON array when nothing is stored.
        if (type.equals("com.mivilor.main.event.EVENT_FINISH_RAYBUY_CHECK_ORDER")) {
            Intent intent = new Intent();
            intent.putExtra("h5_callId", callId);
            List<HashMap<String, Long>> list = new ArrayList<HashMap<String, Long>>();
            List<HashMap<String, Long>> serializable = (List<HashMap<String, Long>>) PreferenceHelper.get("com.mivilor.raybuy.pminfo");
            if (serializable != null) {
                list = serializable;
            }
            intent.putExtra("result_to_h5", GsonHolder.gson.toJson(list));
            setResult(RESULT_OK, intent);

            finish();
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before finish so the caller receives callId and the list when it
        // resumes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("h5_callId", callId);
            List<HashMap<String, Long>> list = new ArrayList<HashMap<String, Long>>();
            List<HashMap<String, Long>> serializable = (List<HashMap<String, Long>>) PreferenceHelper.get("com.mivilor.raybuy.pminfo");
            if (serializable != null) {
                list = serializable;
            }
            intent.putExtra("result_to_h5", GsonHolder.gson.toJson(list));
            setResult(RESULT_OK, intent);
            finish();
        }
        // Returns false for every key, the back key included, and never calls super.onKeyDown.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart on every resume, in addition to the refresh after the detail reply.
        cartFragment.refresh();
        DetailRouter.trackPlace(String.valueOf(pmId));
    }

    final void hideGoTopButton() {
        // Guards against calls made before onCreate has created the button.
        if (null != goTopButton) {
            goTopButton.setVisibility(View.GONE);
        }
    }

    // 将商品详情html载入webView
    void loadDescHtml() {
        StringBuilder html = new StringBuilder();
        AppLogger.d("ProductDetailLayout",
                "productDescVO.getTabDetail() = " + productDesc.getTabDetail());
        // Loads nothing for empty detail HTML, so the WebView keeps whatever it showed before. The
        // HTML is loaded with an empty base URL.
        if (!TextUtils.isEmpty(productDesc.getTabDetail())) {
            html.append(productDesc.getTabDetail());
            webView.loadDataWithBaseURL("", html.toString(), "text/html", "utf-8", "");
        }
    }

    /**
     * Always returns true after setting descLoaded.
     */
    boolean markDescLoaded() {
        descLoaded = true;
        return true;
    }

    void showGoTopButton() {
        if (null != goTopButton) {
            goTopButton.setVisibility(View.VISIBLE);
        }
    }
}
