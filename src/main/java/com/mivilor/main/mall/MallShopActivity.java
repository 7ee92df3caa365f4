/*
 * Shows a store's home page for the merchant id passed in the launching intent. The store header,
 * ratings, freight fee, top products, categories, promotions and gifts load one after another:
 * each handleResult branch for one request id starts the next request, so only one call is in
 * flight at a time. The chain runs store info, freight, product search, categories, level-1
 * promotions and then level-4 promotions. inshopDeliveryFee, categories and promotionStage carry
 * results between steps for later steps and click handlers. Clicks open in-store search or a
 * product list, with a search condition built for this merchant.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.AppConfig;
import com.mivilor.main.AppConstants;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mall.view.MallShopProdutsTopTenView;
import com.mivilor.main.view.RectImageView;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.type.ResultVO;
import com.mivilor.util.Constants;
import com.mivilor.main.product.vo.SearchCondition;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.LogUtil;
import com.mivilor.util.MerchantRequestUtil;
import com.prinevo.interfaces.dto.MerchantCategory;
import com.mivilor.main.app.groupon.vo.PromotionLevelMessage;
import com.prinevo.interfaces.dto.WirelessFreightInfoDto;
import com.prinevo.interfaces.dto.WirelessStoreDto;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.SearchParameterVO;
import com.prinevo.mobile.vo.search.SearchResultVO;
import com.prinevo.productExperience.model.MerchantRateCommentary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on MainActivity for the shared handler, progress dialog, image loader, title bar helpers
 * and cart count, and receives every network result through handleResult.
 */
public class MallShopActivity extends MainActivity {
    private RectImageView shopIcon;
    private TextView shopNameView;
    
    private TextView shopAreaView;
    private TextView saleCountView;
    private TextView describeView;
    private TextView serviceView;
    private TextView speedView;

    
    private TextView categoryOneView;
    private TextView categoryTwoView;
    private TextView categoryThreeView;
    private TextView categoryFourView;
    private TextView categoryFiveView;
    private TextView categorySixView;
    
    private MallShopProdutsTopTenView productTopTenView;
    
    private LinearLayout postAndSubLayout;
    private LinearLayout giftLayout;
    
    /**
     * -1 means no merchant was supplied; onCreate finishes the activity for any negative id, so
     * all request code below can assume a non-negative id.
     */
    long merchantId = -1;
    String storeName = null;
    /**
     * Set by the freight step and read later by showPromotions; it stays null if the freight
     * result or its data is missing.
     */
    private String inshopDeliveryFee = null;

    /**
     * Filled only by the category step and capped at six. Index i here matches category slot i on
     * screen, which is what onClick relies on when it reads a button's tag.
     */
    private ArrayList<MerchantCategory> categories = new ArrayList<MerchantCategory>();
    
