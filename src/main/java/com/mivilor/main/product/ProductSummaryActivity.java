/*
 * Shows one product's summary screen. It reads a product id from a deep-link URI or from intent
 * extras and requests the product detail; that reply starts further requests (sub-product info,
 * description, promotion levels, bundles, recommendations), and every reply comes back through
 * handleResult keyed by message id. Most of the screen is bound when the sub-product info reply
 * arrives, and that reply also builds the ProductPriceHelper that the limit tips and point-buy
 * clicks depend on. Favorite state, the user's point balance and a province-change prompt are
 * loaded only when needed. The launch helpers and putCommonExtras pass the same set of flags into
 * this screen and on to the screens it opens.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.net.NetConfig;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DeviceInfo;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.PromotionParams;
import com.mivilor.util.QueryJsonParser;
import com.mivilor.util.RecentlyBrowseDao;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.VersionPreferences;
import com.prinevo.central.model.DescParamVo;
import com.prinevo.central.model.BusinessProductVO;
import com.prinevo.central.model.DetailDisIdcVo;
import com.prinevo.central.model.MerchantInfoVO;
import com.prinevo.central.model.ProductDescVO;
import com.prinevo.central.model.ProductDetailExperienceVo;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.central.model.ProductParamsVo;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteStateInfoVo;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class ProductSummaryActivity extends ShareActivity {

    private ParallaxScrollView scrollView;
    private TextView nameTv;
    private TextView labelTv;
    private TextView priceTv;
    private TextView marketPriceTv;
    private LinearLayout favorLayout;
    private ImageView favorImg;
    private TextView favorTv;
    private CheckBox pointBuyCheck;
    private TextView pointBuyDescTv;
    private LinearLayout pointBuyLayout;
    private TextView stockDescTv;
    private TextView rightsTv;

    private LinearLayout tagLayout;
    private ProductDetailTagLayout featureTagLayout;
    private ProductDetailPromotionTagLayout promotionTagLayout;

    private LinearLayout brandLayout;
    private ImageView brandImg;
    private TextView brandNameTv;
    private LinearLayout commentLayout;
    private CirclePageIndicator pageIndicator;
    private ProductDetailPicsView galleryPicsView;
    private LinearLayout suitProductLayout;

    private LinearLayout specsLayout;
    /**
     * Bottom buy bar fragment. It receives the detail, price rules, promotion id, notice mode and
     * community values. Its buy count and community values are read back whenever another screen
     * is opened.
     */
    ProductDetailCartFragment bottomCartFragment;

    private ProductDetailRecommendView recommendView;
    private ProductSeriesLayout seriesLayout;

    private ProductStoreInfoLayout storeInfoLayout;
    private ProductPromotionLayout promotionLayout;
    private View tagDividerView;
    private MerchantInfoVO merchantInfo;
    /**
     * Built only in the sub-product info reply and null until then. refreshLimitTips, the
     * point-buy click and the favor/share visibility rules all read it.
     */
    private ProductPriceHelper purchaseRules;
    private LinearLayout limitTipsLayout;
    private TextView limitTipsTv;
    /**
     * Description tabs from the getProductDesc reply, null until that reply arrives. This is why
     * the description and spec clicks check it before opening the web detail.
     */
    private List<ProductDescVO> descList;

    private ProductDetailPicsView picsView;
    ProductTimeView remainTimeView;
    private LinearLayout remainTimeLayout;
    private LinearLayout userPointsLayout;
    private TextView userPointsTv;

    /**
     * Last favorite-state reply. Its favorite id is what the delFavorite request sends, and
     * onResume refetches the state while this is still null.
     */
    private MyyhdFavoriteStateInfoVo favoriteInfo;
    /**
     * Reset to -1 in each sub-product info reply and set to the product id when the product does
     * not cover the province. reloadForProvince sends it as "jump" only when it is positive.
     */
    long coverProductId;
    /**
     * Product id used by every request. A value of 0 means none was supplied, and onCreate then
     * finishes the screen.
     */
    long pmId;
    private boolean isViewInterested = false;
    private boolean isFromDaily = false;
    private boolean unusedFlag = false;
    /**
     * True only when the screen was opened from a URI; it selects the page-level tracking call in
     * the detail reply.
     */
    private boolean fromDetailUrl = false;
    /**
     * Tracks the favorite mark currently shown. It is set by a successful add or a favorited state
     * reply and cleared by a successful delete.
     */
    private boolean isFavorited = false;
    /**
     * Set when a favorited product is clicked. It makes the next favorite-state reply (id 998)
     * issue a delete instead of updating the mark. The delete reply clears it whether or not the
     * delete succeeded.
     */
    private boolean cancelingFavorite = false;
    String promotionId;
    /**
     * Null until the first non-null detail reply. A null reply leaves any earlier value in place.
     */
    ProductDetailVO productDetail = null;
    /**
     * Notice mode, read from the launching intent. It blocks the series and bundle pickers and is
     * forwarded to every screen opened through putCommonExtras.
     */
    boolean isNotice = false;

    private RecentlyBrowseDao trackingHelper;
    /**
     * Province returned by the location lookup; 0 until a callback arrives.
     */
    long locatedProvinceId = 0;
    private Long endUserPoint = null;
    /**
     * Countdown length in milliseconds from the launching intent. 0 means no countdown, and any
     * positive value also keeps the bundle entry hidden.
     */
    private long remainTime = 0;
    private boolean fromCommunity = false;

    /**
     * Builds an intent for a sale-start notification. The application context plus
     * FLAG_ACTIVITY_NEW_TASK let it start from outside an activity. FLAG_ACTIVITY_CLEAR_TOP brings
     * an existing instance of this screen in the task to the front instead of stacking another.
     * The text extra carries the product name, and the id extras match what onCreate reads on its
     * extras path.
     */
    public static Intent createNotificationIntent(Context context, ProductVO productVO) {
        Intent intent = new Intent(context.getApplicationContext(), ProductSummaryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("NOTIFICATION_TITLE", "开售提醒");
        intent.putExtra("NOTIFICATION_TEXT", productVO.getCnName());
        intent.putExtra("PRODUCT_PMID", productVO.getPmId());
        intent.putExtra("PROMOTION_ID", productVO.getPromotionId());
        return intent;
    }

    // Converts full-width characters to their half-width forms.
    private static String toHalfWidth(String s) {
        char[] chArray = s.toCharArray();
        for (int i = 0; i < chArray.length; i++) {
            // 12288 is U+3000, the ideographic space, and it becomes an ASCII space. The range
            // 65281–65374 (U+FF01–U+FF5E) holds the full-width ASCII forms, and subtracting 65248
            // moves each onto 33–126: for example, full-width 'Ａ' (65313) becomes 65, 'A'. All
            // other characters pass through unchanged, and null input throws.
            if (chArray[i] == 12288) {
                chArray[i] = (char) 32;
            } else if (chArray[i] > 65280 && chArray[i] < 65375) {
                chArray[i] = (char) (chArray[i] - 65248);
            }
        }
        return new String(chArray);
    }

    /**
     * Shows the no-other-promotion strip for landing-page sales and the purchase-limit line. It is
     * called after the screen is bound and after each point-buy toggle, so purchaseRules and
     * productDetail must already be set.
     */
    private void refreshLimitTips() {
        if ((purchaseRules.isLandingPage())) {
            findViewById(R.id.no_other_promo_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.promo_origin_price_btn).setOnClickListener(new ProductDetailOpenListener(this));
        } else {
            findViewById(R.id.no_other_promo_layout).setVisibility(View.GONE);
        }

        // A limit line appears when any one of three holds: a positive landing-page sale limit, a
        // positive point-exchange cart limit while point buy is checked, or a positive per-user
        // price limit. Short-circuiting means the point cart limit is read only when
        // isPointExchange is true.
        boolean limitCartNum = (purchaseRules.isLandingPage() && productDetail.getLandingPageVo().getSaleProductLimit() != null && productDetail.getLandingPageVo().getSaleProductLimit() > 0)
                || (purchaseRules.isPointExchange() && productDetail.getDetailPointVo().getCartLimitNum() > 0 && pointBuyCheck.isChecked())
                || productDetail.getUserPriceLimitNumber() > 0;
        if (limitCartNum) {
            // The landing-page wording takes priority over the point wording. If neither branch
            // matches, the layout is shown with whatever text it held before.
            if ((purchaseRules.isLandingPage())) {
                int nums = purchaseRules.getSaleLimit();
                String number = " 每人限购" + nums + "件,超过以购物车结算为准";
                limitTipsTv.setText(number);
                // The span starts at index 5, just past the leading space and the four-character
                // prefix, and covers the digits. A limit of 12 therefore colours indexes 5 and 6.
                CommonUtils.setColorSpan(limitTipsTv, 5, String.valueOf(nums).length(), Color.parseColor("#e13228"));
            } else if (productDetail.getDetailPointVo() != null) {
                int cartLimit = productDetail.getDetailPointVo().getCartLimitNum();
                String numbers = " 每个订单仅限兑换" + cartLimit + "件";
                limitTipsTv.setText(numbers);
                // Index 9 skips the leading space and the eight-character prefix, so a cart limit
                // of 3 colours the single digit at index 9.
                CommonUtils.setColorSpan(limitTipsTv, 9, String.valueOf(cartLimit).length(), Color.parseColor("#e13228"));
            }
            limitTipsLayout.setVisibility(View.VISIBLE);
        } else {
            limitTipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the web detail screen. Tab type 2 goes in as the spec entry and tab type 1 as the
     * description entry; a later entry of the same type overwrites an earlier one. displayType is
     * 1 from the picture area and 2 from the spec area. descList must be non-null, which both
     * callers check.
     */
    private void openWebDetail(final int displayType) {
        Intent intent = new Intent(this, ProductWebActivity.class);
        for (final ProductDescVO p : descList) {
            if (p != null && p.getTabType() == 2) {
                intent.putExtra("productSpecVO", p);
            } else if (p != null && p.getTabType() == 1) {
                intent.putExtra("productDescVO", p);
            }
        }
        intent.putExtra("productDetailVO", productDetail);
        intent.putExtra("displayType", displayType);
        putCommonExtras(intent);
        startActivity(intent);
    }

    /**
     * Entry point from another activity. The promotion price travels only when a promotion id
     * exists, and a null productVO starts nothing.
     */
    public static void launch(Activity activity, ProductVO productVO) {
        if (productVO != null) {
            Intent intent = new Intent(activity, ProductSummaryActivity.class);
            intent.putExtra("PRODUCT_PMID", productVO.getPmId());
            if (productVO.getPromotionId() != null) {
                intent.putExtra("PROMOTION_ID", productVO.getPromotionId());
                intent.putExtra("PROMOTION_PRICE", productVO.getPromotionPrice());
            }
            activity.startActivity(intent);
        }
    }

    /**
     * Same as launch, plus the countdown and notice flag that onCreate reads. A positive
     * remainTime shows the timer, or in notice mode switches the cart bar to its notice state
     * instead.
     */
    public static void launchWithTimer(Activity activity, ProductVO productVO, long remainTime, boolean isNotice) {
        if (productVO != null) {
            Intent intent = new Intent(activity, ProductSummaryActivity.class);
            intent.putExtra("PRODUCT_PMID", productVO.getPmId());
            if (productVO.getPromotionId() != null) {
                intent.putExtra("PROMOTION_ID", productVO.getPromotionId());
                intent.putExtra("PROMOTION_PRICE", productVO.getPromotionPrice());
            }
            intent.putExtra("remain_time", remainTime);
            intent.putExtra("is_notice", isNotice);
            intent.putExtra("PROMOTION_ID", productVO.getPromotionId());
            activity.startActivity(intent);
        }
    }

    @Override
    public void initializeView(Activity activity) {
        // Binds every view and routes the listed clicks to onClick. onCreate runs this before any
        // request, so the replies that write to these fields without null checks find them set.
        super.initializeView(activity);
        picsView = (ProductDetailPicsView) findViewById(R.id.product_detail_pics_view);
        scrollView = (ParallaxScrollView) findViewById(R.id.root_scroll_view);
        // The picture pager becomes the header that the scroll view moves with a parallax effect.
        scrollView.setParallaxView(picsView);
        nameTv = (TextView) findViewById(R.id.product_detail_name_tv);
        recommendView = (ProductDetailRecommendView) findViewById(R.id.product_detail_interested_layout);
        specsLayout = (LinearLayout) findViewById(R.id.product_detail_specs_layout);
        // The cart bar is a fragment looked up by id, so activity_product_detail must declare it
        // for the casts and calls below to work.
        bottomCartFragment = (ProductDetailCartFragment) getSupportFragmentManager().findFragmentById(R.id.product_detail_bottom_layout);
        brandLayout = (LinearLayout) findViewById(R.id.product_detail_brand_layout);
        brandImg = (ImageView) findViewById(R.id.product_detail_brand_img);
        commentLayout = (LinearLayout) findViewById(R.id.product_detail_comment_layout);
        tagLayout = (LinearLayout) findViewById(R.id.product_detail_tag_layout);
        rightsTv = (TextView) findViewById(R.id.product_detail_rights_tv);
        stockDescTv = (TextView) findViewById(R.id.product_detail_stock_desc_tv);
        pointBuyLayout = (LinearLayout) findViewById(R.id.product_detail_point_buy_layout);
        pointBuyDescTv = (TextView) findViewById(R.id.product_detail_point_buy_desc_tv);
        pointBuyCheck = (CheckBox) findViewById(R.id.product_detail_point_buy_check);
        favorLayout = (LinearLayout) findViewById(R.id.product_detail_favor_layout);
        favorImg = (ImageView) findViewById(R.id.product_detail_favor_img);
        favorTv = (TextView) findViewById(R.id.product_detail_favor_tv);
        marketPriceTv = (TextView) findViewById(R.id.product_detail_market_price_tv);
        priceTv = (TextView) findViewById(R.id.product_detail_price_tv);
        labelTv = (TextView) findViewById(R.id.product_detail_label_tv);
        nameTv = (TextView) findViewById(R.id.product_detail_name_tv);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.product_detail_point_image_linear);
        galleryPicsView = (ProductDetailPicsView) findViewById(R.id.product_detail_pics_view);
        remainTimeLayout = (LinearLayout) findViewById(R.id.product_summary_remaintime_layout);
        remainTimeView = (ProductTimeView) findViewById(R.id.product_summary_remain_time_textview);
        brandNameTv = (TextView) findViewById(R.id.product_detail_brand_name_tv);
        featureTagLayout = (ProductDetailTagLayout) findViewById(R.id.product_detail_feature_tag_layout);
        promotionTagLayout = (ProductDetailPromotionTagLayout) findViewById(R.id.product_detail_promotion_tag_layout);
        seriesLayout = (ProductSeriesLayout) findViewById(R.id.series_content_layout);
        tagDividerView = findViewById(R.id.product_detail_tag_divider_view);
        storeInfoLayout = (ProductStoreInfoLayout) findViewById(R.id.store_dsr_view);
        promotionLayout = (ProductPromotionLayout) findViewById(R.id.product_detail_promotion);
        limitTipsLayout = (LinearLayout) findViewById(R.id.limit_tips_layout);
        suitProductLayout = (LinearLayout) findViewById(R.id.suit_product_layout);
        limitTipsTv = (TextView) findViewById(R.id.limit_tips_tv);
        userPointsLayout = (LinearLayout) findViewById(R.id.product_user_points_layout);
        userPointsTv = (TextView) findViewById(R.id.product_user_points_tv);

        findViewById(R.id.product_detail_desc_pic_layout).setOnClickListener(this);
        favorLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        specsLayout.setOnClickListener(this);
        seriesLayout.setOnClickListener(this);
        suitProductLayout.setOnClickListener(this);
        findViewById(R.id.common_title_left_btn).setOnClickListener(this);
        findViewById(R.id.common_title_image2_btn).setOnClickListener(this);
        findViewById(R.id.product_title_cart_layout).setOnClickListener(this);
        findViewById(R.id.product_points_login_tv).setOnClickListener(this);
    }

    @Override
    public void handleResult(Message msg) {
        String number;
        // Dispatches every network reply by msg.what. Ids not listed here go to the parent's
        // handleResult.
        switch (msg.what) {
            case R.id.product_getproductdetail:
                // The detail reply binds nothing on screen. It stores the product, logs the view
                // and starts the follow-up requests whose replies do the binding.
                ResultVO<ProductDetailVO> productResultVO = (ResultVO<ProductDetailVO>) msg.obj;
                if (productResultVO != null) {
                    productDetail = productResultVO.getData();
                }
                // The tracking calls dereference productDetail, so a null detail throws here. The
                // catch keeps that from skipping the null check below, which is what closes the
                // screen.
                try {
                    if (this.fromDetailUrl) {
                        StatTracker.trackEventWithPage("300000", "", "", "", pmId + "", productDetail.getMerchantId() + "", "", "", "", "",
                                productDetail.getProductType() + "");
                    } else if (isFromDaily) {
                        StatTracker.trackEvent81000_partner(pmId + "", productDetail.getMerchantId() + "", productDetail.getProductType() + "");
                    } else {
                        StatTracker.trackEvent300000(pmId + "", productDetail.getMerchantId() + "", productDetail.getProductType() + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (productDetail != null) {
                    DebugLog.debug("查询系列子品");
                    // Sub-product info is requested with this screen's pmId and the current
                    // province. Its reply carries point, badge and tag data and triggers the main
                    // binding.
                    HashMap<String, Object> params = PromotionParams.buildProductParams(pmId, User.provinceId);
                    ApiRequestTask getDisIdcTask = new ApiRequestTask("getPMDisIdcInfo", handler, R.id.product_getpmdisidcinfo, new DisIdcResultType(this).getType(), params);
                    getDisIdcTask.execute();

                    HashMap<String, Object> params0 = new HashMap<String, Object>();
                    params0.put("productId", productDetail.getProductId());
                    params0.put("pmId", productDetail.getPmId());
                    params0.put("provinceId", User.provinceId);
                    params0.put("merchantId", productDetail.getMerchantId());
                    params0.put("productNum", 6);
                    ApiRequestTask getInterestedProductsTask = new ApiRequestTask("getInterestedProductsByUser", params0, handler, R.id.product_getmoreinterestedproducts,
                            new BusinessProductListType(this).getType());
                    getInterestedProductsTask.execute();
                    // The description request needs a non-zero pmId. Its reply fills descList and
                    // the spec grid.
                    if(pmId!=0){
                        HashMap<String, Object> parameters = new HashMap<>();
                        parameters.put("pmId", pmId);
                        parameters.put("provinceId", User.provinceId);
                        new ApiRequestTask("getProductDesc", handler, R.id.product_getproductdetaildescription, new ProductDescListType(this).getType(), parameters).execute();
                    }

                    // Promotion levels are requested only when the detail has no landing-page
                    // data. This branch also stores the product id in the shared User.pmId.
                    if (productDetail != null && productDetail.getLandingPageVo() == null) {

                        Long productPmId = productDetail.getPmId();
                        Long cityId = User.provinceId;
                        HashMap<String, Object> parameters = new HashMap<String, Object>();
                        parameters.put("pmId", productPmId);
                        parameters.put("provinceId", cityId);
                        new ApiRequestTask("getPMPromotion", handler, R.id.product_getmobilepromotion, new PromotionLevelListType(this).getType(), parameters).execute();
                        User.pmId = String.valueOf(productDetail.getPmId());
                    }

                    HashMap<String, Object> parameters = new HashMap<>();
                    parameters.put("pmId", pmId);
                    // The bundle list is requested for every loaded detail. Its reply decides
                    // whether the bundle entry is shown.
                    new ApiRequestTask("getCombineProduct", handler, R.id.product_getcombineproduct, new SuitProductListType(this).getType(), parameters).execute();

                } else {
                    // A null detail ends the screen after a toast saying the product is
                    // unavailable.
                    cancelProgress();
                    showToast("暂无此商品");
                    finish();
                }
                break;

            case R.id.product_getpmdisidcinfo:
                DebugLog.debug("查询子品信息");
                // Point data from this reply is copied into productDetail, and badge data only
                // when isLogin is 1. The code below then binds the whole screen from the merged
                // detail.
                ResultVO<DetailDisIdcVo> disErsultVO = (ResultVO<DetailDisIdcVo>) msg.obj;
                if (disErsultVO != null && disErsultVO.getData() != null) {
                    DetailDisIdcVo disIdcVo = disErsultVO.getData();
                    DebugLog.debug("查询子品信息不为空", productDetail.getCanBuy());
                    productDetail.setDetailPointVo(disIdcVo.getDetailPointVo());
                    if (disIdcVo.getIsLogin().intValue() == 1) {
                        productDetail.setDetailBadgeVo(disIdcVo.getDetailBadgeVo());
                    }
                    featureTagLayout.setTags(disIdcVo.getTagVoList());
                    // The divider is shown before the labels are set and hidden again if the tag
                    // layout produced no child views. A non-empty label list can still yield an
                    // empty row this way.
                    if (disIdcVo.getPromotionLabelVoList() != null && !disIdcVo.getPromotionLabelVoList().isEmpty()) {
                        tagDividerView.setVisibility(View.VISIBLE);
                        promotionTagLayout.setPromotionLabels(disIdcVo.getPromotionLabelVoList());
                        if (promotionTagLayout.getChildCount() == 0) {
                            tagDividerView.setVisibility(View.GONE);
                        }
                    } else {
                        tagDividerView.setVisibility(View.GONE);
                        promotionTagLayout.setVisibility(View.GONE);
                    }
                }
                DebugLog.debug("查询子品信息");
                User.pmId = String.valueOf(productDetail.getPmId());
                // Logged-in users also get their favorite state, which comes back under message id
                // 998.
                if (UserPrefs.getInstance().isLoggedIn()) {
                    loadFavoriteState();
                }

                if (productDetail != null) {
                    coverProductId = -1;
                    // An isCoverProvince value of 0 starts a location lookup on a background
                    // thread. The result comes back to this handler as baidu_location_callback.
                    if (Integer.valueOf(0).equals(productDetail.getIsCoverProvince())) {
                        coverProductId = productDetail.getProductId();
                        locationUtil.setHandler(handler);
                        new Thread(new LocationStartRunnable(this)).start();
                    }

                    // The price helper is created here and handed to the cart bar before
                    // refreshButton, so the buy button reflects this detail's stock and purchase
                    // rules.
                    purchaseRules = new ProductPriceHelper(productDetail);
                    bottomCartFragment.setProductDetail(productDetail);
                    bottomCartFragment.setStockChecker(purchaseRules);
                    bottomCartFragment.refreshButton();

                    picsView.setPictures((ArrayList) productDetail.getDefaultPictureURL());
                    pageIndicator.setViewPager(galleryPicsView);
                    nameTv.setText(toHalfWidth(productDetail.getCnName()));

                    // A badge price replaces the regular detail price when the product has one.
                    // Both go through formatPrice before being shown with the yen sign.
                    double price = 0;
                    if(productDetail.getHasBadgePrice()){
                        price = CommonUtils.formatPrice(Double.valueOf(productDetail.getBadgePrice().doubleValue()));

                    }else{
                        price = CommonUtils.formatPrice(CommonUtils.getDetailPrice(productDetail));
                    }

                    priceTv.setText("￥" + price);
                    CartHelper.shrinkDecimalPartBold(priceTv);

                    // 加上sku的积分标签
                    if (productDetail != null && productDetail.getLandingPageVo() != null) {
                        Integer activityPoint = productDetail.getLandingPageVo().getActivityPoint();
                        if (activityPoint != null && activityPoint > 0) {
                            pointBuyDescTv.setVisibility(View.VISIBLE);
                            pointBuyDescTv.setText(" + " + activityPoint + "积分");
                        }

                    }

                    // The struck-through market price is shown only when the app setting is 1, the
                    // market price is non-zero, and it is above the selling price. For example,
                    // 99.0 against 79.0 is shown, while 79.0 against 79.0 is hidden.
                    double maxPrice = CommonUtils.formatPrice(Double.valueOf(productDetail.getMaketPrice().doubleValue()));
                    if (VersionPreferences.getInstance().getShowMarketPrice() == 1 && maxPrice != 0 && maxPrice > price) {
                        marketPriceTv.setVisibility(View.VISIBLE);
                        TextPaint tp = marketPriceTv.getPaint();
                        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tp.setAntiAlias(true);
                        marketPriceTv.setText("￥" + maxPrice);
                    } else {
                        marketPriceTv.setVisibility(View.GONE);
                    }

                    // When isPrinevo is 1 the stock text is shown. Other values show recent sales,
                    // with a null count shown as 0, plus the merchant's freight line cut by
                    // truncateAtSeparator when freight information exists.
                    if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                        stockDescTv.setText("库存状况：" + productDetail.getStockDesc());
                    } else {
                        Long productSaleNumber = productDetail.getProductSaleNumber();
                        if (productSaleNumber == null) {
                            productSaleNumber = 0L;
                        }
                        merchantInfo = productDetail.getMerchantInfoVO();
                        if (merchantInfo != null && merchantInfo.getFreightInformation() != null) {
                            stockDescTv.setText("近期销量：" + productSaleNumber + "件      运费：" + ProductStoreInfoLayout.truncateAtSeparator(merchantInfo.getFreightInformation()));
                        } else {
                            stockDescTv.setText("近期销量：" + productSaleNumber + "件");
                        }
                    }
                    // The return days are written only when returnDay is positive. Otherwise the
                    // view is still shown, with the text it already had.
                    if (productDetail.getCanBeReturn() == 1) {
                        if (productDetail.getReturnDay() > 0) {
                            int returnDay = productDetail.getReturnDay();
                            rightsTv.setText("服务保障：" + "支持" + returnDay + "天无理由退货");
                        }
                        rightsTv.setVisibility(View.VISIBLE);
                    } else {
                        rightsTv.setVisibility(View.GONE);
                    }

                    purchaseRules.bindLabel(labelTv);
                    // For landing-page products with positive activity points, the market price
                    // view is reused for "+N points". Point buy is hidden, setFlags(0) drops the
                    // strike-through set above, and size and colour are reset. The colour span
                    // starts at 1 to skip the plus sign.
                    if (productDetail.getLandingPageVo() != null) {
                        Integer activityPoint = productDetail.getLandingPageVo().getActivityPoint();
                        if (activityPoint != null && activityPoint > 0) {
                            pointBuyLayout.setVisibility(View.GONE);
                            marketPriceTv.setText("+" + activityPoint + "积分");
                            TextPaint tp = marketPriceTv.getPaint();
                            tp = marketPriceTv.getPaint();
                            tp.setFlags(0);
                            tp.setAntiAlias(true);
                            marketPriceTv.setTextSize(13);
                            marketPriceTv.setVisibility(View.VISIBLE);
                            marketPriceTv.setTextColor(getResources().getColor(R.color.gray_666666));
                            CommonUtils.setColorSpan(marketPriceTv, 1, String.valueOf(activityPoint).length(), Color.parseColor("#e13228"));

                            // Logged-in users fetch their point balance. Others see the balance
                            // row with a login prompt, which onResume swaps for the balance once
                            // they log in.
                            if (UserPrefs.getInstance().isLoggedIn()) {
                                loadSessionUser();
                            } else {
                                userPointsLayout.setVisibility(View.VISIBLE);
                                findViewById(R.id.product_points_login_tv).setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (productDetail.getDetailPointVo() != null) {
                        // Otherwise, a positive exchange point value offers point buy, labelled
                        // with the yen sign, the formatted exchange price, a plus sign and the
                        // point count. The label is left unchanged when the exchange price is
                        // null.
                        Integer exchangePoint = productDetail.getDetailPointVo().getExchangePoint();
                        if (exchangePoint != null && exchangePoint > 0) {
                            pointBuyLayout.setVisibility(View.VISIBLE);
                            Double exchangePrice1 = productDetail.getDetailPointVo().getExchangePrice() == null ? null
                                    : productDetail.getDetailPointVo().getExchangePrice().doubleValue();
                            if (exchangePrice1 != null) {
                                number = "￥" + CommonUtils.formatPrice(exchangePrice1) + "+" + exchangePoint;
                                pointBuyDescTv.setText(number);
                            }
                            pointBuyLayout.setOnClickListener(this);

                            if (purchaseRules.hasPointLabel())
                                findViewById(R.id.product_detail_label_point_tv).setVisibility(View.VISIBLE);
                        }
                    }

                    // Favorite and share entries appear only outside landing-page sales; the
                    // layout keeps them hidden otherwise.
                    if (!purchaseRules.isLandingPage()) {
                        findViewById(R.id.product_detail_favor_divider).setVisibility(View.VISIBLE);
                        favorLayout.setVisibility(View.VISIBLE);
                        findViewById(R.id.common_title_image2_btn).setVisibility(View.VISIBLE);
                    }

                    if (Integer.valueOf(0).equals(productDetail.getIsPrinevo())) {
                        CommonUtils.setPrefixLabel(nameTv, this, R.string.mall_product_text);
                    }
                    // The series row is shown only when the helper reports series attributes. The
                    // notice flag is passed through so the row can reflect notice mode.
                    if (purchaseRules.hasSeries()) {
                        findViewById(R.id.series_product_layout).setVisibility(View.VISIBLE);
                        seriesLayout.showAttributes(productDetail.getAttributeVOList(), isNotice);
                    }
                    ProductDetailExperienceVo experienceVo = productDetail.getProductDetailExperienceVo();
                    // Comment summary: a count of 0 hides the arrow and the percentage. Empty
                    // content hides the rating and text; otherwise the score, the picture tag and
                    // the content are shown.
                    if (experienceVo != null) {
                        commentLayout.setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.rate_count_tv)).setText(experienceVo.getExperienceCount() + "条评价");
                        if (Long.valueOf(0).equals(experienceVo.getExperienceCount())) {
                            findViewById(R.id.more_comments_arrow).setVisibility(View.GONE);
                            findViewById(R.id.good_comments_percentage).setVisibility(View.GONE);
                        }
                        if (UnionPayStringUtil.isEmpty(experienceVo.getContent())) {
                            findViewById(R.id.rating_linear).setVisibility(View.GONE);
                            findViewById(R.id.comment_content_tv).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.rating_linear).setVisibility(View.VISIBLE);
                            findViewById(R.id.comment_content_tv).setVisibility(View.VISIBLE);
                            ((RatingBar) findViewById(R.id.comment_rating)).setRating(experienceVo.getScore());
                            ImageView picsTag = (ImageView) findViewById(R.id.comment_pic_tag_img);
                            if (experienceVo.getHasPic()) {
                                picsTag.setVisibility(View.VISIBLE);
                            } else {
                                picsTag.setVisibility(View.GONE);
                            }
                            ((TextView) findViewById(R.id.comment_content_tv)).setText(experienceVo.getContent());
                        }
                    }

                    if (!TextUtils.isEmpty(productDetail.getBrandImageUrl())) {
                        brandImg.setVisibility(View.VISIBLE);
                        ImageCache.getInstance().displayImageWithoutResize(brandImg, productDetail.getBrandImageUrl());

                    } else {
                        brandImg.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(productDetail.getBrandName())) {
                        brandNameTv.setText(productDetail.getBrandName());
                        brandLayout.setVisibility(View.VISIBLE);

                    } else {
                        brandLayout.setVisibility(View.GONE);
                    }
                    // The brand click listener is attached whether or not the brand layout is
                    // visible.
                    brandLayout.setOnClickListener(new BrandSearchListener(this));
                    // The first argument is true when isPrinevo is 0, matching the mall label
                    // added to the name above.
                    storeInfoLayout.bindStoreInfo(Integer.valueOf(0).equals(productDetail.getIsPrinevo()), productDetail);
                    if (purchaseRules.isGiftCard()) {
                        findViewById(R.id.product_gift_card_layout).setVisibility(View.VISIBLE);
                        findViewById(R.id.gift_rule_layout).setOnClickListener(this);
                        findViewById(R.id.gift_protocol_layout).setOnClickListener(this);
                    }
                    // The limit tips read purchaseRules, so they are refreshed only after it has
                    // been built above.
                    refreshLimitTips();
                }

                // Progress ends and the detail is saved to recently browsed even when the
                // sub-product reply carried no data.
                cancelProgress();
                trackingHelper.saveDetail(productDetail);

                if (productDetail != null && productDetail.getLandingPageVo() == null) {
                }
                break;
            case R.id.store_getStorePromotionInfo:
                if (msg.obj != null) {
                    ((ResultVO) msg.obj).getData();
                }
                break;
            case R.id.store_getStoreFreightInfo:
                if (msg.obj != null) {
                    ((ResultVO) msg.obj).getData();
                }
                break;
            case R.id.store_getStoreInfo:
                if (msg.obj != null) {
                    ((ResultVO) msg.obj).getData();
                }
                break;
            case R.id.product_getproductdetaildescription:
                // A non-empty reply stores descList and rebuilds the spec grid. Progress is
                // cancelled either way.
                ResultVO<List<ProductDescVO>> productDetailDescriptionResultVO = (ResultVO<List<ProductDescVO>>) msg.obj;
                if (productDetailDescriptionResultVO != null && productDetailDescriptionResultVO.getData() != null) {
                    descList = productDetailDescriptionResultVO.getData();
                    bindSpecs();
                }
                cancelProgress();
                break;
            case R.id.coupon_getcouponCountByShop:
                Object couponResult = msg.obj;
                break;
            case R.id.product_getcombineproduct:
                // The bundle entry is visible only when the list is non-empty, there is no
                // countdown, and the product is not on a landing page with a positive landpageId.
                // Every other case hides it, including a null reply.
                ResultVO<List<ProductVO>> combineResultVO = (ResultVO<List<ProductVO>>) msg.obj;
                if (combineResultVO != null && combineResultVO.getData() != null) {
                    List<ProductVO> products = combineResultVO.getData();
                    boolean isPromoProduct = false;
                    if (productDetail != null && productDetail.getLandingPageVo() != null) {
                        Long landpageId = productDetail.getLandingPageVo().getLandpageId();
                        isPromoProduct = landpageId != null && landpageId > 0;
                    }
                    if (products.size() > 0 && remainTime == 0) {
                        if (isPromoProduct) {
                            suitProductLayout.setVisibility(View.GONE);
                        } else {
                            suitProductLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        suitProductLayout.setVisibility(View.GONE);
                    }
                } else {
                    suitProductLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.product_getmobilepromotion:
                // Promotion levels are bound together with the merchant id. productDetail was set
                // before this request was sent.
                ResultVO resultVO1 = (ResultVO) msg.obj;
                if (resultVO1 != null && resultVO1.getData() != null) {
                    List levels = (List) resultVO1.getData();
                    promotionLayout.bindPromotions(levels, productDetail.getMerchantId());
                }
                break;
            case R.id.product_getmoreinterestedproducts:
                // Recommended products from the interested-products request go to the recommend
                // view, and progress is cancelled afterwards.
                ResultVO<List<BusinessProductVO>> mProductResultVO = (ResultVO<List<BusinessProductVO>>) msg.obj;
                if (mProductResultVO != null) {
                    List<BusinessProductVO> mProductVOList = mProductResultVO.getData();
                    recommendView.setProducts(mProductVOList);
                }
                cancelProgress();
                break;

            case R.id.favorite_addfavorite:
                // Success needs both the server's success message text and non-null data; anything
                // else shows the failure toast. A null reply shows the no-network notice instead.
                if (msg.obj != null) {
                    ResultVO favoriteAddResultVO = (ResultVO) msg.obj;
                    if ("操作成功".equals(favoriteAddResultVO.getRtn_msg()) && favoriteAddResultVO.getData() != null) {
                        showToast(R.string.favorite_sucess);
                        favorImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_favor));
                        isFavorited = true;
                        favorTv.setText("已收藏");
                    } else {
                        showToast(R.string.favorite_fail);
                    }
                } else {
                    showNetNull();
                }
                cancelProgress();
                break;

            case R.id.user_getmyyihaodiansessionuser:
                // Stores the point balance and replaces the login prompt with it. A null balance
                // leaves the row as it was.
                ResultVO<MyyhdSessionUserVo> userResultVO = (ResultVO<MyyhdSessionUserVo>) msg.obj;
                if (userResultVO != null && userResultVO.getData() != null) {
                    MyyhdSessionUserVo userVO = userResultVO.getData();
                    endUserPoint = userVO.getEndUserPoint();
                    if (endUserPoint != null) {
                        userPointsLayout.setVisibility(View.VISIBLE);
                        findViewById(R.id.product_points_login_tv).setVisibility(View.GONE);
                        userPointsTv.setVisibility(View.VISIBLE);
                        userPointsTv.setText(endUserPoint + "积分");
                    }
                }
                break;
            case R.id.favorite_delfavorite:
                // A true data flag clears the favorite mark. The pending cancel ends in every
                // case, including a null reply, so the next click starts fresh.
                if (msg.obj != null) {
                    ResultVO<Boolean> cancelResultVO = (ResultVO) msg.obj;
                    if (cancelResultVO.getData()) {
                        showToast("取消收藏成功");
                        isFavorited = false;
                        favorImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_unfavor));
                        favorTv.setText("收藏");
                    } else {
                        showToast("取消收藏失败");
                    }
                }
                cancelingFavorite = false;
                cancelProgress();
                break;

            case R.id.baidu_location_callback:
                // A change is offered only for a positive province that differs from the current
                // one. The dialog is posted back through the handler as its own message and shown
                // from the next case.
                locatedProvinceId = (Long) msg.obj;
                if (locatedProvinceId > 0 && locatedProvinceId != User.provinceId) {
                    Message provinceMsg = new Message();
                    provinceMsg.what = R.id.homepersonal_location_dialog;
                    handler.sendMessage(provinceMsg);
                }
                break;
            case R.id.homepersonal_location_dialog:
                // The confirm and cancel listeners hold this activity. The message names the
                // province found by the location lookup.
                DialogHelper.showDialogNoCancel(this, getResources().getString(R.string.homepersonal_location_title),
                        MessageFormat.format(getString(R.string.homepersonal_location_message), LocationHelper.getProvinceName(locatedProvinceId)), getResources()
                                .getString(R.string.homepersonal_location_change), getResources().getString(R.string.common_cancel), new ChangeProvinceConfirmListener(this),
                        new ChangeProvinceCancelListener(this));
                break;

            // Favorite state reply; also deletes the favorite when a cancel is pending.
            case 998:
                // When a cancel is pending, the freshly returned favorite id goes into the delete
                // request. The break then leaves the switch without touching the mark, which the
                // delete reply updates instead.
                if (msg.obj != null) {
                    ResultVO<MyyhdFavoriteStateInfoVo> favoriteStateResultVO = (ResultVO<MyyhdFavoriteStateInfoVo>) msg.obj;
                    MyyhdFavoriteStateInfoVo stateInfo = favoriteStateResultVO.getData();
                    if (stateInfo != null) {
                        favoriteInfo = stateInfo;
                        if (cancelingFavorite) {
                            showProgress();
                            HashMap<String, Object> param = new HashMap<String, Object>();
                            param.put("provinceId", User.provinceId);
                            param.put("favoriteId", favoriteInfo.getFavoriteId());
                            param.put("productId", productDetail.getProductId());
                            param.put("userToken", UserPrefs.getInstance().getLoginToken());
                            new ApiRequestTask("delFavorite", handler, R.id.favorite_delfavorite, new BooleanResultType(this).getType(), param).execute();
                            break;
                        }
                        // Only a favorited state is applied. A not-favorited reply leaves the mark
                        // and isFavorited unchanged.
                        if (stateInfo.getIsFavorited()) {
                            isFavorited = true;
                            favorImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_favor));
                            favorTv.setText("已收藏");

                        }
                    }
                }
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    /**
     * Makes the view visible and shows "name：value". This is how right-hand cells become visible
     * only when they receive a parameter.
     */
    private static void bindParamText(TextView tv, DescParamVo vo) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(vo.getAttributeName() + "：" + vo.getAttributeValue());
    }

    /**
     * Collects parameters from the first spec tab (tab type 2) that has a parameter list. The
     * break stops at that tab even if later ones exist, and null parameter groups are skipped.
     */
    private void bindSpecs() {
        List<DescParamVo> params = new ArrayList<DescParamVo>();
        for (ProductDescVO productDescVO : descList) {
            if (productDescVO != null && productDescVO.getTabType() == 2 && productDescVO.getProductParamsVoList() != null) {
                for (ProductParamsVo param : productDescVO.getProductParamsVoList()) {
                    if (param != null)
                        params.addAll(param.getDescParamVoList());
                }
                break;
            }

        }
        // Parameters fill a two-column grid in the layout's second child, which is cleared first
        // so a repeated reply does not duplicate rows. There are (n+1)/2 rows, capped at five by i
        // <= 4. For example, 7 parameters give 4 rows with the last right cell empty, and 13 give
        // 7 rows of which only the first 5 (10 parameters) are shown.
        if (params.size() != 0) {
            specsLayout.setVisibility(View.VISIBLE);
            ((ViewGroup) specsLayout.getChildAt(1)).removeAllViews();
            int size = (params.size() + 1) / 2;
            for (int i = 0; i < size && i <= 4; i++) {
                LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.product_detail_params_item, specsLayout, false);
                TextView leftView = (TextView) itemLayout.findViewById(R.id.left_params_tv);
                TextView rightView = (TextView) itemLayout.findViewById(R.id.right_params_tv);
                bindParamText(leftView, params.get(i * 2));
                if (params.size() > i * 2 + 1) {
                    bindParamText(rightView, params.get(i * 2 + 1));
                }
                ViewGroup grandParent = (ViewGroup) specsLayout.getChildAt(1);
                grandParent.addView(itemLayout);
            }
        }

    }

    // Reloads groupon areas and the product detail after the province has been switched.
    static void reloadForProvince(ProductSummaryActivity activity) {
        // Applies the located province, then refetches groupon areas and the product detail. The
        // detail parameters are built from User.provinceId after changeProvinceSuccessInfo has
        // run. The reply re-enters the detail case, which repeats the whole request chain and
        // rebinds the screen.
        activity.changeProvinceSuccessInfo(activity.locatedProvinceId);
        new ApiRequestTask("getGrouponAreaList", activity.handler, R.id.groupon_getgrouponarealist, new GrouponAreaListType(activity).getType())
                .execute(NetConfig.getTrader());
        HashMap<String, Object> params = PromotionParams.buildPromotionParams(activity.pmId, User.provinceId, activity.promotionId);
        // "jump" is sent only when a positive cover product id was recorded by the last
        // sub-product reply.
        if (activity.coverProductId > 0) {
            params.put("jump", activity.coverProductId);
        }
        new ApiRequestTask("getProductDetail", activity.handler, R.id.product_getproductdetail, new ProductDetailReloadType(activity).getType(), params).execute();
    }

    @Override
    public void onClick(View v) {
        // Each click is handled by view id. Unlisted ids go to the parent, which handles the share
        // menu's own buttons.
        switch (v.getId()) {
            case R.id.common_title_image2_btn:
                // Sharing needs a loaded detail. initShareContent fills the share text, image and
                // target before the menu opens.
                if (productDetail == null) {
                    showToast("网络似乎有点问题，请稍后再试~");
                } else {
                    initShareContent();
                    shareUtil.showShareMenu(0);
                    try {
                        String mId = productDetail.getMerchantId() + "";
                        String pId = productDetail.getProductId() + "";
                        String hpStr = "http://m.shop.example/getproductdetail_" + mId + "_" + pId;
                        SharedPreferences sp = ServerConfig.getApp().getSharedPreferences("com.mivilor.version_preferences", 0);
                        String s = sp.getString("info_previous_url", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.product_detail_favor_layout:
                // Favorite toggle. A product id of 0 stops after the click is logged, and
                // logged-out users go to the login screen. A favorited product with a known state
                // starts the two-step cancel: refetch the state, then delete in the 998 reply.
                // Otherwise an add request is sent.
                if (null != productDetail) {
                    StatService.onEvent(this, "productbrieflikebtnclick", "");
                    DebugLog.error("统计：商品简介喜欢按钮点击事件点击");
                    if (isFromDaily) {
                        StatTracker.trackEvent81000();
                    } else {
                        StatTracker.trackEvent61000_1();
                    }
                    if (productDetail.getProductId() == 0) {
                        break;
                    }
                    if (UserPrefs.getInstance().isLoggedIn()) {
                        if (isFavorited && favoriteInfo != null) {
                            cancelingFavorite = true;
                            loadFavoriteState();
                        } else {
                            showProgress();
                            HashMap<String, Object> param = new HashMap<String, Object>();
                            param.put("userToken", UserPrefs.getInstance().getLoginToken());
                            param.put("provinceId", User.provinceId);
                            param.put("productId", productDetail.getProductId());
                            param.put("merchantId", productDetail.getMerchantId());
                            param.put("mobileSiteType", 0);
                            param.put("favoriteType", 0);
                            ApiRequestTask task = new ApiRequestTask("addFavorite", handler, R.id.favorite_addfavorite, new FavoriteAddResultType(this).getType(), param);
                            task.execute();
                        }
                    } else {
                        CommonUtils.startActivity2(_activity, UserLand.class);
                    }
                }
                break;
            case R.id.product_points_login_tv:
                CommonUtils.startActivity2(this, UserLand.class);
                break;
            case R.id.series_content_layout:
                // Opens the series picker with the current buy count and the shared flags. It is
                // blocked in notice mode or before the detail loads.
                if (productDetail != null && !isNotice) {
                    Intent intent = new Intent(this, ChooseSerialsActivity.class);
                    intent.putExtra("buy_num_text", String.valueOf(bottomCartFragment.getEditNum()));
                    intent.putExtra("PRODUCTDETAILVO", productDetail);
                    intent.putExtra("mIsNotice", isNotice);
                    intent.putExtra("mIsFromDaily", isFromDaily);
                    putCommonExtras(intent);
                    startActivity(intent);
                    overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);
                }
                break;
            case R.id.suit_product_layout:
                // The bundle entry opens the same picker with isChooseSerials set to false.
                if (productDetail != null && !isNotice) {
                    Intent intent = new Intent(this, ChooseSerialsActivity.class);
                    intent.putExtra("isChooseSerials", false);
                    intent.putExtra("mIsNotice", isNotice);
                    intent.putExtra("mIsFromDaily", isFromDaily);
                    intent.putExtra("PRODUCTDETAILVO", productDetail);
                    putCommonExtras(intent);
                    startActivity(intent);
                    overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);
                }
                break;
            case R.id.gift_rule_layout:
                // The gift card rules and agreement open in AnnualActivity. The page address is
                // passed under the AUUUAL_URL key, which the receiving screen reads as written.
                Intent rlIntent = new Intent(this, AnnualActivity.class);
                rlIntent.putExtra("ANNUAL_TITLE", "礼品卡章程");
                rlIntent.putExtra("AUUUAL_URL", "http://cms.shop.example/cms/view.do?topicId=21600");
                startActivity(rlIntent);
                break;
            case R.id.gift_protocol_layout:
                Intent rpIntent = new Intent(this, AnnualActivity.class);
                rpIntent.putExtra("ANNUAL_TITLE", "礼品卡协议");
                rpIntent.putExtra("AUUUAL_URL", "http://cms.shop.example/cms/view.do?topicId=21601");
                startActivity(rpIntent);
                break;
            case R.id.product_detail_comment_layout:
                // Opens the comment list with the detail and the shared flags.
                Intent ndIntent = new Intent(this, ProductCommentActivity.class);
                ndIntent.putExtra("productDetailVO", productDetail);
                putCommonExtras(ndIntent);
                startActivity(ndIntent);
                break;
            case R.id.product_detail_desc_pic_layout:
                // The description and spec clicks need both the detail and descList. The number
                // passed tells the web screen which part was tapped.
                if (productDetail != null && descList != null) {
                    openWebDetail(1);
                }
                break;
            case R.id.product_detail_specs_layout:
                if (productDetail != null && descList != null) {
                    openWebDetail(2);
                }
                break;
            case R.id.product_detail_point_buy_layout:
                DebugLog.debug("积分换购", pointBuyCheck.isChecked());
                // Toggles point buy: the new state is the opposite of the checkbox. Turning it on
                // highlights the row, hides a non-empty promotion list and shows the point tips;
                // turning it off reverses these. The limit tips are refreshed because the point
                // cart limit counts only while the box is checked.
                boolean isPointBuy = true;
                if (pointBuyCheck.isChecked()) {
                    isPointBuy = false;
                }
                bottomCartFragment.setPointBuy(isPointBuy);
                if (isPointBuy) {
                    pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
                    pointBuyCheck.setChecked(true);
                    int shoppingNums = 0;
                    if (productDetail.getShoppingCount() != null) {
                        shoppingNums = productDetail.getShoppingCount().intValue();
                    }
                    if (promotionLayout.getChildCount() > 0) {
                        promotionLayout.setVisibility(View.GONE);
                    }
                    findViewById(R.id.point_tips_layout).setVisibility(View.VISIBLE);
                } else {
                    pointBuyLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    pointBuyCheck.setChecked(false);
                    if (promotionLayout.getChildCount() > 0) {
                        promotionLayout.setVisibility(View.VISIBLE);
                    }
                    findViewById(R.id.point_tips_layout).setVisibility(View.GONE);
                    if (productDetail.getShoppingCount() != null) {
                        int shoppingNums = productDetail.getShoppingCount().intValue();
                    }
                }
                refreshLimitTips();
                break;
            case R.id.product_title_cart_layout:
                Intent cartIntent = new Intent(this, CartActivity.class);
                startActivity(cartIntent);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound before any request, so early replies find their views set. The product
        // id then comes from one of two paths: a data URI or intent extras.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        trackingHelper = new RecentlyBrowseDao(this);
        initializeView(this);
        loadData();
        Intent i = getIntent();
        Uri uri = i.getData();
        DebugLog.info("uri--", uri);
        // Deep-link path: the whole URI is decoded and its "body" value is parsed for pmId and
        // promotionId. The channel comes from the openSource extra, or failing that from the URI's
        // query parameter.
        if (uri != null) {
            QueryJsonParser parser = new QueryJsonParser(URLDecoder.decode(uri.toString()), "body");
            if (!TextUtils.isEmpty(parser.getString("pmId")))
                pmId = Long.valueOf(parser.getString("pmId"));
            promotionId = parser.getString("promotionId");
            // Without a positive pmId the screen finishes. Otherwise the detail request is sent,
            // and fromDetailUrl selects the page-level tracking call.
            if (pmId > 0) {
                String source = i.getStringExtra("openSource");
                DebugLog.debug("openSource", source);
                if (TextUtils.isEmpty(source)) {
                    source = uri.getQueryParameter("openSource");
                }
                DebugLog.debug("openSource", source);
                if (!TextUtils.isEmpty(source))
                    ServerConfig.setChannel(source);
                this.fromDetailUrl = true;
                showProgress();
                showProgress();
                DebugLog.debug("查询商品详情");
                HashMap<String, Object> params = PromotionParams.buildPromotionParams(pmId, User.provinceId, promotionId);
                ApiRequestTask getInterestedProductsTask = new ApiRequestTask("getProductDetail", handler, R.id.product_getproductdetail, new ProductDetailResultType(this).getType(),
                        params);
                getInterestedProductsTask.execute();
            } else {
                finish();
            }

        } else {
            // Extras path: the daily flag is also written to VersionPreferences, and the notice
            // flag and countdown are read before the request is sent.
            isViewInterested = i.getBooleanExtra("isViewInterested", false);
            isFromDaily = i.getBooleanExtra("DAILTY_ISFROMDAILTY", false);
            VersionPreferences.getInstance().putValue("DAILTY_ISFROMDAILTY", isFromDaily);
            isNotice = i.getBooleanExtra("is_notice", false);
            remainTime = i.getLongExtra("remain_time", 0);
            // With a countdown, notice mode hides the timer row and sets the cart bar's notice
            // state with its own listener; otherwise the timer row is shown. Both cases start the
            // countdown view with ModeSwitchListener as its callback.
            if (remainTime > 0) {
                if (isNotice) {
                    remainTimeLayout.setVisibility(View.GONE);
                    bottomCartFragment.setNotice(true);
                    bottomCartFragment.setCartListener(new ShareRefreshListener(this));
                } else {
                    remainTimeLayout.setVisibility(View.VISIBLE);
                    bottomCartFragment.setNotice(false);
                }

                remainTimeView.setRemainingMillis(remainTime);
                remainTimeView.setCallback(new ModeSwitchListener(this));
            }


            pmId = i.getLongExtra("PRODUCT_PMID", 0);
            promotionId = i.getStringExtra("PROMOTION_ID");
            bottomCartFragment.setPromotionId(promotionId);
            if (pmId > 0) {
                DebugLog.debug("查询商品详情");
                showProgress();
                HashMap<String, Object> params = PromotionParams.buildPromotionParams(pmId, User.provinceId, promotionId);
                fromCommunity = i.getBooleanExtra("IS_FROM_COMMUNITY", false);
                // Community launches replace the province in the request with
                // COMMUNITY_PROVINCE_ID, which must then be a numeric string, since Long.parseLong
                // throws otherwise. The same values go to the cart bar.
                if (fromCommunity) {
                    String provinceId = i.getStringExtra("COMMUNITY_PROVINCE_ID");
                    String cmsId = i.getStringExtra("COMMUNITY_CMS_ID");
                    String flashBuyNum = i.getStringExtra("flash_buy_num");
                    params.put("provinceId", Long.parseLong(provinceId));
                    bottomCartFragment.setProvinceId(provinceId);
                    bottomCartFragment.setMerchantId(cmsId);
                    bottomCartFragment.setNumText(flashBuyNum);
                }
                ApiRequestTask getInterestedProductsTask = new ApiRequestTask("getProductDetail", handler, R.id.product_getproductdetail, new ProductDetailLoadType(this).getType(),
                        params);
                getInterestedProductsTask.execute();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        // Ends the page statistics that onResume starts, so the two calls stay paired.
        StatService.onPageEnd(this, "productbrief");
        DebugLog.error("统计：商品简介结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // On return while logged in, for example from the login screen, the favorite state is
        // refetched if it is still unknown. If the points login prompt is still showing, the
        // balance is fetched and the prompt hidden.
        if (UserPrefs.getInstance().isLoggedIn()) {
            if (favoriteInfo == null && productDetail != null) {
                loadFavoriteState();
            }
            if (findViewById(R.id.product_points_login_tv).getVisibility() == View.VISIBLE) {
                loadSessionUser();
                findViewById(R.id.product_points_login_tv).setVisibility(View.GONE);
            }
        }
        StatService.onPageStart(this, "productbrief");
        DebugLog.error("统计：商品简介启动");
        super.onResume();
    }

    @Override
    public void initShareContent() {
        // The share text combines the product name, the price as displayed in priceTv (badge or
        // detail price), the product page link and a slogan. Nothing is set when the detail has
        // not loaded.
        if (productDetail != null) {
            StringBuilder sb = new StringBuilder();
            StringBuilder hpUrl = new StringBuilder();
            hpUrl.append("http://m.shop.example/mw/product/")
                    .append(productDetail.getProductId())
                    .append("/")
                    .append(User.provinceId)
                    .append("/");
            sb.append("【").append(productDetail.getCnName()).append("】,好物商城价【").append(priceTv.getText()).append("】--").append(hpUrl.toString()).append(" ,好物商城让您享受无忧的网上购物");
            tempShareString = sb.toString();
            ArrayList<String> pictures = (ArrayList<String>) productDetail.getDefaultPictureURL();
            // The first picture becomes the share image. Pictures on the CDN hosts matched by the
            // pattern get a resized URL of 300/sqrt(density) pixels per side, so a density of 4
            // gives 150×150; others are used as they are. The image is then requested through
            // ImageCache into an ImageView that is not on screen.
            if (pictures != null && pictures.size() > 0) {
                String currentPicture = pictures.get(0);
                DeviceInfo deviceInfo = DeviceInfo.getInstance();
                float density = (float) Math.sqrt(deviceInfo.getDensity());
                sharePic = Pattern.compile("http://d([0-1]*[0-9]|20).shopcdn(img)?.example/").matcher(currentPicture).find() ? ImageCache.getResizedUrlForSize(currentPicture,
                        (int) (300.0f / density), (int) (300.0f / density)) : currentPicture;
                ImageCache.getInstance().displayImageWithoutResize(new ImageView(this), sharePic);
            }
            // The share target opens the product in the app for the current province.
            targetUrl = "http://m.shop.example/mw/openapp/2/" + productDetail.getProductId() + "/" + User.provinceId;
        }
    }

    private void putCommonExtras(Intent p) {
        // Copies the flags that every opened screen reads. The countdown sent is the timer's
        // current remaining time, not the launch value, so the next screen continues from where
        // this one is.
        p.putExtra("DAILTY_ISFROMDAILTY", isFromDaily);
        p.putExtra("is_notice", isNotice);
        if (remainTime > 0) {
            p.putExtra("remain_time", remainTimeView.getRemainingMillis());
        }
        p.putExtra("isFromCommunity", fromCommunity);
        // Community values are read back from the cart bar, so a buy count edited there is carried
        // over.
        if (fromCommunity) {
            p.putExtra("COMMUNITY_PROVINCE_ID", bottomCartFragment.getProvinceId());
            p.putExtra("COMMUNITY_CMS_ID", bottomCartFragment.getMerchantId());
            p.putExtra("flash_buy_num", bottomCartFragment.getEditNum());
        }
        p.putExtra("isPointBuy", pointBuyCheck.isChecked());
    }

    private void loadSessionUser() {
        // Requests the session user with the login token. The reply, under
        // user_getmyyihaodiansessionuser, supplies the point balance.
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("userToken", UserPrefs.getInstance().getLoginToken());
        ApiRequestTask task = new ApiRequestTask("getMyPrinevoSessionUser", handler, R.id.user_getmyyihaodiansessionuser, new SessionUserResultType(this).getType(),
                param);
        task.execute();
    }

    private void loadFavoriteState() {
        // Sends the login token, province, merchant and product to ask whether this product is a
        // favorite, so productDetail must be non-null. The reply comes back under the literal id
        // 998, which the matching case in handleResult handles.
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("userToken", UserPrefs.getInstance().getLoginToken());
        param.put("provinceId", User.provinceId);
        param.put("merchantId", productDetail.getMerchantId());
        param.put("productId", productDetail.getProductId());
        param.put("favoriteType", 0);
        ApiRequestTask task = new ApiRequestTask("getFavoriteStateInfo", handler, 998, new FavoriteStateResultType(this).getType(), param);
        task.execute();
    }
}
