package com.mivilor.main.app.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.mivilor.main.app.detail.adapter.BiddingProductAdapter;
import com.mivilor.main.app.detail.adapter.BiddingProductGridView;
import com.mivilor.main.app.detail.api.AppNativeApi;
import com.mivilor.main.app.detail.util.BrowseHistoryDao;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.view.PresellTimeView;
import com.mivilor.main.app.detail.view.ProductDepositBookView;
import com.mivilor.main.app.detail.view.ProductDetailPicsView;
import com.mivilor.main.app.detail.view.ProductDetailPromotionLayout;
import com.mivilor.main.app.detail.view.ProductDetailRecommendView;
import com.mivilor.main.app.detail.view.ProductSeriesLayout;
import com.mivilor.main.app.detail.view.ProductStoreInfoLayout;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.view.ProductZooPriceView;
import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.pager.ListPagerAdapter;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.DensityUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSummaryActivity extends MainActivity {
    private ProductDetailPicsView picsView;
    private CirclePageIndicator picIndicator;
    private ImageView samLogoImage;
    private Button addToCartButton;
    private Button shareButton;
    private LinearLayout reserveLayout;
    private LinearLayout depositMoneyLayout;
    private LinearLayout depositCountdownLayout;
    private TextView nameText;
    private TextView subNameText;
    private ImageView bigPromotionTag;
    private TextView priceText;
    private TextView oldPriceText;
    private TextView priceText2;
    private TextView marketPriceText;
    private ImageView referencePriceImage;
    private Button actionButton;
    private View depositDivider;
    private LinearLayout marketPriceLayout;
    private LinearLayout noSamsLayout;
    private LinearLayout promotionContainer;
    private TextView presellLabelText;
    private CheckBox pointBuyCheckBox;
    private TextView agreeText;
    private LinearLayout pointBuyLayout;
    private LinearLayout extraLayout;
    private TextView extraText;
    private LinearLayout bundleLayout;
    private ProductDetailTagLayout featureTagLayout;
    private LinearLayout presellHideLayout;
    private TextView presellLimitTipsText;
    private ProductZooPriceView zooPriceView;
    private LinearLayout activityLayout;
    private ProductDetailPromotionLayout promotionLayout;
    private LinearLayout couponLine;
    private LinearLayout couponLayout2;
    private LinearLayout seriesContainer;
    private ProductSeriesLayout seriesLayout;
    private LinearLayout fxPhonePlanLayout;
    private LinearLayout addressLine;
    private LinearLayout addressLayout;
    private TextView addressText;
    private TextView brandText;
    private TextView bargainPriceView;
    private TextView labelPcText;
    private ImageView arrowImage;
    private LinearLayout samDescLayout;
    private Button contactButton;
    private TextView samCardBindText;
    private TextView deliveryText;
    private LinearLayout buyLimitLayout;
    private TextView buyLimitTextView;
    private ProductDepositBookView depositBookView;
    private PresellTimeView presellTimeView;
    private LinearLayout presellLayout;
    private TextView presellRemainTimeText;
    private TextView presellDeliveryTimeText;
    private LinearLayout presellDetailLayout;
    private PreSellInfoVo presellInfo;
    private LinearLayout overseaLinear;
    private TextView overseaTaxText;
    private TextView overseaTaxFreeText;
    private LinearLayout overseaDescLinear;
    private TextView overseaDescText;
    private RelativeLayout descRelativeLayout;
    private RelativeLayout serviceEmptyLayout;
    private LinearLayout cardParentLayout;
    private LinearLayout hotProductLayout;
    private LinearLayout packageLayout;
    private LinearLayout afterSaleLayout;
    long startTimeMillis;
    long endTimeMillis;
    private TextView stockDescText;
    private LinearLayout commentLayout;
    private TextView commentTitle;
    private ViewFlipper commentFlipper;
    private ProductStoreInfoLayout storeInfoLayout;
    private View anchorView;
    private ImageView brandImage;
    private LinearLayout brandLayout;
    private TextView brandNameText;
    private LinearLayout moreBrandLayout;
    private TextView brandNumberText;
    private LinearLayout combineProductLayout;
    private ProductDetailRecommendView recommendView;
    private TextView infoView;
    private TextView detailTab;
    private TextView commentTab;
    WebView descWebView;
    LinearLayout bottomLayout;
    private ScrollView scrollView;
    private ScrollView detailScroll;
    private LinearLayout detailDescLayout;
    private LinearLayout bottomBarLayout;
    LinearLayout headerView;
    private BrowseHistoryDao actionHelper;
    String fromSource;
    private String normativeProductId;
    private String moreMerchantsNum;
    private BiddingProductGridView biddingGrid;
    private BiddingProductAdapter detailPagerAdapter;
    ViewGroup decorLayout;
    private String promotionId;
    private String promotionLevelId;
    private String promotionPrice;
    private String cartProductId;
    private int promotionNum;
    long productId2;
    ProductTimeView timeView;
    private LinearLayout contentLayout;
    PageredScrollView scrollView2;
    VerticalViewPager verticalPager;
    LinearLayout contentView;
    private RelativeLayout bottomView;
    private ViewPager bottomViewPager;
    UnderlinePageIndicator pageIndicator;
    Button cartButton;
    ImageView arrowLeftImage;
    ImageView arrowRightImage;
    ImageView bottomBackImage;
    ProductDetailCartFragment cartFragment;
    ProductDetailPicsView picsView2;
    ImageView defaultImage = null;
    private boolean isPresellActive = false;
    List<View> headerViews = new ArrayList<View>();
    CycleAdapter galleryAdapter = new CycleAdapter(headerViews);
    List<DetailBiddingProductVO> biddingList = new ArrayList<DetailBiddingProductVO>();
    int pageIndex = 0;
    boolean isNotice = false;
    private long remainTime = 0L;
    private boolean isFromCommunity = false;
    private Map<String, String> copyParams = new HashMap<String, String>();
    Runnable refreshTask = new DelayedLoadRunnable(this);

    public static final class ProductCount {
        public PmsFieldProduct product;
        public int count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_activity);

        /* 添加到 DecorView 的透明布局，初始不可见 */
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundResource(android.R.color.transparent);
        decorView.addView(layout);
        decorLayout = layout;
        decorLayout.setVisibility(View.INVISIBLE);

        actionHelper = new BrowseHistoryDao(this);
        setTitle("");
        actionBar.hide();
        verticalPager = (VerticalViewPager) this.findViewById(R.id.product_detail_vertical_vp);
        verticalPager.setOnPageChangeListener(new SummaryPageChangeListener(this));
        cartButton = (Button) findViewById(R.id.product_detail_im_btn);
        cartButton.setVisibility(View.GONE);
        this.setOnclickListener(cartButton);
        arrowLeftImage = (ImageView) findViewById(R.id.product_detail_back);
        this.setOnclickListener(arrowLeftImage);
        arrowRightImage = (ImageView) findViewById(R.id.product_detail_home);
        this.setOnclickListener(arrowRightImage);
        List<View> viewList = new ArrayList<View>();
        contentView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_top_view, null);
        bottomView = (RelativeLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_view, null);
        viewList.add(contentView);
        viewList.add(bottomView);
        ListPagerAdapter pagerAdapter = new ListPagerAdapter(viewList);
        verticalPager.setAdapter(pagerAdapter);
        picsView2 = (ProductDetailPicsView) contentView.findViewById(R.id.product_detail_pics_view);
        scrollView2 = (PageredScrollView) contentView.findViewById(R.id.root_scroll_view);
        referencePriceImage = (ImageView) contentView.findViewById(R.id.product_detail_cankaojia_iv);
        actionButton = (Button) contentView.findViewById(R.id.price_off_notice);
        this.setOnclickListener(actionButton);
        addToCartButton = (Button) contentView.findViewById(R.id.product_detail_fav_btn);
        shareButton = (Button) contentView.findViewById(R.id.product_detail_share_btn);
        this.setOnclickListener(addToCartButton);
        this.setOnclickListener(shareButton);
        reserveLayout = (LinearLayout) contentView.findViewById(R.id.reserve_product_layout);
        depositMoneyLayout = (LinearLayout) contentView.findViewById(R.id.deposit_presell_layout);
        depositCountdownLayout = (LinearLayout) contentView.findViewById(R.id.deposit_presell_count_layout);
        nameText = (TextView) contentView.findViewById(R.id.product_detail_name_tv);
        bigPromotionTag = (ImageView) contentView.findViewById(R.id.product_detail_big_promotion_tag);
        oldPriceText = (TextView) contentView.findViewById(R.id.product_detail_oversea_tag);
        priceText = (TextView) contentView.findViewById(R.id.product_detail_is_yhd_tag);
        presellLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_presell_layout);
        presellRemainTimeText = (TextView) contentView.findViewById(R.id.product_detail_presell_remain_time_tv);
        presellDeliveryTimeText = (TextView) contentView.findViewById(R.id.product_detail_presell_delivery_time_tv);
        presellDetailLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_presell_remain_detail_btn);
        this.setOnclickListener(presellDetailLayout);
        depositBookView = (ProductDepositBookView) contentView.findViewById(R.id.deposit_presell_time_view);
        presellTimeView = (PresellTimeView) contentView.findViewById(R.id.presell_time_view);
        marketPriceLayout = (LinearLayout) contentView.findViewById(R.id.sams_layout);
        noSamsLayout = (LinearLayout) contentView.findViewById(R.id.no_sams_layout);
        samLogoImage = (ImageView) contentView.findViewById(R.id.product_detail_sam_logo);
        scrollView2.setOnScrollListener(new ProductSummaryScrollListener(this));
        subNameText = (TextView) contentView.findViewById(R.id.product_detail_sub_name_tv);
        recommendView = (ProductDetailRecommendView)contentView.findViewById(R.id.product_detail_interested_layout);
        combineProductLayout = (LinearLayout) contentView.findViewById(R.id.combine_product_layout);
        cartFragment = (ProductDetailCartFragment) getSupportFragmentManager().findFragmentById(R.id.product_detail_bottom_layout);
        brandLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_brand_layout);
        moreBrandLayout = (LinearLayout) contentView.findViewById(R.id.one_product_more_brand_layout);
        brandNumberText=(TextView) contentView.findViewById(R.id.product_brand_number_tv);
        brandImage=(ImageView) contentView.findViewById(R.id.product_detail_brand_img);
        commentLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_comment_layout);
        couponLayout2 = (LinearLayout) contentView.findViewById(R.id.product_detail_coupon_layout);
        stockDescText = (TextView) contentView.findViewById(R.id.product_detail_stock_desc_tv);
        pointBuyLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_point_buy_layout);
        agreeText = (TextView) contentView.findViewById(R.id.product_detail_point_buy_desc_tv);
        pointBuyCheckBox = (CheckBox) contentView.findViewById(R.id.product_detail_point_buy_check);
        marketPriceText = (TextView) contentView.findViewById(R.id.product_detail_market_price_tv);
        priceText2 = (TextView) contentView.findViewById(R.id.product_detail_price_tv);
        depositDivider = contentView.findViewById(R.id.deposit_original_layout);

        brandText = (TextView) contentView.findViewById(R.id.product_detail_label_tv);
        presellLabelText = (TextView) contentView.findViewById(R.id.product_detail_presell_label_tv);
        bargainPriceView = (TextView) contentView.findViewById(R.id.product_detail_duoshou_label_tv);
        labelPcText = (TextView) contentView.findViewById(R.id.product_detail_label_pc_tv);
        arrowImage = (ImageView) contentView.findViewById(R.id.product_detail_jd_label_tv);
        promotionContainer = (LinearLayout) contentView.findViewById(R.id.product_detail_promotiontag_price_layout);
        picIndicator = (CirclePageIndicator) contentView.findViewById(R.id.product_detail_point_image_linear);
        picsView = (ProductDetailPicsView) contentView.findViewById(R.id.product_detail_pics_view);
        contentLayout = (LinearLayout) this.findViewById(R.id.product_summary_remaintime_layout);
        timeView = (ProductTimeView) this.findViewById(R.id.product_summary_remain_time_textview);
        brandNameText = (TextView) contentView.findViewById(R.id.product_detail_brand_name_tv);
        featureTagLayout = (ProductDetailTagLayout) contentView.findViewById(R.id.product_detail_feature_tag_layout);
        storeInfoLayout = (ProductStoreInfoLayout) contentView.findViewById(R.id.store_dsr_view);
        this.setOnclickListener(storeInfoLayout);
        this.setOnclickListener(arrowImage);
        samDescLayout = (LinearLayout) contentView.findViewById(R.id.sam_desc_layout);
        contactButton = (Button) contentView.findViewById(R.id.sam_card_bt);
        samCardBindText = (TextView) contentView.findViewById(R.id.sam_card_bind_bt);
        deliveryText = (TextView) contentView.findViewById(R.id.sam_desc_text);
        buyLimitLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_limit_layout);
        buyLimitTextView = (TextView) contentView.findViewById(R.id.product_detail_limit_txt);
        zooPriceView = (ProductZooPriceView) contentView.findViewById(R.id.detail_zoo_price_line);
        activityLayout = (LinearLayout) contentView.findViewById(R.id.detail_promotion_line);
        couponLine = (LinearLayout) contentView.findViewById(R.id.detail_coupon_line);
        seriesContainer = (LinearLayout) contentView.findViewById(R.id.detail_serial_line);
        addressLine = (LinearLayout) contentView.findViewById(R.id.detail_address_line);
        bundleLayout = (LinearLayout) contentView.findViewById(R.id.detail_service_line);
        seriesLayout = (ProductSeriesLayout) contentView.findViewById(R.id.series_content_layout);
        fxPhonePlanLayout = (LinearLayout) contentView.findViewById(R.id.series_phone_meal_layout);
        promotionLayout = (ProductDetailPromotionLayout) contentView.findViewById(R.id.product_detail_promotion);
        presellHideLayout = (LinearLayout) contentView.findViewById(R.id.presell_limit_tips_layout);
        presellLimitTipsText = (TextView) contentView.findViewById(R.id.presell_limit_tips_tv);
        commentTitle = (TextView) contentView.findViewById(R.id.good_comments_percentage);
        extraLayout = (LinearLayout) contentView.findViewById(R.id.product_user_points_layout);
        extraText = (TextView) contentView.findViewById(R.id.product_user_points_tv);
        anchorView = contentView.findViewById(R.id.product_detail_im_yhd_layout);
        commentFlipper = (ViewFlipper) contentView.findViewById(R.id.product_detail_comment_viewflipper);
        overseaLinear = (LinearLayout) contentView.findViewById(R.id.product_detail_oversea_linear);
        overseaTaxText = (TextView) contentView.findViewById(R.id.product_oversea_tax);
        overseaTaxFreeText = (TextView) contentView.findViewById(R.id.product_oversea_taxFree);
        overseaDescLinear = (LinearLayout) contentView.findViewById(R.id.product_oversea_desc_linear);
        overseaDescText = (TextView) contentView.findViewById(R.id.product_oversea_desc);
        addressLayout = (LinearLayout) contentView.findViewById(R.id.product_detail_choose_area);
        addressText = (TextView) contentView.findViewById(R.id.product_detail_area_text);
        this.setOnclickListener(addressText);
        this.setOnclickListener(contentView.findViewById(R.id.product_detail_desc_pic_layout));

        this.setOnclickListener(commentLayout);
        this.setOnclickListener(couponLayout2);
        this.setOnclickListener(seriesLayout);
        this.setOnclickListener(moreBrandLayout);
        this.setOnclickListener(contentView.findViewById(R.id.product_points_login_tv));

        showFiveDiscount();
        infoView = (TextView) bottomView.findViewById(R.id.product_web_tv);
        detailTab = (TextView) bottomView.findViewById(R.id.product_spec_tv);
        commentTab = (TextView) bottomView.findViewById(R.id.product_service_tv);
        bottomBackImage = (ImageView) bottomView.findViewById(R.id.product_detail_back_iv);
        this.setOnclickListener(bottomBackImage);
        this.setOnclickListener(infoView);
        this.setOnclickListener(detailTab);
        this.setOnclickListener(commentTab);

        bottomViewPager = (ViewPager) bottomView.findViewById(R.id.product_detail_bottom_viewpager);
        LinearLayout bottomLayout1 = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_item_webview, null);
        LinearLayout bottomLayout2 = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_item_spec, null);
        headerView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.product_detail_bottom_item_service, null);
        descWebView = (WebView) bottomLayout1.findViewById(R.id.product_webview);
        bottomLayout = (LinearLayout) bottomLayout1.findViewById(R.id.product_detail_pull_down);
        scrollView = (ScrollView) bottomLayout1.findViewById(R.id.product_web_scrollview);
        detailDescLayout = (LinearLayout)bottomLayout2.findViewById(R.id.product_spec_linear);
        descRelativeLayout=(RelativeLayout)bottomLayout2.findViewById(R.id.product_spec_empty_layout);
        bottomBarLayout = (LinearLayout)headerView.findViewById(R.id.product_service_linear);
        serviceEmptyLayout = (RelativeLayout)headerView.findViewById(R.id.product_service_empty_layout);
        cardParentLayout = (LinearLayout)bottomLayout1.findViewById(R.id.recommend_product_linear);
        hotProductLayout = (LinearLayout)bottomLayout1.findViewById(R.id.hot_product_layout);

        this.biddingGrid = (BiddingProductGridView)bottomLayout1.findViewById(R.id.product_detail_hot_products_view);
        this.detailPagerAdapter = new BiddingProductAdapter(this, this.biddingList);
        this.biddingGrid.setAdapter(this.detailPagerAdapter);
        this.biddingGrid.setOnItemClickListener(new BiddingItemClickListener(this));
        packageLayout = (LinearLayout)bottomLayout1.findViewById(R.id.product_detail_postage_layout);
        afterSaleLayout = (LinearLayout)bottomLayout1.findViewById(R.id.product_detail_seemore_layout);
        this.setOnclickListener(afterSaleLayout);
        detailScroll = (ScrollView)bottomLayout2.findViewById(R.id.product_spec_scrollview);
        setTabSelected(0);

        final WebSettings webSettings = descWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(this.getCacheDir().getPath());

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(true);

        descWebView.addJavascriptInterface(new AppNativeApi(this), "yhd");
        descWebView.setWebViewClient(new SummaryWebViewClient(this));
        headerViews.add(bottomLayout1);
        headerViews.add(bottomLayout2);
        headerViews.add(headerView);
        galleryAdapter = new CycleAdapter(headerViews);
        bottomViewPager.setAdapter(galleryAdapter);
        pageIndicator = (UnderlinePageIndicator) bottomView.findViewById(R.id.product_detail_bottom_indicator);
        pageIndicator.setViewPager(bottomViewPager);
        pageIndicator.setOnPageChangeListener(new ProductSummaryPageListener(this));
        pageIndicator.setCurrentItem(1);

        handler.postDelayed(new ResetPageRunnable(this), 1000L);
        copyParams = getUrlParam();

        productId2 = DetailPriceUtil.parseLongSafe(copyParams.get("pmId"));
        UserSession.setPmId(copyParams.get("pmId"));
        fromSource = (String) getUrlParam().get("from");
        normativeProductId = (String) getUrlParam().get("normativeProductId");
        moreMerchantsNum = (String) getUrlParam().get("moreMerchantsNum");
        if (moreMerchantsNum!=null&&Integer.valueOf(moreMerchantsNum)>1){
            moreBrandLayout.setVisibility(View.VISIBLE);
            brandNumberText.setText(moreMerchantsNum+"个商家在售");
        }
        if (productId2 <= 0) {
            Logger.log("pmId error") ;
            finish();
        } else {
            cartFragment.setBuyListener(new CartFragmentListener(this));
            cartFragment.setStatPage(fromSource);
            promotionId =copyParams.get("promotionId");
            promotionPrice =copyParams.get("promotionPrice");
            promotionLevelId =copyParams.get("promotionLevelId");
            if(promotionPrice!=null&&copyParams.get("promotionNum")!=null)
                promotionNum = Integer.valueOf(copyParams.get("promotionNum"));
            isNotice = DetailPriceUtil.parseBooleanSafe(copyParams.get("isNotice"));
            remainTime = DetailPriceUtil.parseLongSafe(copyParams.get("remainTime"));
            if(remainTime > 0)
            {
                if(isNotice)
                {
                    this.contentLayout.setVisibility(View.GONE);
                    cartFragment.setNoticeMode(true);
                    cartFragment.setRemindListener(new CartFragmentRefresher(this));
                }
                else
                {
                    this.contentLayout.setVisibility(View.VISIBLE);
                    cartFragment.setNoticeMode(false);
                }
                timeView.startCountdown(remainTime);
                timeView.setFinishListener(new ProductTimeListener(this));
            }
            /* 记录 openSource */
            String openSource = copyParams.get("openSource");
            Logger.log("openSource", openSource);
            if (!TextUtils.isEmpty(openSource)) {
                CoreSettings.openSource = openSource;
            }
            HashMap<String, Object> params = DetailPriceUtil.buildLandingParams(productId2, CoreSettings.getProvinceId(), promotionId);
            if ("cart".equals(fromSource) && !TextUtils.isEmpty(promotionId)&& !"0".equals(promotionId)
                    && !TextUtils.isEmpty(promotionPrice)) {
                cartProductId = "" + productId2;
                cartFragment.setPresellParams(cartProductId, promotionId, promotionLevelId, promotionNum);
            }
            /* 来自社区分享 */
            isFromCommunity = DetailPriceUtil.parseBooleanSafe(copyParams.get("IS_FROM_COMMUNITY"));
            if (isFromCommunity) {
                String communityProvinceParam = copyParams.get("COMMUNITY_PROVINCE_ID");
                String cmsId = copyParams.get("COMMUNITY_CMS_ID");
                String cmsNum = copyParams.get("COMMUNITY_CMS_NUM");
                params.put("communityProvince", Long.parseLong(communityProvinceParam));
                cartFragment.setSourceTag(communityProvinceParam);
                cartFragment.setSourceValue(cmsId);
                cartFragment.setPresetNum(cmsNum);
            }
            /* 来自RayBuy */
            if ("raybuy".equals(fromSource)) {
                String communityProvinceParam = copyParams.get("ray_buy_province");
                String cmsId = copyParams.get("ray_buy_cms_id");
                cartFragment.setRaybuySource(cmsId);
                cartFragment.setRaybuyId(communityProvinceParam);
                cartFragment.setButtonStatus(2);
                params.put("communityProvince", communityProvinceParam);
            }
            Logger.log("查询商品详情");
            showProgress();
            if (!TextUtils.isEmpty(promotionId)) {
                cartFragment.setPromotionId(promotionId);
            }
            requestProductDetail(params);
            if(defaultImage != null)
            {
                ViewParent p = defaultImage.getParent();
                if(p != null && p instanceof ViewGroup)
                {
                    ((ViewGroup) p).removeView(defaultImage);
                }
                this.defaultImage.setVisibility(View.GONE);
                defaultImage = null;
            }
            defaultImage = new ImageView(this);
            this.hideHintImage();
            defaultImage.setImageResource(R.drawable.common_goto_top_selector);
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            fl.bottomMargin = DensityUtil.dpToPx(this, 73.0F);
            fl.rightMargin = DensityUtil.dpToPx(this, 15.0F);
            defaultImage.setClickable(true);
            getWindow().addContentView(defaultImage, fl);
            defaultImage.setOnClickListener(new ScrollToTopClickListener(this));
            this.showFloatButtons();

        }

        register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", "com.mivilor.main.event.SHARE_QQ", "com.mivilor.main.event.SHARE_WX", "com.mivilor.main.event.EVENT_CARTADD", "com.mivilor.main.event.EVENT_LOGIN","com.mivilor.main.event.openim","com.mivilor.main.event.openshare","com.mivilor.main.event.fivediscount");
        trackUrlParams();
    }
}
