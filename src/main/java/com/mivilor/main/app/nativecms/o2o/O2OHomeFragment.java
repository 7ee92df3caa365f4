/*
 * Builds and refreshes a location-based home screen inside a pull-to-refresh scroll view.
 * loadProvince starts the flow: it stores the chosen area and fires two requests, one for home
 * page data and one for the merchant list, whose replies come back through handleMessage on the
 * fragment handler. Home data then leads to one of three screens: a store page in the WebView, the
 * empty state, or bindHomeData. bindHomeData fills the banner gallery, the function card,
 * per-category cards (each firing its own product search) and the store product grid, and collects
 * the shown product ids that requestRecommendProducts later filters out of a third request. Shared
 * fields such as provinceInfo, provinceId, storeUrl and productIds carry state between these
 * steps, so onCreateView must run first, then loadProvince, before clicks or recommendation
 * requests read that state.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.nativecms.o2o.javascript.AppNativeApi;
import com.mivilor.main.app.nativecms.o2o.view.O2OHomeCategoryView;
import com.mivilor.main.app.nativecms.o2o.view.O2OHomeFunctionView;
import com.mivilor.main.app.nativecms.o2o.vo.RaybuyHomeVo;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderAds;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderBannerVO;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderMerchantInfoVO;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderShopVO;
import com.mivilor.main.app.nativecms.view.ListViewForScrollView;
import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;
import com.mivilor.main.app.nativecms.vo.RaybuyProvinceInfoVO;
import com.mivilor.main.component.adapter.CyclePagerAdapter;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.component.view.PageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoader2;
import com.mivilor.main.core.util.PriceFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * o2o首页fragment
 *
 */
public class O2OHomeFragment extends AbstractFragment implements PullToRefreshBase.OnRefreshListener<FloatScrollView> {
    /**
     * Message codes passed to setHandler so handleMessage can tell which request a reply belongs
     * to; each value must stay distinct.
     */
    private static final int MSG_TYPE_GET_THUNDER_HOME_DATA = 10001;
    private static final int MSG_TYPE_GET_SHOP_MERCHANT_DATA = 10002;
    private static final int MSG_TYPE_GET_RECOMMEND_PRODUCT_DATA = 10003;
    /**
     * Delay in milliseconds, 5 seconds, between startAutoRefresh and the run of autoRefreshTask.
     */
    private static final int REFRESH_DELAY = 5000;

    /**
     * 品类广告类型
     */
    private final int categoryAdvType = 36;
    /**
     * 关键词广告类型
     */
    private final int keywordAdvType = 37;
    /**
     * Banner style value that marks a category-area banner; bindHomeData counts these into
     * style18Count and renderCategoryCards issues searches only for them.
     */
    private final int categoryStyle = 18;

    /**
     * Kept from onCreateView so the binding code and MerchantAdapter can inflate rows later
     * without a layout parent.
     */
    LayoutInflater inflater;
    private ViewGroup rootView;
    private PullToRefreshScrollView pullToRefreshScrollView;
    private RelativeLayout emptyStateLayout;
    private WebView webView;
    private ViewGroup cardsContainer;
    private O2OHomeFunctionView functionView;
    private ViewGroup categoryCardsContainer;

    private LinearLayout merchantShopLayout;
    private LinearLayout categoryProductsLayout;
    private RelativeLayout shopLayout;
    private ImageView shopLogo;
    private TextView shopNameView;
    private TextView deliveryNameView;
    private TextView deliveryFeeView;
    private TextView lowerAmountView;
    private TextView deliveryTimeView;
    private LinearLayout storeProductLayout;

    /**
     * Merchant list placed inside the scroll view; handleMessage adds and removes its header and
     * footer depending on how many merchants came back.
     */
    ListViewForScrollView merchantListView;
    MerchantAdapter merchantAdapter;
    View merchantHeaderView;
    View merchantFooterView;

    /**
     * Backing list shared with the BannerPagerAdapter created in onCreateView; bindHomeData
     * changes it in place and then notifies the adapter, so it must not be replaced by a new list.
     */
    List<ThunderBannerVO> banners = new ArrayList<ThunderBannerVO>();
    private View galleryLayout;
    ViewPager gallery;
    private PageIndicator indicator;
    private LinearLayout recommendProductsContainer;
    private LinearLayout recommendProductsLayout;

    /**
     * Ids of products shown in the store grid, cleared on every bindHomeData and refilled by
     * bindShopAndProducts; requestRecommendProducts sends them as a filter.
     */
    List<String> productIds = new ArrayList<String>();
    /**
     * Number of style-18 banners across all category areas of the latest home data; reset to 0 at
     * the start of each bind.
     */
    int style18Count = 0;
    List<ThunderMerchantInfoVO> merchants = new ArrayList<ThunderMerchantInfoVO>();
    /**
     * Sent as the currentPage parameter of the merchant request built in loadProvince.
     */
    private long currentPage = 1;
    /**
     * Store page address from the latest shop data; onClick opens it when the store header is
     * tapped, and handleMessage loads it in the WebView when merchant orders are off. An empty
     * string means no store page is known.
     */
    private String storeUrl = "";

    // 当前选定的省市区ID
    String provinceId = "";
    /**
     * City part of the selected area id, taken in loadProvince from the segment after the first
     * underscore, next to provinceId.
     */
    private String cityId = "";

