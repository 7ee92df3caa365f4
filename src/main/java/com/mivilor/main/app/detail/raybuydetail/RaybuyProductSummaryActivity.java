/*
 * Shows the detail page for one discounted community-buy product and keeps its cart panel in step
 * with the product's purchase rules. onCreate builds a vertical pager with two pages: a top
 * summary page and a bottom page holding a WebView tab and a service tab. It reads pmId and other
 * values from the URL, then sends two requests, one for product detail and one for a single
 * comment summary. handleMessage fills the views from each reply. After the detail reply arrives
 * it pushes limit, minimum, stock and buyability into the cart fragment, and only then asks for
 * the description tabs. The cart fragment's limit callback reaches updatePrice, which switches
 * between the discount price and the original price and can open the over-limit dialog.
 */
package com.mivilor.main.app.detail.raybuydetail;

import com.mivilor.main.app.detail.R;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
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
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.DetailTrackUtil;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.RaybuyDetailExpVO;
import com.mivilor.main.component.adapter.CyclePagerAdapter;
import com.mivilor.main.component.adapter.ViewListAdapter;
import com.mivilor.main.component.dialog.DialogUtil;
import com.mivilor.main.component.dialog.LimitDialog;
import com.mivilor.main.component.dialog.ToastUtil;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.config.AppConfig;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.PriceFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaybuyProductSummaryActivity extends MainActivity {

    /**
     * Found in onCreate before any setter is called on it; handleMessage and onResume both depend
     * on it being non-null.
     */
    RaybuyProductDetailCartFragment cartFragment;
    VerticalViewPager verticalPager;
    UnderlinePageIndicator bottomIndicator;
    ImageView goBackView;
    ImageView backButton;
    /**
     * Overlay button added straight to the window; onCreate replaces any earlier instance before
     * creating a new one.
     */
    ImageView goTopView = null;
    private LinearLayout topView;
    private LinearLayout serviceLinear;
    WebView webView;
    LinearLayout pullDownLayout;
    private RelativeLayout bottomView;
    ScrollView rootScrollView;
    private TextView productNameTv;
    private TextView stockText;
    private TextView limitInfoTv;
    private TextView shoppingCountTv;
    private TextView subNameTv;
    private LinearLayout commentLayout;
    private TextView goodPercentageTv;
    private CirclePageIndicator pointIndicator;
    private ProductDetailPicsRayBuyView picsView;
    // 当前现卖价格
    private TextView priceTv;
    private TextView webTab;
    private TextView serviceTab;
    private RelativeLayout serviceEmptyLayout;
    private ViewPager bottomViewPager;
    private TextView originalPriceTv;
    private LinearLayout originalPriceTipLayout;
    /**
     * Stays null until a detail reply succeeds, and a failed reply later keeps the earlier value.
     * buildDescription, updatePrice and the description handler all read it, so they need it
     * loaded first.
     */
    private ProductDetailVO productDetail = null;
    ProductDescVO productDesc;
    private ProductDescVO serviceDesc;
    long pmId;
    /**
     * Used as the fromPage value when opening the comment list; the URL parameter "from" overrides
     * it.
     */
    private String source = "raybuy";
    private String productName = "";
    /**
     * Only set through setTabDetailLoaded; nothing shown here reads it.
     */
    boolean tabDetailLoaded = false;
    /**
     * Index of the highlighted bottom tab (0 = web, 1 = service); onClick uses it to skip
     * re-selecting the current tab.
     */
    private int tabIndex = 0;
    private String provinceId;
    private ScrollView webScrollView;
    /**
     * Per-user purchase cap taken from the promotion type in handleMessage; 0 means no cap, so no
     * limit label and no limit callback.
     */
    private int limitNum;
    /**
     * Minimum quantity per order; the "件起售" label shows only when it is above 1.
     */
    private int shoppingCount;
    private long stockNum;
    /**
     * Also picks the wording of the over-limit dialog and counts toward hiding its "change
     * quantity" button.
     */
    private int hasBuyNum;//已购数量
    private String callId;

    /**
     * 是否打开过评论
     */
    private boolean commentOpened = false;

    /**
     * Builds the HTML text for the service tab: first a return-policy sentence, then the tab
     * detail, then optional "服务承诺" and "温馨提示" sections. If canBeReturn is 1 and returnDay is 5, it
     * starts "本商品支持5天无理由退换货". If returnDay is 0 or less, the text falls back to 7 days. A null
     * tabDetail is concatenated as the text "null".
     */
    private String buildDescription(String tabDetail) {
        StringBuilder sb = new StringBuilder("");
        if (productDetail.getCanBeReturn() == 1) {
            if (productDetail.getReturnDay() > 0) {
                sb.append("本商品支持" + productDetail.getReturnDay() + "天无理由退换货");
            } else {
                sb.append("本商品支持7天无理由退换货");
            }
        } else {
            sb.append("本商品不支持7天无理由退换货");
        }
        sb.append("<br><br>" + tabDetail + "<br><br>");
        if (TextUtils.isEmpty(productDetail.getServiceCommitment()) == false) {
            sb.append("<B>服务承诺</B><br>" + productDetail.getServiceCommitment() + "<br><br>");
        }
        if (TextUtils.isEmpty(productDetail.getReminder()) == false) {
            sb.append("<B>温馨提示</B><br>" + productDetail.getReminder());
        }
        return sb.toString();
    }

    /**
     * Turns the string maps parsed from the pmInfo URL parameter into maps of Long. Only the keys
     * pmId, num and stockNum are kept, and every other key is dropped. Each input map yields
     * exactly one output map, even if it ends up empty. Long.parseLong throws
     * NumberFormatException on a value that is null or not numeric, and that aborts the whole
     * conversion.
     */
    private static List<HashMap<String, Long>> toLongParams(
            List<HashMap<String, String>> pms) {
        List<HashMap<String, Long>> ls = new ArrayList<HashMap<String, Long>>();
        for (HashMap<String, String> m : pms) {
            HashMap<String, Long> lm = new HashMap<String, Long>();
            for (Map.Entry<String, String> e : m.entrySet()) {
                if ("pmId".equals(e.getKey()) || "num".equals(e.getKey())
                        || "stockNum".equals(e.getKey())) {
                    lm.put(e.getKey(), Long.parseLong(e.getValue()));
                }
            }
            ls.add(lm);
        }
        return ls;
    }


    final void hideGoTop() {
        if (goTopView != null) {
            goTopView.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the active tab with main_text_color and the other with sub_text_color. Choosing the
     * service tab also scrolls the web page's ScrollView back to the top. Any index other than 0
     * or 1 only updates tabIndex.
     */
    private void setTab(int index) {
        tabIndex = index;
        switch (index) {
            case 0:
                webTab.setTextColor(this.getResources().getColor(R.color.main_text_color));
                serviceTab.setTextColor(this.getResources().getColor(R.color.sub_text_color));
                break;
            case 1:
                webTab.setTextColor(this.getResources().getColor(R.color.sub_text_color));
                serviceTab.setTextColor(this.getResources().getColor(R.color.main_text_color));
                webScrollView.scrollTo(0, 0);
                break;
        }
    }

    /**
     * Static wrappers like this one let package classes built with this activity drive its private
     * state without extra access.
     */
    static void selectTab(RaybuyProductSummaryActivity activity, int index) {
        activity.setTab(index);
    }

    static void showGoBack(RaybuyProductSummaryActivity activity) {
        if (activity.goBackView != null) {
            activity.goBackView.setVisibility(View.VISIBLE);
        }
    }

    // 把图文详情加载到 WebView
    static void loadTabDetail(RaybuyProductSummaryActivity activity) {
        StringBuilder html = new StringBuilder();
        Logger.debug("ProductDetailLayout",
                "productDescVO.getTabDetail() = " + activity.productDesc.getTabDetail());
        if (!TextUtils.isEmpty(activity.productDesc.getTabDetail())) {
            StringBuilder detail = html.append(activity.productDesc.getTabDetail());
            activity.webView.loadDataWithBaseURL("", detail.toString(), "text/html", "utf-8", "");
        }
    }

    /**
     * Always returns true after marking the detail tab as loaded.
     */
    static boolean setTabDetailLoaded(RaybuyProductSummaryActivity activity) {
        activity.tabDetailLoaded = true;
        return true;
    }

    static void showGoTop(RaybuyProductSummaryActivity activity) {
        if (activity.goTopView != null) {
            activity.goTopView.setVisibility(View.VISIBLE);
        }
    }

    static void hideGoBack(RaybuyProductSummaryActivity activity) {
        if (activity.goBackView != null) {
            activity.goBackView.setVisibility(View.GONE);
        }
    }

    /**
     * With isDialog false, only the current discount price is shown. With isDialog true, the
     * discount price is hidden and the original price with its tip layout is shown instead.
     * isLinesDialog matters only in that case, and it also opens the over-limit dialog. Both
     * prices are rounded through PriceFormatter before display.
     */
    public final void updatePrice(boolean isDialog, boolean isLinesDialog) {
        double originalPrice = PriceFormatter.round(productDetail.getYhdPrice().doubleValue());
        originalPriceTv.setText("￥" + originalPrice);
        DetailPriceUtil.formatPriceText(originalPriceTv);
        double currentPrice = PriceFormatter.round(DetailPriceUtil.getRaybuyPrice(productDetail));
        if (isDialog) {
            priceTv.setVisibility(View.GONE);
            originalPriceTv.setVisibility(View.VISIBLE);
            originalPriceTipLayout.setVisibility(View.VISIBLE);
            if (isLinesDialog) {
                LimitDialog mlimitDialog = new LimitDialog(RaybuyProductSummaryActivity.this, R.style.Dialog);
                View contentView = (View) this.getLayoutInflater().inflate(R.layout.raybuy_limited_tip_dialog, null);
                StringBuffer sb = new StringBuffer();
                // Wording depends on whether the user already bought at the discount price during
                // the promotion.
                if (hasBuyNum > 0) {
                    sb.append("你已在活动期间以优惠价购买过该商品，超过限购数量商品将以原价购买。");
                } else {
                    sb.append("你选择的商品已超过限购数量，超额商品将以原价购买。");
                }
                StringBuffer spannSb = new StringBuffer();
                spannSb.append("小区雷购价:");
                spannSb.append("￥" + currentPrice);
                spannSb.append("    原价:");
                spannSb.append("￥" + originalPrice);
                // The span offsets rely on the fixed labels: "小区雷购价:" is 6 characters and "
                // 原价:" is 7. For a current price of 9.9, lineIndex is 4, so the first span covers
                // 6 to 11 ("￥9.9" plus the first padding space). The second span starts at 17, the
                // "￥" before the original price, and runs to the end.
                int lineIndex = String.valueOf(currentPrice).length() + 1;
                Spannable mSpannable = new SpannableString(spannSb.toString());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff3c25"));
                mSpannable.setSpan(span, 6, 6 + 1 + lineIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan orSpan = new ForegroundColorSpan(Color.parseColor("#ff3c25"));
                mSpannable.setSpan(orSpan, 6 + 1 + lineIndex + 6, spannSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView titleTipTV = (TextView) contentView.findViewById(R.id.raybuy_limited_title_tip);
                TextView productNameTV = (TextView) contentView.findViewById(R.id.raybuy_limited_product_name);
                TextView productPriceTV = (TextView) contentView.findViewById(R.id.raybuy_limited_product_price);
                TextView changeBuyTV = (TextView) contentView.findViewById(R.id.raybuy_negativeButton);
                TextView originalBuyTV = (TextView) contentView.findViewById(R.id.raybuy_positiveButton);
                titleTipTV.setText(sb.toString());
                productNameTV.setText(productDetail.getCnName());
                productPriceTV.setText(mSpannable);
                // Hides the "change quantity" button once the discount quota is used up. For
                // example, limit 3 with 1 already bought and 2 in the cart gives 3 >= 3, so only
                // the original-price button stays.
                if ((hasBuyNum + cartFragment.getCartNum()) >= limitNum) {
                    changeBuyTV.setVisibility(View.GONE);
                    contentView.findViewById(R.id.middle_line).setVisibility(View.GONE);
                }
                changeBuyTV.setOnClickListener(new LimitDialogNegativeListener(this, mlimitDialog));
                originalBuyTV.setOnClickListener(new LimitDialogPositiveListener(this, mlimitDialog));
                // Touching outside does not close the dialog, so the user must pick one of the two
                // buttons.
                mlimitDialog.setCanceledOnTouchOutside(false);
                mlimitDialog.setContentView(contentView);
                DialogUtil.setupDialog(RaybuyProductSummaryActivity.this, mlimitDialog);
                mlimitDialog.show();
            }

        } else {
            priceTv.setVisibility(View.VISIBLE);
            originalPriceTv.setVisibility(View.GONE);
            originalPriceTipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Product detail reply. Progress is cancelled first so the spinner is cleared on both
        // success and failure. If no detail is available, the page shows a toast and closes
        // itself.
        if (msg.what == R.id.product_getproductdetail) {
            cancelProgress();
            ResultVO<ProductDetailVO> resultVO = (ResultVO<ProductDetailVO>) msg.obj;
            if (resultVO.isOKHasData()) {
                productDetail = resultVO.getData();
            }
            if (productDetail != null) {
                // 按促销类型取限购数量
                switch (productDetail.getPromoteType()) {
                    case 2:
                    case 3:
                    case 5:
                        limitNum = productDetail.getProductLimitNum();
                        break;
                    case 4:
                        limitNum = productDetail.getUserPriceLimitNumber();
                        break;
                    default:
                        limitNum = 0;
                        break;
                }
                shoppingCount = productDetail.getShoppingCount();
                stockNum = productDetail.getCurrentStockNum();
                hasBuyNum = productDetail.getHasBuyNum();
                // All cart limits are set before refresh() so the cart redraws with the new values
                // at once. The limit callback is attached only when a cap exists.
                cartFragment.setLimits(limitNum, hasBuyNum);
                cartFragment.setMinNum(shoppingCount);
                cartFragment.setStockNum(stockNum);
                cartFragment.setPurchasable(productDetail.getCanBuy());
                if (limitNum > 0) {
                    cartFragment.setCallback(new LimitCallback(this));
                }
                cartFragment.refresh();
                if (productDetail != null) {
                    if (productDetail.getDefaultPictureURL() != null) {
                        this.picsView.setImages((ArrayList<String>) productDetail.getDefaultPictureURL(), "raybuy");
                        pointIndicator.setViewPager(picsView);
                    }
                    // 透明占位文字，给标签留出位置
                    StringBuilder priceHtml = new StringBuilder();
                    // Each visible label adds its text, prefixed with "a", to priceHtml. With
                    // limit 3 and minimum 2, the prefix becomes "a限购3件a2件起售".
                    if (limitNum > 0) {
                        String limitInfo = "限购" + limitNum + "件";
                        limitInfoTv.setText(limitInfo);
                        priceHtml.append("a" + limitInfo);
                        limitInfoTv.setVisibility(View.VISIBLE);
                    } else {
                        limitInfoTv.setVisibility(View.GONE);
                    }

                    if (shoppingCount > 1) {
                        String shoppingCountStr = shoppingCount + "件起售";
                        shoppingCountTv.setText(shoppingCountStr);
                        priceHtml.append("a" + shoppingCountStr);
                        shoppingCountTv.setVisibility(View.VISIBLE);
                    } else {
                        shoppingCountTv.setVisibility(View.GONE);
                    }
                    productName = productDetail.getCnName();
                    // The prefix is drawn in #00ffffff, whose alpha is zero, so it takes up width
                    // but stays invisible. With no labels, the plain name is used.
                    String productNameStr = (limitNum > 0 || shoppingCount > 1) ? "<font color='#00ffffff'>" + priceHtml.toString() + "</font>" + "<font color='#111111' >" + productName + "</font>" : productName;
                    productNameTv.setText(Html.fromHtml(productNameStr));

                    double currentPrice = PriceFormatter.round(DetailPriceUtil.getRaybuyPrice(productDetail));
                    priceTv.setText("￥" + currentPrice);
                    DetailPriceUtil.formatPriceText(priceTv);

                    // The stock hint is managed only when stock covers the minimum order and the
                    // product can be bought. For 7 items left it reads "剩余7件", and at 10 or more
                    // it is hidden. When the outer condition fails, stockText keeps whatever
                    // visibility it had.
                    if (stockNum >= shoppingCount && productDetail.getCanBuy())
                        if (stockNum < 10) {
                            stockText.setVisibility(View.VISIBLE);
                            stockText.setText(String.format("剩余%1$d件", stockNum));
                        } else {
                            stockText.setVisibility(View.GONE);

                        }
                    String subName = productDetail.getSubName();
                    if (!TextUtils.isEmpty(subName)) {
                        subNameTv.setVisibility(View.VISIBLE);
                        subNameTv.setText(subName);

                    } else {
                        subNameTv.setVisibility(View.GONE);
                    }
                }
                // The description request goes out only after the detail has been handled, which
                // is what makes productDetail non-null in the description branch.
                if (pmId != 0) {
                    HashMap<String, Object> p = new HashMap<>();
                    p.put("pmId", pmId);
                    final RequestBuilder request = AppContext.newRequest();
                    request.setRequest("/detail/getProductDesc?", p, new ProductDescTypeToken(this).getType());
                    request.setHandler(handler, R.id.product_getproductdetaildescription);
                    request.execute();
                }

            } else {
                ToastUtil.show("暂无此商品");
                this.finish();
            }
        } else if (msg.what == R.id.raybuy_product_detail_exp) {
            ResultVO<RaybuyDetailExpVO> resultVO = (ResultVO<RaybuyDetailExpVO>) msg.obj;
            if (resultVO.isOKHasData()) {
                RaybuyDetailExpVO raybuyDetailExpVO = resultVO.getData();
                if (raybuyDetailExpVO != null) {
                    commentLayout.setVisibility(View.VISIBLE);
                    // The count text is set before the null check. A null total is shown as 0,
                    // and the arrow and percentage are then hidden.
                    TextView rateCountTV = (TextView) topView.findViewById(R.id.rate_count_tv);
                    rateCountTV.setText((raybuyDetailExpVO.getTotalCount() != null ? String.valueOf(raybuyDetailExpVO.getTotalCount()) : "0") + "条评价");
                    if (raybuyDetailExpVO.getTotalCount() != null && raybuyDetailExpVO.getTotalCount() > 0) {
                        View arrowImg = topView.findViewById(R.id.more_comments_arrow);
                        arrowImg.setVisibility(View.VISIBLE);
                        goodPercentageTv.setVisibility(View.VISIBLE);
                        if (raybuyDetailExpVO.getRate() != null) {
                            goodPercentageTv.setText(raybuyDetailExpVO.getRate() + "%好评");
                            // Colours everything except the trailing "好评". For "95%好评", the length
                            // is 5, so the span is 0 to 3 and covers "95%".
                            DetailPriceUtil.setColorSpan(goodPercentageTv, 0, goodPercentageTv.getText().length() - 2, Color.parseColor("#e13228"));
                        }
                    } else {
                        topView.findViewById(R.id.more_comments_arrow).setVisibility(View.GONE);
                        goodPercentageTv.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(raybuyDetailExpVO.getContent())) {
                        topView.findViewById(R.id.rating_linear).setVisibility(View.GONE);
                        topView.findViewById(R.id.comment_content_tv).setVisibility(View.GONE);
                    } else {

                        View ratingLayout = topView.findViewById(R.id.rating_linear);
                        ratingLayout.setVisibility(View.VISIBLE);

                        RatingBar ratingBar = (RatingBar) topView.findViewById(R.id.comment_rating);
                        TextView commentContentTV = (TextView) topView.findViewById(R.id.comment_content_tv);
                        commentContentTV.setVisibility(View.VISIBLE);
                        // Starts from the aggregate score, then overrides it with the first listed
                        // experience's own rating when that has a rating log.
                        ratingBar.setRating((float) raybuyDetailExpVO.getScore());

                        if (raybuyDetailExpVO.getLastProductExperience() != null && raybuyDetailExpVO.getLastProductExperience().size() > 0) {
                            RaybuyDetailExpVO.ProductExperience productExperience = (RaybuyDetailExpVO.ProductExperience) raybuyDetailExpVO.getLastProductExperience().get(0);
                            if (productExperience.getRatingLog() != null) {
                                int progress = productExperience.getRatingLog().getScore();

                                ratingBar.setRating((float) progress);
                            }
                        }

                        topView.findViewById(R.id.comment_pic_tag_img);
                        TextView conmmentLableTV = (TextView) topView.findViewById(R.id.comment_content_tv);
                        conmmentLableTV.setText(raybuyDetailExpVO.getContent());

                    }
                }
            }
        } else if (msg.what == R.id.product_getproductdetaildescription) {
            ResultVO<List<ProductDescVO>> resultVO = (ResultVO<List<ProductDescVO>>) msg.obj;
            if (resultVO != null && resultVO.getData() != null) {
                for (ProductDescVO productDescVO : resultVO.getData()) {
                    if (productDescVO != null && productDescVO.getTabType() == 1) {
                        productDesc = productDescVO;
                    } else if (productDescVO != null && productDescVO.getTabType() == 4) {
                        serviceDesc = productDescVO;
                        String tabDetail = null;
                        if (serviceDesc != null) {
                            tabDetail = serviceDesc.getTabDetail();
                        }
                        // Falls back to the product's return-policy text when the service tab has
                        // no content of its own.
                        if (TextUtils.isEmpty(tabDetail)) {
                            tabDetail = productDetail.getCanBeReturnContent();
                        }
                        String description = buildDescription(tabDetail);
                        TextView mTv;
                        serviceLinear.removeAllViews();
                        if (!TextUtils.isEmpty(buildDescription(description))) {
                            serviceLinear.setVisibility(View.VISIBLE);
                            serviceEmptyLayout.setVisibility(View.GONE);
                            mTv = new TextView(this);
                            mTv.setText(Html.fromHtml(description));
                            mTv.setTextColor(this.getResources().getColor(R.color.main_text_color));
                            mTv.setTextSize(14);
                            serviceLinear.addView(mTv);
                        } else {
                            serviceEmptyLayout.setVisibility(View.VISIBLE);
                        }

                    }
                }
                // serviceDesc is a field, so the empty placeholder shows only if no type-4 entry
                // has ever arrived.
                if (serviceDesc == null) {
                    serviceEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The comment row responds only after detail has loaded, because the intent needs product
        // and merchant ids. commentOpened tells onResume to skip the cart refresh on return.
        if (id == R.id.raybuy_product_detail_comment_layout && productDetail != null) {
            commentOpened = true;
            DetailTrackUtil.trackCommentClick(String.valueOf(pmId));
            HashMap<String, String> intentMap = new HashMap<>();
            intentMap.put("productId", String.valueOf(productDetail.getProductId()));
            intentMap.put("merchantId", String.valueOf(productDetail.getMerchantId()));
            intentMap.put("pmId", String.valueOf(productDetail.getPmId()));
            intentMap.put("fromPage", source);
            startActivity(getUrlIntent("yhd://commentlist", "yhd://productdetail", intentMap));
        } else if (id == R.id.product_web_tv) {
            if (tabIndex != 0) {
                // Pager positions differ from tab indexes: the web tab uses position 0 and the
                // service tab uses position 2. Positions are resolved by CyclePagerAdapter.
                bottomIndicator.setCurrentItem(0);
                setTab(0);
                DetailTrackUtil.trackTabClick(1);
            }
        } else if (id == R.id.product_service_tv) {
            if (tabIndex != 1) {
                bottomIndicator.setCurrentItem(2);
                setTab(1);
                DetailTrackUtil.trackTabClick(2);
            }
        } else if (id == R.id.product_detail_back_iv) {
            finish();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raybuy_product_detail_activity);
        register("com.mivilor.main.event.EVENT_FINISH_RAYBUY_CHECK_ORDER");
        setTitle("");
        // actionBar is hidden because the page draws its own back and go-top overlays.
        actionBar.hide();
        verticalPager = (VerticalViewPager) findViewById(R.id.raybuy_product_detail_vertical_vp);
        verticalPager.setOnPageChangeListener(new VerticalPageChangeListener(this));
        List<View> viewList = new ArrayList<View>();
        topView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.raybuy_product_detail_top_view, null);
        bottomView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.raybuy_product_detail_bottom_view, null);
        viewList.add(topView);
        viewList.add(bottomView);
        ViewListAdapter adapter = new ViewListAdapter(viewList);
        verticalPager.setAdapter(adapter);
        // Every view used by setTab, handleMessage and updatePrice is looked up here, before any
        // request is sent.
        rootScrollView = (ScrollView) topView.findViewById(R.id.raybuy_root_scroll_view);
        productNameTv = (TextView) topView.findViewById(R.id.product_name_tv);
        limitInfoTv = (TextView) topView.findViewById(R.id.raybuy_limit_info);
        stockText = (TextView) topView.findViewById(R.id.raybuy_detail_stock_num_text);
        shoppingCountTv = (TextView) topView.findViewById(R.id.raybuy_shopping_count_info);
        subNameTv = (TextView) topView.findViewById(R.id.raybuy_product_detail_sub_name_tv);
        commentLayout = (LinearLayout) topView.findViewById(R.id.raybuy_product_detail_comment_layout);
        goodPercentageTv = (TextView) topView.findViewById(R.id.good_comments_percentage);
        pointIndicator = (CirclePageIndicator) topView.findViewById(R.id.raybuy_product_detail_point_image_linear);
        picsView = (ProductDetailPicsRayBuyView) topView.findViewById(R.id.raybuy_product_detail_pics_view);
        priceTv = (TextView) topView.findViewById(R.id.raybuy_product_detail_price_tv);
        originalPriceTv = (TextView) topView.findViewById(R.id.raybuy_product_original_price_tv);
        originalPriceTipLayout = (LinearLayout) topView.findViewById(R.id.raybuy_original_price_tip_layout);
        cartFragment = (RaybuyProductDetailCartFragment) getSupportFragmentManager().findFragmentById(R.id.raybuy_product_detail_bottom_layout);
        setOnclickListener(commentLayout);
        webTab = (TextView) bottomView.findViewById(R.id.product_web_tv);
        serviceTab = (TextView) bottomView.findViewById(R.id.product_service_tv);
        backButton = (ImageView) bottomView.findViewById(R.id.product_detail_back_iv);
        setOnclickListener(backButton);
        setOnclickListener(webTab);
        setOnclickListener(serviceTab);
        bottomViewPager = (ViewPager) bottomView.findViewById(R.id.product_detail_bottom_viewpager);
        List<View> bottomViewList = new ArrayList<>();
        LinearLayout webView0View = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_item_webview, null);
        LinearLayout serviceView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_item_service, null);
        webView = (WebView) webView0View.findViewById(R.id.product_webview);
        pullDownLayout = (LinearLayout) webView0View.findViewById(R.id.product_detail_pull_down);
        webScrollView = (ScrollView) webView0View.findViewById(R.id.product_web_scrollview);
        webView0View.findViewById(R.id.hot_product_layout).setVisibility(View.GONE);
        serviceLinear = (LinearLayout) serviceView.findViewById(R.id.product_service_linear);
        serviceEmptyLayout = (RelativeLayout) serviceView.findViewById(R.id.product_service_empty_layout);
        // Must run after webTab, serviceTab and webScrollView are assigned, because setTab touches
        // all three.
        setTab(0);
        WebSettings settings = webView.getSettings();
        // The page is never served from cache; JavaScript and DOM storage are enabled for the
        // detail HTML.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 11) { //兼容Android 2.3隐藏缩放控制器
            settings.setDisplayZoomControls(false);
        }
        settings.setDomStorageEnabled(true);
        //图文使用windows大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        bottomViewList.add(webView0View);
        bottomViewList.add(serviceView);
        CyclePagerAdapter mBottomAdapter = new CyclePagerAdapter(bottomViewList);
        bottomViewPager.setAdapter(mBottomAdapter);
        bottomIndicator = (UnderlinePageIndicator) bottomView.findViewById(R.id.product_detail_bottom_indicator);
        bottomIndicator.setViewPager(bottomViewPager);
        bottomIndicator.setOnPageChangeListener(new BottomPageChangeListener(this));
        // The bottom pager starts at position 1, while tab state was set to 0 above.
        bottomIndicator.setCurrentItem(1);
        // Deferred by 1000 ms through the activity's handler, so it runs after onCreate has
        // returned.
        handler.postDelayed(new DelayedInitTask(this), 1000);

        // The pmId URL parameter is parsed here; a value of 0 or less closes the page, and 0 also
        // blocks the description request later.
        pmId = DetailPriceUtil.parseLong(getUrlParam().get("pmId"));
        cartFragment.setPmId(String.valueOf(pmId));

        if (getUrlParam().get("from") != null) {
            source = getUrlParam().get("from");
        }
        if (pmId <= 0) {
            Logger.e("pmId error");
            finish();
        } else {
            provinceId = getUrlParam().get("vProvinceId");
            cartFragment.setSource(provinceId);
            String pmList = getUrlParam().get("pmInfo");
            if (!TextUtils.isEmpty(pmList)) {
                // pmInfo is a JSON list of string maps. After conversion, only its numeric pmId,
                // num and stockNum values are stored under the preference key.
                List<HashMap<String, String>> pms = new Gson().fromJson(
                        pmList, new PmInfoTypeToken(this).getType());
                final String key = "com.mivilor.raybuy.pminfo";
                PreferenceStore.put(key, toLongParams(pms));
            }

            callId = getUrlParam().get("callId");
            cartFragment.setCallId(callId);

            // Removes any earlier go-top button from its parent before creating a new one, so the
            // window never holds two.
            if (goTopView != null) {
                ViewParent p = goTopView.getParent();
                if (p != null && p instanceof ViewGroup) {
                    ((ViewGroup) p).removeView(goTopView);
                }
                goTopView.setVisibility(View.GONE);
                goTopView = null;
            }
            // hideGoTop makes the new button start hidden. It sits at the bottom right, 73dp above
            // the bottom edge and 15dp from the right.
            goTopView = new ImageView(this);
            hideGoTop();
            goTopView.setImageResource(R.drawable.common_goto_top_selector);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            flp.bottomMargin = DensityUtil.dip2px(this, 73);
            flp.rightMargin = DensityUtil.dip2px(this, 15);
            goTopView.setClickable(true);
            getWindow().addContentView(goTopView, flp);
            goTopView.setOnClickListener(new GoTopClickListener(this));
            if (goBackView != null) {
                ViewParent p = goBackView.getParent();
                if (p != null && p instanceof ViewGroup) {
                    ((ViewGroup) p).removeView(goBackView);
                }
                goBackView.setVisibility(View.GONE);
                goBackView = null;
            }
            // The back overlay sits in the top-left corner with 20dp padding on every side to
            // enlarge its touch area. Unlike go-top, it is not hidden here.
            goBackView = new ImageView(this);
            goBackView.setImageResource(R.drawable.common_go_back_selector);
            int padding = DensityUtil.dip2px(this, 20);
            flp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.LEFT | Gravity.TOP;
            goBackView.setPadding(padding, padding, padding, padding);
            goBackView.setClickable(true);
            getWindow().addContentView(goBackView, flp);
            goBackView.setOnClickListener(new GoBackClickListener(this));
        }

        // Built with AppConfig's province id. The community province from the URL is added as a
        // separate parameter and may be null.
        HashMap<String, Object> p = DetailPriceUtil.buildProductDetailParams(pmId, AppConfig.getProvinceId(),
                "");
        showProgress();

        final RequestBuilder request = AppContext.newRequest();
        p.put("communityprovince", provinceId);
        request.setRequest("/detail/getProductDetail/v1.3", p, new ProductDetailTypeToken(this).getType());
        request.setHandler(handler, R.id.product_getproductdetail);
        request.execute();

        // 获取评论信息
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("pmid", pmId);
        paramMap.put("size", 1);
        paramMap.put("petype", "2");
        final RequestBuilder request1 = AppContext.newRequest();
        request1.setRequest("/mobile-pe/querySimpleExperienceForDetail", paramMap, new ExperienceTypeToken(this).getType());
        request1.setHandler(handler, R.id.raybuy_product_detail_exp);
        request1.execute();

    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning from the comment list, or when a picture tap is enabled, both flags are
        // reset and the cart refresh is skipped. Otherwise the cart is refreshed. A page view is
        // tracked on every resume.
        if (commentOpened || (picsView != null && picsView.isEnableClick())) {
            picsView.setEnableClick(false);
            commentOpened = false;
        } else {
            cartFragment.refresh();
        }
        DetailTrackUtil.trackPageView(String.valueOf(pmId));
    }

}