    /**
     * Holds the promotion level being requested: it starts at 1, switches to 4 after the first
     * promotion result, and decides whether a result is shown as promotions or as gifts.
     */
    private int promotionStage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_shop);
        setLeftButton();
        setImageButton(R.drawable.mall_shop_search_category_selector);
        showFloatCartBtn(true);

        // Views must be bound before any network result arrives, because every handleResult branch
        // writes into these fields.
        initializeView(this);

        // get shop id
        merchantId = getIntent().getLongExtra("Merchant_Id", -1);

        // getLongExtra returns the -1 default when the extra is absent, so a missing extra and an
        // explicit negative id both end here.
        if (merchantId < 0) {
            // 没有传 merchantId 过来，直接结束这个 activity
             finish();
        } else {
            // 一切正常
            showProgress();
            // Starts the request chain; the progress dialog shown just above is dismissed in the
            // promotion branch of handleResult.
            loadData();
        }
    }

    /**
     * 获取促销信息
     * 
     * @param type
     */
    private void loadPromotion(int type) {
        // The type value becomes part of the promotion request, and it is the same number kept in
        // promotionStage, so one method serves both the level-1 and the level-4 request.
        HashMap<String, Object> paramMap = MerchantRequestUtil.buildPromotionParams(merchantId,type);
        new NetRequestTask(
                "getStorePromotion",
                handler,
                R.id.store_getStorePromotionInfo,
                true,
                new PromotionTypeToken(this).getType(),paramMap).execute();
    }

    /**
     * Dispatches on msg.what, the request id given to each NetRequestTask. Every branch except the
     * last starts the next request even when its own result is null, so a failed step does not
     * stop the rest of the page from loading.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
        case R.id.store_getStoreInfo:
            @SuppressWarnings("unchecked")
            ResultVO<WirelessStoreDto> resultVO = (ResultVO<WirelessStoreDto>) msg.obj;

            // A null result skips all header binding but still falls through to the freight
            // request below.
            if (resultVO != null) {
                // get data from the result vo instance
                WirelessStoreDto mWirelessStoreDto = resultVO.getData();
                LogUtil.debug("shopdebug", "mWirelessStoreDto = " + mWirelessStoreDto);
                if (mWirelessStoreDto != null) {
                    ImageView picDescribe = (ImageView) this
                            .findViewById(R.id.shop_describe_arrow);
                    ImageView picService = (ImageView) this
                            .findViewById(R.id.shop_service_arrow);
                    ImageView picSpeed = (ImageView) this
                            .findViewById(R.id.shop_speed_arrow);
                    
                    // Kept in a field because the search button and startProductList both put the
                    // store name into their SearchCondition.
                    storeName = mWirelessStoreDto.getStoreName();
                    setTitle(storeName);
                    String iconUrl = mWirelessStoreDto.getStoreLogoUrl();
                    // The URL is also stored as the view's tag before loading.
                    // AppConfig.isDownloadImages picks between the two loadImage overloads.
                    if (!TextUtils.isEmpty(iconUrl)) {
                        shopIcon.setTag(iconUrl);
                        if(AppConfig.isDownloadImages()){
                            imageLoaderUtil.loadImage(iconUrl, shopIcon);
                        } else {
                            imageLoaderUtil.loadImage(iconUrl, shopIcon, 1);
                        }
                    } else {
                        // Without a logo URL the image is cleared and the default picture is set
                        // as the background instead.
                        shopIcon.setImageDrawable(null);
                        shopIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_image_160x160));
                    }
                    shopNameView.setText(this.getResources().getString(R.string.shop_name) + storeName);
                    shopAreaView.setText(this.getResources().getString(R.string.shop_area) + mWirelessStoreDto.getLocation());
                    saleCountView.setText(this.getResources().getString(R.string.products_count) + mWirelessStoreDto.getSkuCount());
                    MerchantRateCommentary commentary = mWirelessStoreDto.getNewMerchantRateCommentary();
                    // With no commentary at all, all three ratings use the default status and
                    // score. With a commentary, each of describe, service and speed falls back to
                    // the defaults on its own when its status or its score is null.
                    if (commentary == null) {
                        this.bindRateView(describeView, picDescribe, Constants.THREE , Constants.RATING);
                        this.bindRateView(serviceView, picService, Constants.THREE, Constants.RATING);
                        this.bindRateView(speedView, picSpeed, Constants.THREE, Constants.RATING);
                    } else {
                        /**
                         * 状态或分值为空时，使用默认的状态和评分
                         */
                        if (commentary.getDescriptStatus() != null
                                && commentary.getDescriptExactExpPoint() != null) {
                            this.bindRateView(describeView, picDescribe, commentary
                                    .getDescriptStatus(), commentary
                                    .getDescriptExactExpPoint());
                        } else {
                            this.bindRateView(describeView, picDescribe, Constants.THREE ,Constants.RATING);
                        }

                        if (commentary.getAttitudeStatus() != null
                                && commentary.getAttitudeExactExpPoint() != null) {
                            this.bindRateView(serviceView, picService, commentary
                                    .getAttitudeStatus(), commentary
                                    .getAttitudeExactExpPoint());
                        } else {
                            this.bindRateView(serviceView, picService, Constants.THREE, Constants.RATING);
                        }
                        if (commentary.getLogisticsStatus() != null
                                && commentary.getLogisticsExactExpPoint() != null) {
                            this.bindRateView(speedView, picSpeed, commentary
                                    .getLogisticsStatus(), commentary
                                    .getLogisticsExactExpPoint());
                        } else {
                            this.bindRateView(speedView, picSpeed, Constants.THREE, Constants.RATING);
                        }

                    }
                }
                
            }
            
            // 获取运费
            HashMap<String, Object> paramMap = MerchantRequestUtil.buildFreightParams(merchantId,AppConstants.UserSession.provinceId);
            // Freight is requested for the session's province, so the fee text depends on the
            // user's current region.
            new NetRequestTask(
                    "getStoreFreightInfo",
                    handler,
                    R.id.store_getStoreFreightInfo,
                    true,
                    new FreightTypeToken(this).getType(),paramMap).execute();
            break;
        case R.id.store_getStoreFreightInfo:
            @SuppressWarnings("unchecked")
            ResultVO<WirelessFreightInfoDto> mFreightInfoResultVO = (ResultVO<WirelessFreightInfoDto>) msg.obj;

            // Any missing level leaves inshopDeliveryFee null, and showPromotions then keeps the
            // shipping row hidden unless promotion messages arrive.
            if (mFreightInfoResultVO != null) {
                // get data from the result vo instance
                WirelessFreightInfoDto mFreightInfoDto = mFreightInfoResultVO.getData();
                if (mFreightInfoDto != null) {
                    inshopDeliveryFee = mFreightInfoDto.getInshopDeliveryFee();
                }
            }
            // The search is narrowed only by merchant: keyword, attributes and price range are
            // empty, and brand, category and sort type are zero.
            SearchParameterVO parameterVO = new SearchParameterVO();
            parameterVO.setKeyword("");
            parameterVO.setBrandId(0l);
            parameterVO.setAttributes("");
            parameterVO.setPriceRange("");
            parameterVO.setMobileSeriseFlag(true);
            parameterVO.setCategoryId(0l);
            parameterVO.setSortType(0);
            parameterVO.setMerchantId(merchantId);

            // The call passes its arguments positionally through execute. The last one is the
            // session token, with an empty string used when no token is set.
            new NetRequestTask("searchProductsOnly",
                    handler, R.id.search_searchproduct_only, true, new SearchProductTypeToken(this).getType())
                    .execute(ApiClient.getTrader(), Long.valueOf(AppConstants.UserSession.provinceId),
                            Long.valueOf(1), Integer.valueOf(1), parameterVO,
                            Integer.valueOf(1), Integer.valueOf(10),
                            AppConstants.UserSession.token == null ? "" : AppConstants.UserSession.token);
            break;
        case R.id.search_searchproduct_only:
            // The result here is a bare SearchResultVO rather than a ResultVO wrapper. The top-ten
            // view is filled and shown only when both the page and its object list are non-null.
            if (msg.obj != null) {
                SearchResultVO vo = (SearchResultVO) msg.obj;

                // 从search拿到的结果中获取列表
                Page<ProductVO> p = vo.getPage();

                if (p != null) {
                    List<ProductVO> productVoList = p.getObjList();

                    if (productVoList != null) {
                        productTopTenView.fillProductsDatas((ArrayList<ProductVO>) productVoList);
                        productTopTenView.setVisibility(View.VISIBLE);
                    }

                }
            }
            // Categories are requested whether or not the search returned anything.
            HashMap<String, Object> paramMapForCategories = MerchantRequestUtil.buildCategoryParams(merchantId);
            new NetRequestTask("getStoreProductCategory", handler,
                    R.id.store_getStoreCategoryInfo, true,
                    new StoreCategoryTypeToken(this).getType(),paramMapForCategories).execute();
            break;

        case R.id.store_getStoreCategoryInfo:
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                ResultVO<List<MerchantCategory>> mCategoriesTopTenVO = (ResultVO<List<MerchantCategory>>) msg.obj;
                List<MerchantCategory> categoryList = mCategoriesTopTenVO
                        .getData();
                // Null entries are skipped and do not count toward the limit. For example, eight
                // non-null categories keep the first six, and the loop stops on the seventh.
                if (null != categoryList) {
                    for (int i = 0; i < categoryList.size(); i++) {
                        MerchantCategory category = categoryList.get(i);
                        if (null != category) {
                            // Checked before adding, so the list never grows past six, even though
                            // the loop keeps going through remaining entries until it reaches that
                            // point.
                            if (categories.size() == 6) {
                                break;
                            }
                            categories.add(category);
                        }
                    }
                }
            }

            
            // 填充
            ArrayList<MerchantCategory> mShopCategories = categories;

            // The six text views are in the same order as the six category buttons, so
            // categories.get(i) lands in slot i.
            TextView[] categoryViews = { categoryOneView, categoryTwoView,categoryThreeView, categoryFourView, categoryFiveView,categorySixView };
            int len = mShopCategories.size();
            // len is at most six because of the cap above, so categoryViews[i] stays in range.
            // Slots past len keep whatever visibility the layout gives their parents.
            for (int i = 0; i < len; i++) {
                // 这里最多只显示6个类别
                TextView startCategoryView = categoryViews[i];

                MerchantCategory startCategory = mShopCategories.get(i);

                if (startCategory != null) {
                    // Only the parent of each filled slot is made visible, so empty slots stay as
                    // the layout defines them.
                    startCategoryView.setText(startCategory.getCategoryName());
                }
                // 当前这个底部的 View显示出来
                ((View) (categoryViews[i].getParent()))
                        .setVisibility(View.VISIBLE);
            }
            //获取店铺的优惠信息
            loadPromotion(promotionStage);
            break;
        // This branch runs twice: once for level 1, which shows promotions and requests level 4,
        // and once for level 4, which shows gifts. A null msg.obj skips both, and no level-4
        // request is made.
        case R.id.store_getStorePromotionInfo:
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                List<PromotionLevelMessage> promotionMessage = (List<PromotionLevelMessage>)((ResultVO)msg.obj).getData();
                // promotionStage changes before loadPromotion is called, so when the second result
                // arrives it is routed to showGifts instead of starting the request again.
                if(promotionStage == 1){
                    showPromotions(promotionMessage);
                    promotionStage = 4;
                    loadPromotion(promotionStage);
                }else if(promotionStage == 4){
                    showGifts(promotionMessage);
                }
            }
            // Runs on every promotion result, including the level-1 one, so the dialog closes once
            // the first promotion response arrives.
            cancelProgress();
            break;
        }
        // Runs after every case, including ids this class does not handle, so MainActivity also
        // sees each message.
        super.handleResult(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 右上角的搜索按钮   搜索本店
        case R.id.common_title_image_btn:
            // Both PageRouter calls happen before the in-store search screen opens. The search
            // condition passes sort 0, category 0 and empty strings besides the merchant id and
            // store name.
            PageRouter.openStoreSearchCategories();
            PageRouter.openStoreSearch(merchantId + "");
            Intent intent = new Intent(this, MallShopSearchActivity.class);
            SearchCondition b = CommonUtils.buildSearchCondition(0, 0L, "", merchantId,
                    storeName, "");
            intent.putExtra("search_condition", b);
            startActivity(intent);	
            break;
        case R.id.mall_shop_new_products: // 新品上架
            // The first argument is passed as the sort type in the SearchCondition: 6 for the
            // new-products entry, 2 for all products, and 0 for category buttons.
            startProductList(6, Long.valueOf(0), "");
            break;
        case R.id.mall_shop_all_products: // 全部商品
            startProductList(2, Long.valueOf(0), "");
            break;
        case R.id.mall_shop_product_category_one_btn: // 分类一
        case R.id.mall_shop_product_category_two_btn: // 分类二
        case R.id.mall_shop_product_category_three_btn: // 分类三
        case R.id.mall_shop_product_category_four_btn: // 分类四
        case R.id.mall_shop_product_category_five_btn: // 分类五
        case R.id.mall_shop_product_category_six_btn: // 分类六 
            // Each category button's tag is parsed as an integer index into categories. A tag that
            // is not a number throws NumberFormatException here.
            int id = Integer.parseInt(v.getTag().toString());
            // A tap on a slot with no loaded category does nothing. For example, with four
            // categories loaded, tag 4 or 5 fails this check.
            if (categories.size() > id) {
                Long jid = categories.get(id).getId();
                String categoryName = categories.get(id).getCategoryName();
                // A category with no id still opens the list, with category 0 and an empty name,
                // instead of passing null on.
                if (jid == null) {
                    startProductList(0, Long.valueOf(0), "");
                    break;
                }
                startProductList(0, jid,
                        categoryName);
            }

            break;
        default:
            super.onClick(v);
        }
    }

    /**
     * 使用每个按钮的分类信息,跳转到搜索列表页
     * 
     * @param sortType
     * @param categoryId
     * @param categoryName
     */
    private void startProductList(int sortType, Long categoryId, String categoryName) {
        // Builds a SearchCondition scoped to this merchant and opens MallShopProductsActivity with
        // it under the "search_condition" extra.
        Intent intent = new Intent();
        intent.setClass(this, MallShopProductsActivity.class);
        // When categoryId is null, no activity is started.
        if(categoryId != null){
            SearchCondition b = CommonUtils.buildSearchCondition(sortType, categoryId,
                    "", merchantId, storeName, categoryName);
            intent.putExtra("search_condition", b);
            this.startActivity(intent);
        }
    }
    
    
    @Override
    public void initializeView(Activity activity) {
        // Called from onCreate after setContentView, so every findViewById here resolves against
        // the mall_shop layout.
        super.initializeView(activity);
        shopIcon = (RectImageView) this.findViewById(R.id.mall_shop_icon);
        shopNameView = (TextView) this.findViewById(R.id.mall_shop_name);
        shopAreaView = (TextView) this.findViewById(R.id.mall_shop_area);
        saleCountView = (TextView) this.findViewById(R.id.mall_shop_sale_count);
        describeView = (TextView) this.findViewById(R.id.mall_shop_match_case_describe);
        serviceView = (TextView) this.findViewById(R.id.mall_shop_service_manner);
        speedView = (TextView) this.findViewById(R.id.mall_shop_send_speed);

        RelativeLayout newProducts = (RelativeLayout) this.findViewById(R.id.mall_shop_new_products);
        RelativeLayout allProducts = (RelativeLayout) this.findViewById(R.id.mall_shop_all_products);
        newProducts.setOnClickListener(this);
        allProducts.setOnClickListener(this);

        productTopTenView = (MallShopProdutsTopTenView) this.findViewById(R.id.product_top10);
        
        
        // The buttons get this activity as listener, while the matching text views below are kept
        // as fields for the category step to fill.
        this.findViewById(R.id.mall_shop_product_category_one_btn).setOnClickListener(this);
        this.findViewById(R.id.mall_shop_product_category_two_btn).setOnClickListener(this);
        this.findViewById(R.id.mall_shop_product_category_three_btn).setOnClickListener(this);
        this.findViewById(R.id.mall_shop_product_category_four_btn).setOnClickListener(this);
        this.findViewById(R.id.mall_shop_product_category_five_btn).setOnClickListener(this);
        this.findViewById(R.id.mall_shop_product_category_six_btn).setOnClickListener(this);


        categoryOneView = (TextView) this.findViewById(R.id.mall_shop_product_category_one_tv);
        categoryTwoView = (TextView) this.findViewById(R.id.mall_shop_product_category_two_tv);
        categoryThreeView = (TextView) this.findViewById(R.id.mall_shop_product_category_three_tv);
        categoryFourView = (TextView) this.findViewById(R.id.mall_shop_product_category_four_tv);
        categoryFiveView = (TextView) this.findViewById(R.id.mall_shop_product_category_five_tv);
        categorySixView = (TextView) this.findViewById(R.id.mall_shop_product_category_six_tv);

    }

    
    //绑定店铺的评分信息
    private void bindRateView(TextView data,ImageView image,Integer status,Float value){
        // The equals icon and the red resource color are the defaults, and they are used when
        // status is null.
        Drawable imageDrawable = getResources().getDrawable(R.drawable.mall_shop_equals);
        int textColor = getResources().getColor(R.color.red);
        // Status picks the icon and text color: TWO shows the down icon, ONE shows the up icon,
        // and any other non-null value shows the equals icon with its own color.
        if (status != null) {
            if (status == Constants.TWO) {// down
                textColor = Color.parseColor("#FF9352");
                imageDrawable = getResources().getDrawable(R.drawable.mall_shop_down);
            } else if ( status == Constants.ONE) {//up
                textColor = Color.parseColor("#FF2323");
                imageDrawable = getResources().getDrawable(R.drawable.mall_shop_up);
            }  else { //equals
                textColor = Color.parseColor("#FF7373");
                imageDrawable = getResources().getDrawable(R.drawable.mall_shop_equals);
            }
        }
        data.setTextColor(textColor);
        // A null value falls back to Constants.RATING. Either way the number is formatted with the
        // "0.0" pattern and followed by one space.
        data.setText(value != null ? String.valueOf(CommonUtils.formatDouble(value, "0.0"))+ " " :
            String.valueOf(CommonUtils.formatDouble(Constants.RATING.floatValue(), "0.0")) + " ");
        image.setImageDrawable(imageDrawable);
    }

    
    @Override
    public void loadData() {
        // Also serves as the start of the whole request chain, which ends in the promotion branch
        // of handleResult.
        HashMap<String,Object> requestTaskParam = MerchantRequestUtil.buildStoreInfoParams(merchantId, AppConstants.UserSession.provinceId);
        new NetRequestTask("getStoreInfo",
                handler, R.id.store_getStoreInfo, true, new StoreInfoTypeToken(this).getType(),requestTaskParam).execute();
    }

    /**
     * 显示店铺的促销信息
     * 
     * @param promotionMessage
     */
    private void showPromotions(
            List<PromotionLevelMessage> promotionMessage) {
        // Counts how many of the two subtitle slots are already used.
        int indexTv = 0;
        postAndSubLayout = (LinearLayout) findViewById(R.id.mall_shop_post_and_sub);
        TextView tvPostTitle = (TextView) findViewById(R.id.mall_shop_promotion_01);
        TextView tvSubtitle01 = (TextView) findViewById(R.id.mall_shop_promotion_02);
        TextView tvSubtitle02 = (TextView) findViewById(R.id.mall_shop_promotion_03);
        // The shipping row shows as soon as a freight fee exists. The fee text is set even when
        // null, and the row can still be shown by the promotion check below.
        if(!TextUtils.isEmpty(inshopDeliveryFee)){
            postAndSubLayout.setVisibility(View.VISIBLE);
        }
        tvPostTitle.setText(inshopDeliveryFee);
        TextView[] promotions = { tvSubtitle01, tvSubtitle02 };
        
        // At most two messages are shown. For example, three messages fill both subtitles, and the
        // loop breaks at i = 2.
        if(promotionMessage != null && promotionMessage.size() > 0){
            for(int i=0;i<promotionMessage.size();i++){
                if(indexTv < promotions.length){
                    promotions[indexTv++].setText(promotionMessage.get(i).getPromotionMessage());
                }else{
                    break;
                }
            }
            postAndSubLayout.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 显示店铺的赠品信息
     * 
     * @param promotionMessage
     */
    private void showGifts(
            List<PromotionLevelMessage> promotionMessage) {
        // One row is added for each gift message, so the number of children in the layout depends
        // on how many gifts the level-4 response holds.
        giftLayout = (LinearLayout) findViewById(R.id.mall_shop_gift);
        if(promotionMessage != null && promotionMessage.size() > 0){
            int count = promotionMessage.size();
            for(int i=0;i<count;i++){
                final int position = i;
                final PromotionLevelMessage promotion = promotionMessage.get(position);
                // Each row is inflated without a parent and then added. Its tag is its index in
                // the list, and its click goes to a GiftClickListener that holds that promotion.
                View view = LayoutInflater.from(this).inflate(R.layout.mall_shop_gifts, null);
                view.setTag(Integer.valueOf(position));
                final TextView giftView = (TextView) view.findViewById(R.id.mall_shop_promotion_title);
                giftView.setText(promotion.getPromotionMessage());
                view.setOnClickListener(new GiftClickListener(this, promotion));
                giftLayout.addView(view);
                // A one-pixel line goes between rows but not after the last one. For example,
                // three gifts add five children: row, line, row, line, row.
                if(position != count - 1){
                    View sep = new View(this);
                    sep.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    sep.setBackgroundColor(getResources().getColor(R.color.gray_dedede));
                    giftLayout.addView(sep);
                }
            }
            // The gift area becomes visible only when the list is non-null and non-empty.
            giftLayout.setVisibility(View.VISIBLE);
        }
    }

  
    @Override
    protected void onResume() {
        super.onResume();
        // The cart count and PageRouter.openStore run on every resume, including the first one
        // after onCreate, so the floating cart reflects changes made on other screens.
        getCartCount(true);
        PageRouter.openStore();
    }
    
}