    /**
     * Selected area from the last non-null loadProvince call; it supplies coordinates and ids to
     * every request and page jump, so those paths need it set first.
     */
    RaybuyProvinceInfoVO provinceInfo;
    /**
     * Host activity set in onAttach; used to reload on a pull or an error-state tap and to toggle
     * the host progress view.
     */
    HomeCallback callback;

    /**
     * A single runnable instance, so that stopAutoRefresh removes exactly what startAutoRefresh
     * posted.
     */
    private Runnable autoRefreshTask = new AutoScrollRunnable(this);

    final void startAutoRefresh() {
        // Any pending run is removed first, so repeated calls leave one scheduled run rather than
        // several.
        stopAutoRefresh();
        handler.postDelayed(autoRefreshTask, REFRESH_DELAY);
    }

    /**
     * Cancels the pending auto-refresh post; onPause calls it so nothing fires while the fragment
     * is paused.
     */
    final void stopAutoRefresh() {
        handler.removeCallbacks(autoRefreshTask);
    }

    /**
     * Walks the home page ad groups once and dispatches on type: 1 fills the gallery, 2 builds the
     * function card the first time only, 4 collects category groups and counts style-18 banners,
     * and any other type is ignored. After the loop it clears productIds, renders the category
     * cards, then the shop header and product grid, which refill productIds. The home page list
     * must be non-null, as must each category group's ad list and every banner style in it.
     */
    private void bindHomeData(RaybuyHomeVo data) {
        List<ThunderAds> homePage = data.getHomePage();
        List<ThunderAds> categoryAdsList = new ArrayList<ThunderAds>();
        // Reset so the count reflects only this data set and not a sum over every refresh.
        style18Count = 0;
        for (ThunderAds ads: homePage) {
            int adsType = ads.getType();
            List<ThunderBannerVO> adsBanners = ads.getAds();
            switch (adsType) {
                case 1: // 焦点图
                    // An empty or missing banner list leaves the previous banners and gallery
                    // state untouched.
                    if (adsBanners != null && !adsBanners.isEmpty()) {
                        // Cleared and refilled rather than reassigned, because the pager adapter
                        // holds this same list.
                        this.banners.clear();
                        this.banners.addAll(adsBanners);

                        this.galleryLayout.setVisibility(View.VISIBLE);
                        this.gallery.getAdapter().notifyDataSetChanged();
                        // With more than one page, the gallery jumps to the middle of the adapter
                        // range so there is room to swipe both ways. Subtracting (sum / 2) %
                        // banners.size() rounds down to a multiple of the banner count, so the
                        // start page lines up with banner index 0 modulo the count: with sum 10
                        // and 3 banners, 5 - (5 % 3) = 3, and 3 % 3 = 0.
                        int sum = gallery.getAdapter().getCount();
                        if (sum > 1) { // 有多张图片则从中间部分开始显示
                            // 起始点为sum的一半减去其对图片数量取模的余数
                            int position = (sum / 2) - ((sum / 2) % banners.size());
                            gallery.setCurrentItem(position, true);
                        }
                    }
                    break;
                case 2: // 更多功能
                    // The function card is inflated and added only once per fragment view; later
                    // refreshes skip this branch, so its items are not rebound. If the first data
                    // has no items, functionView is still set and the card is not added.
                    if (functionView == null) {
                        functionCardView = (ViewGroup) inflater.inflate(R.layout.o2o_home_card_fuctions, categoryCardsContainer, false);
                        functionView = (O2OHomeFunctionView) functionCardView.findViewById(R.id.o2o_module);
                        functionView.setOwner(this);
                        if (adsBanners != null && !adsBanners.isEmpty()) {
                            categoryCardsContainer.setVisibility(View.VISIBLE);
                            categoryCardsContainer.addView(functionCardView);
                            functionView.bindItems(adsBanners);
                        }
                    }
                    break;
                case 4: // 品类区域
                    // Category groups are gathered here and rendered together after the loop, in
                    // their original order.
                    categoryAdsList.add(ads);
                    for (ThunderBannerVO adsBanner: adsBanners) {
                        Integer style = adsBanner.getStyle();
                        // Integer.equals with an int argument autoboxes it, so this compares
                        // values; style must be non-null.
                        if (style.equals(categoryStyle)) {
                            style18Count++;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Cleared before rendering so the ids collected by bindShopAndProducts belong only to this
        // data set.
        productIds.clear();
        renderCategoryCards(categoryAdsList);

        bindShopAndProducts(data);
    }

    /**
     * Rebuilds one O2OHomeCategoryView per category group, numbered from 1 in list order. For each
     * style-18 banner in a group it fires a search for up to 3 products, whose reply
     * CategorySearchCallback delivers to that group's view. provinceInfo must be set, since its
     * coordinates go into every search.
     */
    private void renderCategoryCards(List<ThunderAds> categoryAdsList) {
        if(!categoryAdsList.isEmpty()){
            // Old cards are removed only when new groups exist, so a response with no category
            // groups keeps the previous cards; the container is hidden only when it ends up with
            // no children.
            categoryProductsLayout.removeAllViews();
            int i=1;
            for (ThunderAds categoryAds : categoryAdsList) {
                final O2OHomeCategoryView categoryView = new O2OHomeCategoryView(getActivity());
                List<ThunderBannerVO> adsBanners = categoryAds.getAds();
                for (ThunderBannerVO adsBanner: adsBanners) {
                    if (adsBanner.getStyle().equals(categoryStyle)) {
                        int advType = adsBanner.getAdvType();
                        String searchName = adsBanner.getSearchName();
                        String promotionId = adsBanner.getPromotionId();
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("longitude", provinceInfo.getLng());
                        params.put("latitude", provinceInfo.getLat());
                        params.put("vprovince", provinceId);
                        // Type 36 searches by navigation category and type 37 by keyword; any
                        // other type sends neither filter, only location and paging.
                        if(Integer.valueOf(categoryAdvType).equals(advType)){
                            // Drops the first character and the last two of the promotion id
                            // before sending it as the category id, so the id must be at least 3
                            // characters long; a 7-character value keeps characters 2 to 5.
                            promotionId = promotionId.substring(1, promotionId.length()-2);
                            params.put("naviCategoryId", promotionId);
                        }else if(Integer.valueOf(keywordAdvType).equals(advType)){
                            params.put("keyword", searchName);
                        }
                        params.put("currentpage", "1");
                        params.put("pagesize", 3);
                        RequestBuilder search = AppContext.newRequest();
                        search.setRequest("/search/searchDaojiaAndBGoProducts",
                                params, new SearchResultTypeToken(this).getType());
                        search.setMethod("get");
                        // Each request carries its own card view, so replies that arrive out of
                        // order still fill the right card.
                        search.setCallback(new CategorySearchCallback(this, categoryView));
                        search.execute();
                    }
                }
                // The card is added full width with content height before bindAds, and i gives
                // each card its 1-based position.
                categoryView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                categoryProductsLayout.addView(categoryView);
                categoryView.bindAds(categoryAds, provinceInfo,i);
                i++;
            }
        }
        if(categoryProductsLayout.getChildCount()>0){
            categoryProductsLayout.setVisibility(View.VISIBLE);
        }else{
            categoryProductsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the store header from the shop record, or hides it when there is none, then rebuilds
     * the product grid in rows of three, padding the last row with blank products. Real products
     * add their ids to productIds. Money values are compared against zero, so a zero or missing
     * fee shows the zero-fee text and a zero or missing minimum shows the free-shipping text.
     */
    private void bindShopAndProducts(RaybuyHomeVo data) {
        ThunderShopVO shop = data.getShop();
        if (shop != null) {
            // Remembered so that onClick can open the store page when the header is tapped.
            storeUrl = shop.getStoreUrl();
            shopLayout.setVisibility(View.VISIBLE);
            // 添加点击监听
            setOnclickListener(shopLayout);

            ImageLoader2.getInstance().displayImage(shopLogo, shop.getStoreLogoUrl());
            shopNameView.setText(shop.getStoreName());
            if (shop.getDistributionType() != null) {
                deliveryNameView.setVisibility(View.VISIBLE);
                // Distribution type 1 shows the self-run delivery label; any other non-null value
                // shows the merchant delivery label.
                if (shop.getDistributionType().equals(1L)) {
                    deliveryNameView.setText("自营配送");
                } else {
                    deliveryNameView.setText("商家配送");
                }
            } else {
                deliveryNameView.setVisibility(View.GONE);
            }
            // Only a fee above zero is printed as a number; a null, zero or negative fee falls
            // back to the zero-fee text.
            if (shop.getBaseFee() != null
                    && shop.getBaseFee().compareTo(BigDecimal.ZERO) > 0) {
                deliveryFeeView.setText("配送费 ￥" + shop.getBaseFee());
            } else {
                deliveryFeeView.setText("配送费￥0");
            }
            if (shop.getLowerAmount() != null
                    && shop.getLowerAmount().compareTo(BigDecimal.ZERO) > 0) {
                lowerAmountView.setText("满" + shop.getLowerAmount().toString() + "元免运费");
            } else {
                lowerAmountView.setText("免运费");
            }
            if (!TextUtils.isEmpty(shop.getDeliveryEffectiveness())) {
                deliveryTimeView.setText(shop.getDeliveryEffectiveness() + "小时达");
            } else {
                // A delivery time of 3 hours is shown when the shop gives none.
                deliveryTimeView.setText("3小时达");
            }
        } else {
            shopLayout.setVisibility(View.GONE);
        }
        // Cleared every time, so a response without products leaves the grid empty and hidden
        // below.
        storeProductLayout.removeAllViews();
        if (data.getProductList() != null && data.getProductList().getProducts() != null && !data.getProductList().getProducts().isEmpty()) {
            List<RaybuyMobileProductVO> products = data.getProductList().getProducts();
            int productCount = products.size();
            // At most 6 products are shown, which is two rows of three.
            if (productCount > 6) { // 过滤多余的商品
                products = products.subList(0, 6);
            }
            // Pads the list up to a multiple of three with empty products so that every row has
            // three equal cells. For example, 4 products get 3 - (4 % 3) = 2 blanks, making 6
            // items and 2 rows.
            if (productCount % 3 != 0) { // 补齐的地方显示空
                int count = 3 - (productCount % 3);
                for (int x = 0; x < count; x++) {
                    RaybuyMobileProductVO productVO = new RaybuyMobileProductVO();
                    products.add(productVO);
                }
            }
            // Rows come from integer division, which the padding above makes exact.
            int sum = products.size() / 3;
            for (int z = 0; z < sum; z++) {
                LinearLayout lineproduct = new LinearLayout(getActivity());
                lineproduct.setOrientation(LinearLayout.HORIZONTAL);
                int begin = (z * 3);
                int end = begin + 3;
                for (int y = begin; y < end; y++){
                    LinearLayout itemLayout = (LinearLayout) inflater.inflate(R.layout.o2o_home_product_item, null, false);
                    // Width 0 with weight 1 splits each row evenly into three cells.
                    LayoutParams itemParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    itemParams.weight = 1;
                    itemLayout.setLayoutParams(itemParams);
                    LinearLayout productImgLayout = (LinearLayout) itemLayout.findViewById(R.id.raybuy_yhd_product_img_layout);
                    ImageView productImg = (ImageView) itemLayout.findViewById(R.id.raybuy_yhd_product_img);
                    TextView productNameTv = (TextView) itemLayout.findViewById(R.id.raybuy_yhd_product_name);
                    TextView productSpec = (TextView) itemLayout.findViewById(R.id.raybuy_yhd_product_spec);
                    TextView productPrice = (TextView) itemLayout.findViewById(R.id.raybuy_yhd_product_price);
                    RaybuyMobileProductVO productVO = products.get(y);
                    // A null pmId marks a blank filler cell; only real products are drawn and
                    // recorded in productIds, although blanks still get a click listener.
                    if(productVO.getPmId()!=null){
                        productIds.add(productVO.getProductId()+"");
                        productImgLayout.setVisibility(View.VISIBLE);
                        ImageLoader2.getInstance().displayImage(productImg, productVO.getHotProductUrl());
                        productNameTv.setText(productVO.getCnName());
                        productSpec.setText(productVO.getSpecification());
                        productPrice.setText(PriceFormatter.formatPrice(productVO.getPrice()));
                        DetailPriceUtil.formatDecimalSuperscript(productPrice);
                    }
                    // The position passed is 1-based across the whole grid, running 1 to 6 over
                    // two rows.
                    itemLayout.setOnClickListener(new ProductClickListener(this, y + 1, productVO));
                    lineproduct.addView(itemLayout);
                }
                storeProductLayout.addView(lineproduct);
            }
        }
        if(storeProductLayout.getChildCount()>0){
            storeProductLayout.setVisibility(View.VISIBLE);
        }else{
            storeProductLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the merchants field, which handleMessage fills with at most 3 entries before
     * calling notifyDataSetChanged. Rows keep a ShopViewHolder in their view tag, so each getView
     * must rewrite every text and visibility rather than rely on inflated defaults.
     */
    final class MerchantAdapter extends BaseAdapter {

        @Override
        public final int getCount() {
            return merchants.size();
        }

        @Override
        public final Object getItem(int position) {
            return merchants.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The position serves as the id; items have no stable ids.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ShopViewHolder holder;
            View rowView;
            // New rows are inflated with a fixed 83dp height and their child views cached in the
            // holder; recycled rows take that holder back from the tag.
            if (convertView == null) {
                holder = new ShopViewHolder();
                rowView = inflater.inflate(R.layout.o2o_merchant_item, null, false);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(getActivity(), 83.0F));
                rowView.setLayoutParams(params);
                holder.logoView = (ImageView) rowView.findViewById(R.id.o2o_merchant_logo);
                holder.nameView = (TextView) rowView.findViewById(R.id.o2o_merchant_shop_name);
                holder.deliveryNameView = (TextView) rowView.findViewById(R.id.o2o_merchant_delivery_name);
                holder.deliveryFeeView = (TextView) rowView.findViewById(R.id.o2o_merchant_delivery_fee);
                holder.lowerAmountView = (TextView) rowView.findViewById(R.id.o2o_merchant_delivery_lower_amount);
                holder.deliveryTimeView = (TextView) rowView.findViewById(R.id.o2o_merchant_delivery_time);
                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (ShopViewHolder) convertView.getTag();
            }
            ThunderMerchantInfoVO merchant = merchants.get(position);
            ImageLoader2.getInstance().displayImage(holder.logoView, merchant.getMerchantLogo());
            holder.nameView.setText(merchant.getMerchantName());
            // Same label rule as the store header: type 1 is self-run delivery, any other non-null
            // type is merchant delivery, and null hides the label.
            if (merchant.getDistributionType() != null) {
                holder.deliveryNameView.setVisibility(View.VISIBLE);
                if (merchant.getDistributionType().equals(1L)) {
                    holder.deliveryNameView.setText("自营配送");
                } else {
                    holder.deliveryNameView.setText("商家配送");
                }
            } else {
                holder.deliveryNameView.setVisibility(View.GONE);
            }
            if (merchant.getBaseDeliveryFee() != null
                    && merchant.getBaseDeliveryFee().compareTo(BigDecimal.ZERO) > 0) {
                holder.deliveryFeeView.setText("配送费￥" + merchant.getBaseDeliveryFee());
            } else {
                holder.deliveryFeeView.setText("配送费￥0");
            }
            if (merchant.getFreeDeliveryMinFee() != null
                    && merchant.getFreeDeliveryMinFee().compareTo(BigDecimal.ZERO) > 0) {
                holder.lowerAmountView.setText("满" + merchant.getFreeDeliveryMinFee() + "元免运费");
            } else {
                holder.lowerAmountView.setText("免邮");
            }
            // Unlike the store header, a missing delivery time hides the label instead of showing
            // a default. The other branch must make it visible again because rows are recycled.
            if (!TextUtils.isEmpty(merchant.getDeliveryEffectiveness())) {
                holder.deliveryTimeView.setText(merchant.getDeliveryEffectiveness() + "小时达");
                holder.deliveryTimeView.setVisibility(View.VISIBLE);
            } else {
                holder.deliveryTimeView.setVisibility(View.GONE);
            }
            // The 1-based row position and the merchant id go to the click listener.
            int pIndex = position + 1;
            long merchantId = merchant.getId();
            rowView.setOnClickListener(new StoreClickListener(O2OHomeFragment.this, pIndex, merchantId));
            return rowView;
        }

    }

    /**
     * 带有追踪代码的标签
     *
     */
    public static final class CardTag {
        /**
         * Banner to open on tap; onClick reads the tag from function items and gallery images,
         * calls the banner's jumpToPage, then sends trackCategory and trackAction to the tracker.
         */
        public ThunderBannerVO banner;
        public String trackCategory;
        public String trackAction;
    }

    /**
     * A pull does not request data here; it asks the host activity to reload.
     */
    @Override
    public void onRefresh(PullToRefreshBase<FloatScrollView> refreshView) {
        callback.reload();
    }

    /**
     * Implemented by the host activity. showProgress2 receives false before the store page loads
     * in the WebView and true after native cards are bound.
     */
    public interface HomeCallback {
        void reload();

        void showProgress2(boolean b);
    }

    /**
     * Entry point for a chosen area. For a non-null area with a non-empty id, it scrolls to the
     * top, splits the id, and fires the home and merchant requests, whose replies arrive in
     * handleMessage. Otherwise it shows the empty state. The id must contain an underscore,
     * because the city part is read from index 1: "12_34" gives provinceId 12 and cityId 34.
     */
    public void loadProvince(RaybuyProvinceInfoVO ps) {
        if (ps != null) {
            // Stored before the id check, so later reads see this area even when the empty state
            // is shown.
            provinceInfo = ps;
            ((ScrollView) pullToRefreshScrollView.j()).scrollTo(
                    0, 0);

            String provinceTmpId = ps.getProvinceId();
            if (!TextUtils.isEmpty(provinceTmpId)) {
                String[] c = provinceTmpId.split("_");
                provinceId = c[0];
                cityId = c[1];

                HashMap<String, Object> params = new HashMap<String, Object>();
                // The home request sends the block id and the province part of the id, recomputed
                // from provinceInfo with the same split.
                params.put("blockId", provinceInfo.getBlockId());
                if (!TextUtils.isEmpty(provinceInfo.getProvinceId())) {
                    String[] tmp = provinceInfo.getProvinceId().split("_");
                    params.put("provinceId", tmp[0]);
                }

                RequestBuilder homeData = AppContext.newRequest();
                homeData.setRequest("/mobileservice/getNativeThunderIndexInfo",
                        params, new HomeTypeToken(this).getType());
                homeData.setHandler(handler, MSG_TYPE_GET_THUNDER_HOME_DATA);
                homeData.execute();


                HashMap<String, Object> merchantParams = new HashMap<String, Object>();
                merchantParams.put("lng", provinceInfo.getLng());
                merchantParams.put("lat", provinceInfo.getLat());
                merchantParams.put("cellId", provinceInfo.getCellId());
                merchantParams.put("currentPage", currentPage);

                RequestBuilder merchantsData = AppContext.newRequest();
                merchantsData.setRequest("/mobileservice/getNativeThunderMerchantInfo",
                        merchantParams, new MerchantListTypeToken(this).getType());
                merchantsData.setHandler(handler, MSG_TYPE_GET_SHOP_MERCHANT_DATA);
                merchantsData.execute();

                pullToRefreshScrollView.a(Mode.PULL_FROM_START);
            } else {
                pullToRefreshScrollView.p();
                cardsContainer.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.VISIBLE);
                pullToRefreshScrollView.a(Mode.DISABLED);
            }
        } else {
            pullToRefreshScrollView.p();
            cardsContainer.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
            pullToRefreshScrollView.a(Mode.DISABLED);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Runs on the handler for replies from the three requests. For home data, a
        // supportMerchant of 0 switches to the store page in the WebView, or to the empty state if
        // no store URL is known; any other value or null binds native cards; a failed or empty
        // reply shows the empty state. Merchant replies keep at most 3 entries and manage the list
        // header and footer. Recommendation replies render full rows or hide the section.
        switch (msg.what) {
            case MSG_TYPE_GET_THUNDER_HOME_DATA:
                pullToRefreshScrollView.p();
                pullToRefreshScrollView.a(Mode.PULL_FROM_START);
                cancelProgress();

                // The raw ResultVO is cast to the typed form that the HomeTypeToken request was
                // built with.
                ResultVO<RaybuyHomeVo> thunderResult = (ResultVO) msg.obj;
                if (thunderResult.isOKHasData()) {
                    RaybuyHomeVo data = thunderResult.getData();
                    // 检测是否支持商家订单
                    Integer supportMerchant = provinceInfo.getSupportMerchant();
                    if (supportMerchant != null && supportMerchant.equals(0)) {
                        ThunderShopVO shop = data.getShop();
                        if (shop != null) {
                            // Without a shop in the reply, storeUrl keeps its previous value,
                            // which the check below then uses.
                            storeUrl = shop.getStoreUrl();
                        }
                        if (TextUtils.isEmpty(storeUrl)) { // 店铺url为空进入空白状态
                            cardsContainer.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                            emptyStateLayout.setVisibility(View.VISIBLE);
                            pullToRefreshScrollView.a(Mode.DISABLED);
                        } else {
                            callback.showProgress2(false);
                            cardsContainer.setVisibility(View.GONE);
                            emptyStateLayout.setVisibility(View.GONE);
                            // Cookies are enabled and, when a saved user address exists, set for
                            // the store site before the page loads, then synced so the WebView
                            // sends them.
                            CookieSyncManager.createInstance(getActivity());
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.setAcceptCookie(true);
                            try {
                                String s = PreferenceStore.getString("cms.userAddress", null);
                                // The address comes from the preference key cms.userAddress; any
                                // failure while reading or setting it is printed and the page
                                // still loads.
                                if(!TextUtils.isEmpty(s))
                                    cookieManager.setCookie("http://.shop.example", "userAddress=" + s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            CookieSyncManager.getInstance().sync();
                            webView.setVisibility(View.VISIBLE);
                            webView.loadUrl(storeUrl);
                        }
                    } else { // 否则加载数据
                        // Native path: bind all cards, show the card container, and hide the
                        // WebView and the empty state.
                        bindHomeData(data);
                        cardsContainer.setVisibility(View.VISIBLE);
                        emptyStateLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        callback.showProgress2(true);
                    }

                } else {
                    cardsContainer.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    emptyStateLayout.setVisibility(View.VISIBLE);
                    pullToRefreshScrollView.a(Mode.DISABLED);
                }
                break;
            case MSG_TYPE_GET_SHOP_MERCHANT_DATA:
                cancelProgress();
                ResultVO<List<ThunderMerchantInfoVO>> merchantResult = (ResultVO) msg.obj;
                // Uses isOK rather than isOKHasData, so a successful reply with no list still
                // clears the merchants and hides the list.
                if (merchantResult.isOK()) {
                    List<ThunderMerchantInfoVO> datas = merchantResult.getData();
                    int dataSize = datas != null ? datas.size() : 0;
                    merchants.clear();
                    if (datas != null && !datas.isEmpty()) {
                        // Only the first 3 merchants are shown, and the footer is added to offer
                        // the rest, at most once because of the footer-count check; with 3 or
                        // fewer the footer is removed.
                        if (dataSize > 3) {
                            merchants.addAll(datas.subList(0, 3));
                            if (merchantListView.getFooterViewsCount() == 0) {
                                merchantListView.addFooterView(merchantFooterView);
                            }
                        } else {
                            merchants.addAll(datas);
                            merchantListView.removeFooterView(merchantFooterView);
                        }
                        merchantAdapter.notifyDataSetChanged();
                    } else {
                        merchantListView.removeFooterView(merchantFooterView);
                    }
                    // The header is shown only when at least one merchant exists, and is added at
                    // most once.
                    if (this.merchants == null || this.merchants.isEmpty()) {
                        merchantListView.removeHeaderView(merchantHeaderView);
                        merchantListView.removeFooterView(merchantFooterView);
                        merchantListView.setVisibility(View.GONE);
                    } else {
                        if (merchantListView.getHeaderViewsCount() == 0) {
                            merchantListView.addHeaderView(merchantHeaderView);
                        }
                        merchantListView.setVisibility(View.VISIBLE);
                    }
                    // The footer click gets the full reply list and its size, not the trimmed
                    // merchants list; datas may be null here, with size 0.
                    merchantFooterView.setOnClickListener(new LoadMoreClickListener(this, datas, dataSize));
                } else {
                    merchantListView.removeHeaderView(merchantHeaderView);
                    merchantListView.removeFooterView(merchantFooterView);
                    merchantListView.setVisibility(View.GONE);
                }
                break;
            case MSG_TYPE_GET_RECOMMEND_PRODUCT_DATA:
                ResultVO<List<RaybuyMobileProductVO>> recommendProductsResult = (ResultVO) msg.obj;
                if (recommendProductsResult.isOKHasData()) {
                    List<RaybuyMobileProductVO> products = recommendProductsResult.getData();
                    this.renderRecommendProducts(products);
                } else {
                    recommendProductsContainer.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Builds rows of three from the list in order and shows no remainder: 8 products give 8 / 3 =
     * 2 rows and 6 cells. The section is hidden when fewer than 3 products make no row. Unlike the
     * store grid, no padding is added and no ids are recorded.
     */
    private void renderRecommendProducts(List<RaybuyMobileProductVO> products) {
        recommendProductsLayout.removeAllViews();
        int sum = products.size() / 3;
        for (int z = 0; z < sum; z++) {
            LinearLayout lineproduct = new LinearLayout(getActivity());
            lineproduct.setOrientation(LinearLayout.HORIZONTAL);
            int begin = (z * 3);
            int end = begin + 3;
            for (int y = begin; y < end; y++) {
                LinearLayout itemLayout = (LinearLayout) inflater.inflate(R.layout.o2o_home_product_item, null, false);
                LayoutParams itemParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                itemParams.weight = 1;
                itemLayout.setLayoutParams(itemParams);
                LinearLayout productImgLayout = (LinearLayout) itemLayout.findViewById(R.id.raybuy_yhd_product_img_layout);
                ImageView productImg = (ImageView) itemLayout.findViewById(R.id.raybuy_yhd_product_img);
                TextView productNameTv = (TextView) itemLayout.findViewById(R.id.raybuy_yhd_product_name);
                TextView productInfoTv = (TextView) itemLayout.findViewById(R.id.raybuy_yhd_product_merchant);
                TextView productSpec = (TextView) itemLayout.findViewById(R.id.raybuy_yhd_product_spec);
                TextView productPrice = (TextView) itemLayout.findViewById(R.id.raybuy_yhd_product_price);
                RaybuyMobileProductVO productVO = products.get(y);
                // Same blank-cell check as the store grid; recommended items also toggle the
                // merchant label, hiding it when isPrinevo is 1 and showing it otherwise.
                if (productVO.getPmId() != null) {
                    productImgLayout.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().displayImage(productImg, productVO.getMidleDefaultProductUrl());
                    if (Integer.valueOf(1).equals(productVO.getIsPrinevo())) {
                        productInfoTv.setVisibility(View.GONE);
                    } else {
                        productInfoTv.setVisibility(View.VISIBLE);
                    }
                    productNameTv.setText(productVO.getCnName());
                    // An empty specification hides its view instead of showing blank text.
                    if (!TextUtils.isEmpty(productVO.getSpecification())) {
                        productSpec.setVisibility(View.VISIBLE);
                        productSpec.setText(productVO.getSpecification());
                    } else {
                        productSpec.setVisibility(View.GONE);
                    }
                    productPrice.setText(PriceFormatter.formatPrice(productVO.getPrice()));
                    DetailPriceUtil.formatDecimalSuperscript(productPrice);
                }
                // The position passed is 1-based over the whole list.
                itemLayout.setOnClickListener(new HomeProductClickListener(this, y + 1, productVO));
                lineproduct.addView(itemLayout);
            }
            recommendProductsLayout.addView(lineproduct);
        }
        if (recommendProductsLayout.getChildCount() > 0) {
            recommendProductsContainer.setVisibility(View.VISIBLE);
        } else {
            recommendProductsContainer.setVisibility(View.GONE);
        }
    }

    // 请求推荐商品，过滤掉已展示的商品
    static void requestRecommendProducts(O2OHomeFragment fragment) {
        // Takes the fragment as an argument and reads its provinceInfo, provinceId and productIds,
        // so loadProvince and bindHomeData must have run first. productIds.toString() gives a
        // bracketed, comma-and-space list; trimming the brackets and removing the spaces turns
        // [101, 202] into 101,202. With no ids the filter is sent as null. The reply comes back as
        // MSG_TYPE_GET_RECOMMEND_PRODUCT_DATA.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("longitude", fragment.provinceInfo.getLng());
        params.put("latitude", fragment.provinceInfo.getLat());
        params.put("vprovince", fragment.provinceId);
        if (fragment.productIds.size() > 0) {
            params.put("filterproductids",
                    fragment.productIds.toString().substring(1, fragment.productIds.toString().length() - 1).replace(" ", ""));
        } else {
            params.put("filterproductids", null);
        }
        params.put("num", 66);
        RequestBuilder recommendData = AppContext.newRequest();
        recommendData.setRequest("/brain/o2oRecommend", params, new ProductListTypeToken(fragment).getType());
        recommendData.setHandler(fragment.handler, MSG_TYPE_GET_RECOMMEND_PRODUCT_DATA);
        recommendData.execute();
    }

    private ViewGroup functionCardView;
    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be O2OHomeActivity, which serves as HomeCallback; any other host makes
        // this cast fail.
        callback = (O2OHomeActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout, finds every view the binding code uses, and wires listeners and
        // adapters once. All later methods assume these fields are set, so loadProvince must come
        // after this.
        this.inflater = inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.o2o_home_body, null, false);

        pullToRefreshScrollView
                = (PullToRefreshScrollView) rootView
                .findViewById(R.id.o2o_pull_refresh_scrollview);
        pullToRefreshScrollView.a(this);
        FloatScrollView scrollView = (FloatScrollView) pullToRefreshScrollView.j();
        scrollView.setFadingEdgeLength(0);
        scrollView.setVerticalFadingEdgeEnabled(false);

        emptyStateLayout
                = (RelativeLayout) rootView.findViewById(R.id.o2o_empty_state_layout);
        // The error-state refresh button is routed to onClick, which asks the host to reload.
        setOnclickListener(rootView.findViewById(R.id.o2o_err_state_refresh));

        webView = (WebView) rootView.findViewById(R.id.o2o_webview);
        // 店铺页（supportMerchant 为 0 时）通过 yhd 对象调用客户端
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled and an AppNativeApi instance is exposed under the name yhd, so
        // store pages loaded in this WebView can call the methods it exposes.
        webView.addJavascriptInterface(new AppNativeApi(this), "yhd");
        cardsContainer = (ViewGroup) rootView.findViewById(R.id.o2o_cards);
        categoryCardsContainer = (ViewGroup) rootView.findViewById(R.id.o2o_category_cards);

        merchantShopLayout = (LinearLayout) rootView.findViewById(R.id.o2o_merchant_shop);
        categoryProductsLayout = (LinearLayout) rootView.findViewById(R.id.o2o_category_products);

        shopLayout = (RelativeLayout) rootView.findViewById(R.id.o2o_yhd_layout);
        shopLogo = (ImageView) rootView.findViewById(R.id.o2o_yhd_logo);
        shopNameView = (TextView) rootView.findViewById(R.id.o2o_yhd_shop_name);
        deliveryNameView = (TextView) rootView.findViewById(R.id.o2o_yhd_delivery_name);
        deliveryFeeView = (TextView) rootView.findViewById(R.id.o2o_yhd_delivery_fee);
        lowerAmountView = (TextView) rootView.findViewById(R.id.o2o_yhd_delivery_lower_amount);
        deliveryTimeView = (TextView) rootView.findViewById(R.id.o2o_yhd_delivery_time);
        storeProductLayout = (LinearLayout) rootView.findViewById(R.id.o2o_yhd_product_layout);

        merchantListView
                = (ListViewForScrollView) rootView
                .findViewById(R.id.o2o_merchant_shop_list);
        merchantAdapter = new MerchantAdapter();
        merchantHeaderView = this.inflater.inflate(R.layout.o2o_merchant_shop_header, null, false);
        AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(getActivity(), 105.0F));
        merchantHeaderView.setLayoutParams(headerParams);
        // Header and footer are added before setAdapter, since older platform ListViews accept
        // them only before an adapter is set; handleMessage later removes and re-adds them as
        // needed.
        merchantListView.addHeaderView(merchantHeaderView);
        merchantFooterView = this.inflater.inflate(R.layout.o2o_merchant_shop_footer, null, false);
        merchantListView.addFooterView(merchantFooterView);
        merchantListView.setAdapter(merchantAdapter);

        recommendProductsContainer
                = (LinearLayout) rootView
                .findViewById(R.id.o2o_recommend_products);
        recommendProductsLayout
                = (LinearLayout) rootView
                .findViewById(R.id.o2o_recommend_products_layout);

        galleryLayout = rootView.findViewById(R.id.o2o_gallery_layout);
        gallery = (ViewPager) rootView.findViewById(R.id.o2o_gallery);
        // Gallery height is 0.475 of the screen width; a 1080 px wide screen gives 513 px.
        gallery.getLayoutParams().height = (int) (AppContext.getDeviceInfo().screenWidth * 0.475);
        // The adapter wraps the banners list itself, so later changes to that list show after
        // notifyDataSetChanged; isCycleFlow(true) puts it in cycle mode.
        CyclePagerAdapter pagerAdapter = new BannerPagerAdapter(this, banners);
        pagerAdapter.isCycleFlow(true);
        gallery.setAdapter(pagerAdapter);

        gallery.setOnTouchListener(new ScrollTouchListener(this));

        indicator = (PageIndicator) rootView.findViewById(R.id.o2o_indicator);
        indicator.setViewPager(gallery);
        return rootView;
    }

    /**
     * Returns the store-page WebView found in onCreateView, which is null before that runs.
     */
    public WebView getWebView() {
        return webView;
    }

    private final class ShopViewHolder {
        private ImageView logoView;
        private TextView nameView;
        private TextView deliveryNameView;
        private TextView deliveryFeeView;
        private TextView lowerAmountView;
        private TextView deliveryTimeView;
    }

    /**
     * Handles the store header, the function and gallery items, and the error-state refresh. A
     * store tap opens storeUrl through a web intent. Item taps pass the area id and coordinates to
     * the banner's jumpToPage and then track the tag's category and action, so provinceInfo must
     * be set before them.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.o2o_yhd_layout) {
            if (!TextUtils.isEmpty(storeUrl)) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("url", storeUrl);
                try {
                    // The last path segment must parse as an integer: a URL ending in /store/123
                    // yields 123 for the search target. Anything else throws, the exception is
                    // caught, and only the targetUrlIntent entry is left out.
                    int storeIndex = storeUrl.lastIndexOf("/");
                    if (storeIndex > 0) {
                        map.put("targetUrlIntent", "http://m.shop.example/store/o2o/productSearch/" + Integer.valueOf(storeUrl.substring(storeIndex + 1, storeUrl.length())));
                    }
                } catch (Exception e) {
                }
                map.put("type", "1");
                startActivity(getUrlIntent("yhd://web", "o2oRaybuy", map));
                NativeCmsTracker.track("4", "1");
            }
        } else {
            if (vid == R.id.module_item) {
                CardTag tag = (CardTag) v.getTag();
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("vProvinceId", provinceId);
                map.put("lng", provinceInfo.getLng() + "");
                map.put("lat", provinceInfo.getLat() + "");
                tag.banner.jumpToPage(getActivity(), map);
                NativeCmsTracker.track(tag.trackCategory, tag.trackAction);
            } else if (vid == R.id.o2o_gallery_img) {
                CardTag tag = (CardTag) v.getTag();
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("vProvinceId", provinceId);
                map.put("lng", provinceInfo.getLng() + "");
                map.put("lat", provinceInfo.getLat() + "");
                tag.banner.jumpToPage(getActivity(), map);
                NativeCmsTracker.track(tag.trackCategory, tag.trackAction);
            } else if (vid == R.id.o2o_err_state_refresh) {
                callback.reload();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto refresh runs only while resumed: it starts here and is cancelled in onPause before
        // the superclass call.
        startAutoRefresh();
    }

    @Override
    public void onPause() {
        stopAutoRefresh();
        super.onPause();
    }

}
