package com.mivilor.main.app.detail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductPriceDisplay;
import com.mivilor.main.app.detail.view.ProductDetailPicsView;
import com.mivilor.main.app.detail.view.ProductSeriesLayout;
import com.mivilor.main.app.detail.view.ProductStoreInfoLayout;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.CommentVO;
import com.mivilor.main.app.detail.vo.DescParamVo;
import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailExperienceVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductParamsVo;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.FailReason;
import com.mivilor.main.core.util.LocationUtil;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProductSummaryActivity extends MainActivity {

    public static final class ProductCount {
        public PmsFieldProduct product;
        public int count;
    }

    private Button shareButton;

    ProductDetailPicsView picsView2;
    private ProductDetailPicsView picsView;
    private ImageView iconImage;
    /**
     * 滑动图片 指示符
     */
    private CirclePageIndicator picIndicator;

    private TextView headerText;

    private LinearLayout brandLayout;
    private TextView brandNameText;
    private ImageView brandImage;
    private View anchorView;

    private TextView commentTab;
    private LinearLayout commentLayout;
    private TextView commentTitle;

    private RelativeLayout descRelativeLayout;
    private LinearLayout detailDescLayout;

    private LinearLayout overseaLinear;
    private TextView overseaTaxText;

    private LinearLayout overseaDescLinear;
    private LinearLayout addressLayout;
    private TextView addressText;

    private ProductStoreInfoLayout storeInfoLayout;

    private List<CommentVO> commentList = new ArrayList<CommentVO>();


    private ProductSeriesLayout seriesLayout;
    private LinearLayout seriesContainer;
    private LinearLayout fxPhonePlanLayout;

    private ProductDescVO paramsDesc; //规格参数
    private ProductDescVO descVO; //描述

    WebView descWebView;
    //detail描述是否已加载
    boolean descLoaded = false;
    //描述数据未到时标记为待加载
    private boolean descPending = false;

    List<DetailBiddingProductVO> biddingList = new ArrayList<DetailBiddingProductVO>();

    private ProductPriceDisplay cartHelper;

    Boolean cartFlag = false;
    ProductDetailCartFragment cartFragment;

    private List<ExtendedWarrantyVo> extendedWarrantyList = new ArrayList<ExtendedWarrantyVo>();

    ProductDetailVO productDetail = null;
    private EtwInfoVo etwInfo;
    private CmInfoVo cmInfo;

    String fromSource;
    private String promotionId;
    long productId2;
    private long productId = -1L;

    private int sellerType;
    boolean contractFlag = false;

    AnimationSet animationSet;
    ProductTimeView productTimeView;
    private LinearLayout topLinear;
    PageredScrollView scrollView;
    LinearLayout contentView;
    private RelativeLayout pagerRelative;
    private ViewPager viewPager;
    UnderlinePageIndicator underlineIndicator;

    Runnable delayedRunnable = new DelayedRunnable(this);

    /**
     * 加载规格参数
     */
    @SuppressWarnings("deprecation")
    private void loadSpecs() {
        if (paramsDesc != null) {
            List<ProductParamsVo> productParamsVoList = paramsDesc.getProductParamsVoList();

            Logger.debug("loadSpecView");
            // Clearing and then re-adding descRelativeLayout keeps it as the first child. The
            // visibility calls below can then toggle it without re-inserting it.
            detailDescLayout.removeAllViews();
            detailDescLayout.addView(descRelativeLayout);
            descRelativeLayout.setVisibility(View.GONE);
            if (productParamsVoList != null && productParamsVoList.size() > 0) {
                detailDescLayout.setVisibility(View.VISIBLE);
                descRelativeLayout.setVisibility(View.GONE);
                for (int num = 0, size = productParamsVoList.size(); num < size; num++) {
                    ProductParamsVo productParamsVo = productParamsVoList.get(num);

                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    String groupName = productParamsVo.getGroupName();
                    List<DescParamVo> descParamVoList = productParamsVo.getDescParamVoList();
                    // The layout is inflated with a null parent, so the layout parameters on its
                    // XML root are not applied.
                    LinearLayout linearLayout3 = (LinearLayout) layoutInflater.inflate(
                            (R.layout.product_detail_desc_item), null);
                    TextView groupNameText = (TextView) linearLayout3
                            .findViewById(R.id.detail_desc_group_name);
                    LinearLayout childLayout = (LinearLayout) linearLayout3
                            .findViewById(R.id.detail_desc_child_linear);
                    groupNameText.setText(groupName);

                    if (descParamVoList != null && descParamVoList.size() > 0) {
                        for (int innerNum = 0, innerSize = descParamVoList.size(); innerNum < innerSize; innerNum++) {
                            DescParamVo descParamVo = descParamVoList.get(innerNum);
                            TextView desTextView = new TextView(ProductSummaryActivity.this);
                            desTextView.setTextColor(getResources().getColor(R.color.text_color757575));
                            String attributeName = descParamVo.getAttributeName();
                            String attributeValue = descParamVo.getAttributeValue();
                            desTextView.setPadding(0, DensityUtil.dip2px(this, 5.0F), 0, 0);
                            desTextView.setText(attributeName + "：" + attributeValue);
                            childLayout.addView(desTextView);
                        }
                    }
                    detailDescLayout.addView(linearLayout3);
                    // A 20 dp spacer follows each parameter group, including the last one.
                    View view = new View(ProductSummaryActivity.this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT,
                            DensityUtil.dip2px(this, 20.0F));
                    view.setLayoutParams(lp);
                    detailDescLayout.addView(view);
                    Logger.debug("mProductSpecLinear.addView(view);", detailDescLayout.getVisibility(), View.VISIBLE, View.GONE, View.INVISIBLE);
                }
                // productDetail must already be set: every branch of this method reads its code.
                addDescItem(productDetail.getCode(), 1);
            } else {
                addDescItem(productDetail.getCode(), 0);
                descRelativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            addDescItem(productDetail.getCode(), 0);
            descRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载商品详情描述
     */
    final void loadDetailDesc() {
        if (descVO == null) {
            // Records that the description was requested before its data arrived, so a later
            // arrival can still load it.
            descPending = true;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            Logger.debug("ProductDetailLayout", "productDescVO.getTabDetail() = " + descVO.getTabDetail());
            if (!TextUtils.isEmpty(descVO.getTabDetail())) {
                // Channel 102 content gets only a fixed scale of 1 plus image-fitting styles.
                // Every other channel is wrapped in a full document with a fixed 772-wide
                // viewport, so wide markup scales down to the screen.
                if (descVO.getChannelId() == 102) {
                    //初始缩放为1（也就是无缩放），用户不可以缩放
                    stringBuilder.append("<meta name=\"viewport\" content=\"initial-scale=1, user-scalable=0\">");
                    //img是图片自适应
                    stringBuilder.append("<style type=\"text/css\">img{max-width:100%}table .ull{width:auto !important;height:auto !important;}</style>");
                    stringBuilder.append(descVO.getTabDetail());
                } else {
                    stringBuilder.append("<!DOCTYPE html><html><head>"
                            + "<meta name=\"viewport\" content=\"width=772, user-scalable=0\">"
                            + "<style type=\"text/css\">*{margin:0;padding:0}img{max-width:100%;vertical-align:middle;}table{border:none;border-collapse:collapse;word-wrap:break-word;}table .ull{width:auto !important;height:auto !important;padding:0;}table .ull li{list-style:none;}</style>"
                            + "</head><body>");
                    stringBuilder.append(descVO.getTabDetail());
                    stringBuilder.append("</body></html>");
                }
                descWebView.loadDataWithBaseURL("", stringBuilder.toString(), "text/html", "utf-8", "");
                // Set only when there was markup to show. An empty tab detail leaves descLoaded
                // false, and descPending is not set either.
                descLoaded = true;
            }
        }
    }


    /**
     * 在活动时间内显示五折优惠提示
     */
    private void showFiveDiscount() {
        if (mShowFiveDiscount) {
            String fiveDiscountInfoStr = DataStorage.getString("homegame.fivediscount.info", null);
            if (!TextUtils.isEmpty(fiveDiscountInfoStr)) {
                Gson gson = DataHelper.gson;
                HashMap<String, String> fiveDiscountInfoMap = gson.fromJson(fiveDiscountInfoStr, new ProductMapTypeToken(this).getType());
                String starttime = fiveDiscountInfoMap.get("startTime");
                String endtime = fiveDiscountInfoMap.get("endTime");
                String remark = fiveDiscountInfoMap.get("remark");
                if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime) && !TextUtils.isEmpty(remark)) {
                    try{
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date start = sdf.parse(starttime);
                        Date end = sdf.parse(endtime);
                        // Both ends of the window are inclusive. The strings are parsed in the
                        // device's default time zone. A parse failure lands in the catch below and
                        // leaves the tip's visibility unchanged.
                        if (AppContext.currentTime() >= start.getTime() && AppContext.currentTime() <= end.getTime()) {
                            View fiveDiscountView = (View)contentView.findViewById(R.id.product_detail_order_five_discount);
                            fiveDiscountView.setVisibility(View.VISIBLE);
                            ((TextView)fiveDiscountView.findViewById(R.id.product_detail_order_five_discount_tip)).setText(remark);
                            fiveDiscountView.findViewById(R.id.product_detail_order_five_discount_close)
                                    .setOnClickListener(new FiveDiscountCloseListener(this, fiveDiscountView));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The tip is hidden only when nothing is stored. Stored data that is incomplete or
                // out of date leaves the view as it is.
                contentView.findViewById(R.id.product_detail_order_five_discount).setVisibility(View.GONE);
            }
        }
    }

    //记录用户从广告进入商品信息
    private void trackUrlParams() {
        String url = (String) getUrlParam().get("tracker_u");
        String adgroupKeywordID = (String) getUrlParam().get("adgroupKeywordID");
        String websiteId = (String) getUrlParam().get("websiteId");
        String uid = (String) getUrlParam().get("uid");
        // All four values are stored whether or not the URL carried them.
        CoreSettings.setTrackerU(url);
        CoreSettings.setAdgroupKeywordId(adgroupKeywordID);
        CoreSettings.setWebsiteId(websiteId);
        CoreSettings.setUid(uid);

        // The tracker time is refreshed only when a tracker_u value came in.
        if (!TextUtils.isEmpty(url)) {
            CoreSettings.setTrackerTime(Long.valueOf(System.currentTimeMillis()));
        }

        String b_cpt = (String) getUrlParam().get("b_cpt");
        String guid = (String) getUrlParam().get("guid");
        String sessionId = (String) getUrlParam().get("sessionId");
        String tp = (String) getUrlParam().get("tp");
        String pmId = (String) getUrlParam().get("pmId");

        // Only an exact "deeplink" value is tracked. The comparison is case-sensitive and
        // null-safe.
        if ("deeplink".equals(b_cpt)) {
            Tracker2.trackDeeplink("300000", pmId, pmId, tp, b_cpt, guid, sessionId);
        }
    }

    /**
     * 显示省市区地址
     */
    final void showAddress() {
        //根据地区id查询省、市、区名称
        String address = queryRegionName(this, 1, CoreSettings.getProvinceId().longValue());
        String cityName = queryRegionName(this, 2, CoreSettings.getCityId(this).longValue());
        String countyName = queryRegionName(this, 3, CoreSettings.getCountyId(this).longValue());

        // All three region names are needed. If any one is missing, the whole address is hidden.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(countyName)) {
            address = address + " " + cityName + " " + countyName;
            addressText.setText(address);
            addressLayout.setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.detail_address_text).setVisibility(View.VISIBLE);

        } else {
            addressLayout.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the label keeps its space in the layout.
            contentView.findViewById(R.id.detail_address_text).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 请求在线客服入口
     */
    private void showImAppEntry() {
        int biShop = 2;
        int biIsSelf = 1;
        // A null flag counts as "not 1", giving biShop 2 and biIsSelf 3.
        if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
            biShop = 11;
        } else {
            biIsSelf = 3;
        }

        String address;
        // DSV products send province_city_county. All others send only the province id.
        if (productDetail.isDsv()) {
            address = CoreSettings.getProvinceId() + "_" + CoreSettings.getCityId(this) + "_" + CoreSettings.getCountyId(this);
        } else {
            address = "" + CoreSettings.getProvinceId();
        }

        // No request is made without a third-level category id, since it is the first path
        // segment.
        if (!TextUtils.isEmpty(productDetail.getThirdCategoryId())) {
            String url = "http://webim.shop.example/app/show_im_app_supplier/" + productDetail.getThirdCategoryId() + "/" + productDetail.getBrandId()
                    + "/" + productDetail.getPmId() + "/" + biIsSelf + "/" + biShop + "/" + sellerType + ".action?address=" + address;
            RequestBuilder builder = AppContext.newRequest(RequestType.EXTERNAL_URL);
            builder.applyParam(url, null, null);
            builder.setHandler(handler, R.id.product_detail_show_im_app);
            builder.execute();
        }
    }

    /**
     * 请求商品详情
     */
    final void requestProductDetail() {
        HashMap<String, Object> params = DetailPriceUtil.buildDetailParams(Long.valueOf(productId2), CoreSettings.getProvinceId(), promotionId);
        // productId starts at -1, so "jump" and "productId" are sent only once a positive id has
        // been set. The base id productId2 is always sent.
        if (productId > 0L) {
            params.put("jump", productId);
        }
        params.put("cityId", CoreSettings.getCityId(this));
        params.put("countyId", CoreSettings.getCountyId(this));

        if (productId > 0L) {
            params.put("productId", productId);
        }

        RequestBuilder builder = AppContext.newDefaultRequest();
        builder.applyParam("/detail/getProductDetail/v1.3", params, new ProductDetailTypeToken(this).getType());
        builder.setHandler(handler, R.id.product_getproductdetail);
        builder.execute();
    }


    /**
     * 更新商品界面信息
     */
    @SuppressWarnings("deprecation")
    private void bindProductDetail() {
        if (productDetail != null) {
            // The Integer.valueOf(...).equals form treats a null flag as "not equal" instead of
            // failing on unboxing.
            if (Integer.valueOf(0).equals(productDetail.getIsCoverProvince())) {
                LocationUtil.requestLocation(handler, 8942);
            }
            // The price helper must be created before the share, cart and series code below,
            // because all of them read it.
            cartHelper = new ProductPriceDisplay(productDetail);
            // The share button is hidden only when the helper marks sharing hidden and there is
            // also no H5 detail URL.
            if (cartHelper.isShareHidden() && TextUtils.isEmpty(productDetail.getH5DetailUrl())) {
                shareButton.setVisibility(View.INVISIBLE);
            } else {
                shareButton.setVisibility(View.VISIBLE);
            }

            cartFragment.setBuyRules(cartHelper);
            cartFragment.setProductDetail(productDetail);
            cartFragment.refreshButton();

            // 加载商品图片轮播图
            List<String> strings = productDetail.getDefaultPictureURL();
            if (strings == null) {
                strings = new ArrayList<String>();
            }
            // An empty trailing entry is always appended, so the carousel gets one page more than
            // the server sent. With three picture URLs it receives four entries.
            // setInvisibleSize(1) below keeps that extra page out of the indicator.
            strings.add("");

            // The cast needs a real ArrayList. A list of any other List type from
            // getDefaultPictureURL throws ClassCastException here.
            picsView2.setData((ArrayList<String>) strings, fromSource);
            if (productDetail.getIsSamCard() == 1 || productDetail.getIsSam() == 1) {
                iconImage.setVisibility(View.VISIBLE);
            } else {
                iconImage.setVisibility(View.GONE);
            }

            if (productDetail.getDefaultPictureURL() != null) {
                picIndicator.setViewPager(picsView);
                // This matches the single empty entry added above. If more padding entries are
                // appended, this count has to change with them.
                picIndicator.setInvisibleSize(1);
                picIndicator.setOnPageChangeListener(new PagerChangeListener(this));
            }

            refreshBasicInfo();

            refreshSamView();

            updateSeriesLayout();

            if (productDetail.getDeliveryType() != null) {
                DecimalFormat df = new DecimalFormat("0.##");
                // The tax defaults to 0 when absent. "0.##" drops trailing zeros, so 12.50 shows
                // as "12.5" and 3.0 as "3".
                double taxAmt = 0;
                if (productDetail.getTaxAmt() != null) {
                    taxAmt = productDetail.getTaxAmt().doubleValue();
                }
                String taxAmtStr = String.format(ProductSummaryActivity.this.getResources().getString(R.string.product_detail_oversea_tax), df.format(taxAmt));
                overseaTaxText.setText(taxAmtStr);
                overseaDescLinear.setOnClickListener(new PolicyClickListener(this));
                overseaLinear.setVisibility(View.VISIBLE);
            } else {
                overseaLinear.setVisibility(View.GONE);

            }

            // The comment section is only handled when the Yao-category flag is not 1. Otherwise
            // it is left as it was.
            if(productDetail.getIsYaoCategory() != 1){
                ProductDetailExperienceVo experience = productDetail.getProductDetailExperienceVo();
                if (experience == null) {
                    commentLayout.setVisibility(View.GONE);
                } else {
                    // The list is cleared first so that binding again does not pile up copies of
                    // the featured comment.
                    commentList.clear();
                    commentLayout.setVisibility(View.VISIBLE);
                    TextView rateTV = (TextView) contentView.findViewById(R.id.rate_count_tv);

                    if (experience.getExperienceCount() != null && experience.getExperienceCount() > 0L) {
                        rateTV.setText("商品评价（" + experience.getExperienceCount() + "）");
                        // The first four characters are the label. The third argument is the text
                        // length minus those four, so for a count of 12 the text "商品评价（12）" has
                        // length 8 and the argument is 4.
                        DetailPriceUtil.setColorSpan(rateTV, 4, rateTV.getText().length() - 4, Color.parseColor("#757575"));
                        contentView.findViewById(R.id.more_comments_arrow).setVisibility(View.VISIBLE);
                        commentTitle.setVisibility(View.VISIBLE);
                        if (experience.getGoodRate() != null) {
                            commentTitle.setText(experience.getGoodRate() + "%好评");
                            // Subtracting 2 leaves out the two-character suffix. "98%好评" has
                            // length 5, so the first 3 characters, "98%", get the color.
                            DetailPriceUtil.setColorSpan(commentTitle, 0, commentTitle.getText().length() - 2, Color.parseColor("#e13228"));
                        }
                    } else {
                        contentView.findViewById(R.id.more_comments_arrow).setVisibility(View.GONE);
                        commentTitle.setVisibility(View.GONE);
                        rateTV.setText("暂无评价");
                    }
                    String content = experience.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        CommentVO commentVO = new CommentVO();
                        commentVO.setContent(experience.getContent());
                        commentVO.setRate(experience.getScore());
                        commentList.add(commentVO);
                        Logger.debug("有精品评论！", content);
                    }

                    ProductDetailRequests.requestExperience(handler, productDetail.getProductId().longValue(), productDetail.getMerchantId().longValue());
                }
            }

            if (!TextUtils.isEmpty(productDetail.getBrandImageUrl())) {
                brandImage.setVisibility(View.VISIBLE);
                BitmapUtil.getInstance().displayImage(brandImage, productDetail.getBrandImageUrl(), false);
            } else {
                brandImage.setVisibility(View.GONE);
            }

            // The brand/IM row is shown first. It is hidden again only when there is no brand name
            // and IM is hidden as well.
            contentView.findViewById(R.id.product_detail_brand_im_layout).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(productDetail.getBrandName())) {
                brandNameText.setText(productDetail.getBrandName());
                brandLayout.setVisibility(View.VISIBLE);
            } else {
                brandLayout.setVisibility(View.GONE);
                if (cartHelper.isImHidden()) {
                    contentView.findViewById(R.id.product_detail_brand_im_layout).setVisibility(View.GONE);
                }
            }
            if (cartHelper.isImHidden()) {
                contentView.findViewById(R.id.product_detail_im_yhd_devider).setVisibility(View.GONE);
                anchorView.setVisibility(View.GONE);
            }

            brandLayout.setOnClickListener(new BrandSearchClickListener(this));
            //商品所在店铺信息
            storeInfoLayout.bindStoreInfo(Integer.valueOf(0).equals(productDetail.getIsPrinevo()), productDetail, fromSource);


            // The prescription process image needs all three conditions. Otherwise the whole
            // process section is hidden.
            if(productDetail.getRxIScale() == 1 && productDetail.getIsYaoCategory() == 1 && !TextUtils.isEmpty(productDetail.getRxProcessImgURL())){
                ImageView imgView = (ImageView) contentView.findViewById(R.id.product_detail_medicine_buy_img);
                BitmapUtil.getInstance().loadImage(imgView, productDetail.getRxProcessImgURL(), new BitmapLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String strings, View view) {

                    }

                    @Override
                    public void onLoadingComplete(String strings, View view, Bitmap bitmap) {
                        int defaultWidth = DensityUtil.dip2px(ProductSummaryActivity.this, 288.0F);
                        if (defaultWidth < bitmap.getWidth()) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            int h = bitmap.getHeight();
                            int w = bitmap.getWidth();
                            // Multiplying before dividing keeps the aspect ratio without losing
                            // integer precision. At density 2.0 the limit is 576 px, and a
                            // 1152x800 bitmap gets height 800 * 576 / 1152 = 400. Bitmaps no wider
                            // than the limit keep the layout's own height.
                            layoutParams.height = h * defaultWidth / w;
                            view.setLayoutParams(layoutParams);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String strings, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingStarted(String strings, View view) {

                    }
                });
            } else {
                contentView.findViewById(R.id.product_detail_medicine_buy_process).setVisibility(View.GONE);
            }

            // The gift card section is only ever switched on here, never hidden.
            if(cartHelper.isGiftCard() || cartHelper.isVirtualGiftCard()){
                contentView.findViewById(R.id.product_gift_card_layout).setVisibility(View.VISIBLE);
                setOnclickListener(contentView.findViewById(R.id.gift_rule_layout));
                setOnclickListener(contentView.findViewById(R.id.gift_protocol_layout));
            }
            refreshPointTips();
        }
    }

    /**
     * 系列、延保、合约机区域
     */
    private void updateSeriesLayout() {
        // The section is shown when there is a series, when the product is a contract phone, or
        // when at least one of the three warranty lists is non-empty. A null list counts as empty.
        if (cartHelper.hasSeries() || productDetail.getIsContractProduct() == 1
                || (etwInfo != null && ((etwInfo.getTypeAList() != null && !etwInfo.getTypeAList().isEmpty())
                || (etwInfo.getTypeBList() != null && !etwInfo.getTypeBList().isEmpty())
                || (etwInfo.getTypeCList() != null && !etwInfo.getTypeCList().isEmpty())))){
            seriesLayout.setVisibility(View.VISIBLE);
            seriesLayout.showSeriesAttributes(productDetail);
            seriesLayout.showExtendWarranty(etwInfo, extendedWarrantyList);
            seriesLayout.setExpandable(contractFlag);
            // The contract-phone entry is only offered when there is no series.
            if(!cartHelper.hasSeries()){
                seriesLayout.showContractMachine(productDetail.getIsContractProduct() == 1);
            }
        }
        else {
            seriesLayout.setVisibility(View.GONE);
        }

        if(productDetail.getIsShowFxPhonePlan() == 1) {
            ProductDetailRequests.requestPhonePlan(handler);
        }
        else{
            fxPhonePlanLayout.setVisibility(View.GONE);
        }

        // The phone plan layout's visibility is read as it stands now. The request started above
        // does not change it within this call.
        if(seriesLayout.getVisibility() == View.VISIBLE || fxPhonePlanLayout.getVisibility() == View.VISIBLE) {
            seriesContainer.setVisibility(View.VISIBLE);
        }
        else{
            seriesContainer.setVisibility(View.GONE);
        }
    }


}
