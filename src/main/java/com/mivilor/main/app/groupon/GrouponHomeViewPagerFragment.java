/*
 * Builds one category page of the group-buy home screen: a short list of brand deals above a list
 * of products. onCreateView resets the paging state and sends two GET requests, one for products
 * and one for brands, both answered through handleMessage on this fragment's handler.
 * handleMessage turns each response into inflated item views: all products of a page, but only the
 * first two brands plus a "show more" row that showMoreBrands later expands from the same brand
 * list. Product paging relies on loadedProductCount, productTotalCount and a loading footer. When
 * both lists come back empty, an empty-state view replaces them.
 */
package com.mivilor.main.app.groupon;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.paging.listview.LoadingView;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;
import com.mivilor.main.app.groupon.vo.GrouponOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoader;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class GrouponHomeViewPagerFragment extends AbstractFragment {
    /**
     * Number of brands drawn as soon as the brand response arrives; the rest wait for
     * showMoreBrands.
     */
    private final int initialBrandCount = 2;
    /**
     * Kept per instance, so each category's empty-state check at the end of handleMessage reads
     * only the totals its own responses stored.
     */
    private long brandTotalCount;
    /**
     * Server-reported product total; a loading footer is appended while loadedProductCount is
     * still below it.
     */
    private long productTotalCount;
    /**
     * Upper bound on brands ever shown, also used as the brand page size so one response holds
     * every brand showMoreBrands can add.
     */
    private final int maxBrandCount = 10;
    /**
     * Read from the fragment arguments in onCreate and sent with both requests; stays 0 when no
     * arguments were set.
     */
    private long virtualCategoryId;
    /**
     * Running count of products received across pages, not just the latest page.
     */
    private long loadedProductCount = 0;
    /**
     * Next 1-based position passed to product click listeners; it keeps counting across pages, so
     * the first item of page two gets 21 with a page size of 20.
     */
    private int productIndex = 1;

    /**
     * Holds the whole brand response, the first two entries drawn at once and up to eight more
     * kept for showMoreBrands.
     */
    List<GrouponBrandOut> brandList;
    private List<GrouponOut> productList;
    private LoadingView loadingView;
    private LinearLayout emptyView;

    private LayoutInflater inflater;
    LinearLayout brandContainer;
    RelativeLayout brandMoreView;
    private LinearLayout productContainer;
    private LinearLayout tabView;

    private int brandPageSize = maxBrandCount;
    private int brandPage = 1;

    private int productPageSize = 20;
    int productPage = 1;

    /**
     * Set to false only when a response fails or holds no items; both must be false before the
     * empty-state view can appear.
     */
    private boolean hasMoreBrands = true;
    private boolean hasMoreProducts = true;

    /**
     * Cleared whenever a product response or an unrecognised message arrives.
     */
    boolean loadingMore = false;

    private ScrollToBottomListener refreshListener = new LoadMoreListener(this);

    /**
     * Inflates one brand row without attaching it, fills its images, name, remaining time,
     * participant count and discount, and gives it a click listener carrying the 1-based position
     * and brand id.
     */
    private LinearLayout createBrandView(GrouponBrandOut brand, int brandPosition) {

        LinearLayout brandItemLayout = (LinearLayout) inflater
                .inflate(GrouponLayouts.groupon_home_brandgroupon_item, brandContainer, false);
        TextView brandTime = (TextView) brandItemLayout.findViewById(GrouponViewIds.brandgroupon_item_time_tv);
        RectImageView brandImg = (RectImageView) brandItemLayout.findViewById(GrouponViewIds.brandgroupon_item_img);
        RectImageView brandLogo = (RectImageView) brandItemLayout.findViewById(GrouponViewIds.brandgroupon_item_logo);
        TextView brandName = (TextView) brandItemLayout.findViewById(GrouponViewIds.brandgroupon_item_name);
        TextView peopleNumber = (TextView) brandItemLayout.findViewById(GrouponViewIds.brandgroupon_item_count);
        TextView discount = (TextView) brandItemLayout.findViewById(GrouponViewIds.brandgroupon_item_discount);
        brandImg.setWidthToHeight(0.39473686F);

        ImageLoader.getInstance().displayImage(brandImg, brand.getImageBrandUrl());
        ImageLoader.getInstance().displayImage(brandLogo, brand.getImageLogoUrl());
        brandName.setText(brand.getShortName());
        String endTime = "";
        if (brand.getEndTime() != null) {
            // Both values are treated as milliseconds, as the divisors show; the largest whole
            // unit wins, e.g. 90,000,000 ms gives 1 day ("仅1天") and 10,800,000 ms gives 3 hours.
            long timeRemaining = brand.getEndTime() - AppContext.getCurrentTime();
            Logger.e("caculateTime", timeRemaining);
            if (timeRemaining > 0) {
                if (timeRemaining / (1000L * 60 * 60 * 24) > 0) {
                    endTime = "仅" + timeRemaining / (1000L * 60 * 60 * 24) + "天";
                } else if (timeRemaining / (1000 * 60 * 60) > 0) {
                    endTime = "仅" + timeRemaining / (1000 * 60 * 60) + "小时";
                } else if (timeRemaining / (1000 * 60) > 0) {
                    endTime = "仅" + timeRemaining / (1000 * 60) + "分";
                }
            } else {
                // Expired deals show no time in release builds; debug builds show the raw negative
                // remainder instead.
                if (AppContext.isDebug()) {
                    endTime = String.valueOf(timeRemaining);
                } else {
                    endTime = "";
                }
            }
        } else {
            if (AppContext.isDebug()) {
                endTime = "endtime is null";
            } else {
                endTime = "";
            }
        }
        brandTime.setText(endTime);
        peopleNumber.setText(brand.getPeopleNumber() + "人已参团");
        Double cutDown;
        // For a rebate of 8.5 the text is "8.5折起": the first three characters, the number, get a
        // 20 dp size and the red-price colour, the rest a 12 dp size and grey.
        if (null != (cutDown = brand.getRebate())) {
            String cutThe = cutDown + "折起";
            String spanCutDown = String.valueOf(cutDown);
            SpannableString sp;
            SpannableStringBuilder style;
            (sp = new SpannableString(cutThe))
                    .setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(getActivity(),20)),
                            0, spanCutDown.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(getActivity(),12)),
                    spanCutDown.length(), cutThe.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            style = new SpannableStringBuilder(sp);
            // If the colour lookup throws, the exception is dropped and the text still shows with
            // only the size spans.
            try {
                style.setSpan(new android.text.style.ForegroundColorSpan(
                        getActivity().getResources().getColor(ColorResources.market_price_color)),
                        0, spanCutDown.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                style.setSpan(new android.text.style.ForegroundColorSpan(
                        getActivity().getResources().getColor(ColorResources.gray_7e7e7e)),
                        spanCutDown.length(), cutThe.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }catch (Exception e){}
            discount.setText(style);
        }
        long brandId = brand.getId();
        View.OnClickListener cl = new BrandDetailClickListener(this, brandPosition, brandId);
        brandItemLayout.setOnClickListener(cl);

        return brandItemLayout;
    }

    /**
     * Inflates one product row without attaching it and fills price, struck-through original
     * price, rating, buyer count and a sold-out marker; the click listener gets the position,
     * product id and site type.
     */
    private LinearLayout createProductView(GrouponOut product,
            int productPosition) {

        LinearLayout productItem = (LinearLayout) inflater
                .inflate(GrouponLayouts.groupon_home_product, productContainer, false);
        ImageView productImg = (ImageView) productItem.findViewById(GrouponViewIds.groupon_home_product_img);
        TextView productTitle = (TextView) productItem.findViewById(GrouponViewIds.groupon_home_product_title);
        TextView productPriceTV = (TextView) productItem.findViewById(GrouponViewIds.groupon_home_product_price);
        TextView productDeletePriceTV = (TextView) productItem.findViewById(GrouponViewIds.groupon_home_product_delete_price);
        TextView productPercent = (TextView) productItem.findViewById(GrouponViewIds.groupon_home_product_positive_percent);
        TextView productBuyCount = (TextView) productItem.findViewById(GrouponViewIds.groupon_home_product_buycount);
        LinearLayout productAvaliableTV = (LinearLayout) productItem.findViewById(GrouponViewIds.groupon_home_prod_avaliable_linear);

        ImageLoader.getInstance().displayImage(productImg, product.getMiniImageUrl());
        productTitle.setText(product.getShortName());
        if (product.getPrice() != null) {
            productPriceTV.setText("￥" + product.getPrice().toString());
        }
        if (product.getOrigionalPrice() != null) {
            productDeletePriceTV.setText("￥" + product.getOrigionalPrice().toString());
        }
        if (product.getOrigionalPrice() != null) {
            // setFlags replaces every paint flag with strike-through, so anti-aliasing has to be
            // switched back on right after.
            TextPaint tp = productDeletePriceTV.getPaint();
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tp.setAntiAlias(true);
            // Overwrites the text set just above with two fixed decimals, e.g. an original price
            // of 12.5 shows as "￥12.50".
            productDeletePriceTV.setText("￥" + new DecimalFormat("0.00").format(product.getOrigionalPrice()));
        }
        Integer productRate;
        // A null or zero rating hides the rating view entirely rather than showing "0%好评".
        if (null != (productRate = product.getProductRate()) && productRate != 0) {
            String rate = String.valueOf(productRate);
            String bracketRate = rate + "%好评";
            SpannableStringBuilder style = new SpannableStringBuilder(bracketRate);
            try {
                android.text.style.ForegroundColorSpan colorSpan = new android.text.style.ForegroundColorSpan(
                        getActivity().getResources().getColor(
                                ColorResources.market_price_color));
                android.text.style.ForegroundColorSpan grayColor = new android.text.style.ForegroundColorSpan(
                        getActivity().getResources().getColor(
                                ColorResources.gray_7e7e7e));
                // The highlight covers the number and the percent sign: for 95 the text is
                // "95%好评", so characters 0 to 3 ("95%") are coloured and "好评" is grey.
                style.setSpan(colorSpan, 0, rate.length() + 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                style.setSpan(grayColor, rate.length() + 1,
                        bracketRate.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }catch (Exception e){}
            productPercent.setText(style);
        } else {
            productPercent.setVisibility(View.GONE);
        }
        if (product.getPeopleNumber() != null) {
            productBuyCount.setText(product.getPeopleNumber().toString()+"人购买");
        }
        long productId = product.getId();
        int siTeType = product.getSiteType();
        View.OnClickListener cl = new GrouponItemClickListener2(this, productPosition, productId,
                siTeType);
        productItem.setOnClickListener(cl);

        // && binds tighter than ||, so the marker shows when stock is known to be 0, or when the
        // status is 102 whatever the stock.
        if (product.getStockAvailable() != null && product.getStockAvailable() == 0
                || product.getStatus() == 102) {
            productAvaliableTV.setVisibility(View.VISIBLE);
        } else {
            productAvaliableTV.setVisibility(View.GONE);
        }
        return productItem;
    }

    /**
     * Stores the category id in the arguments bundle so onCreate can read it back under the same
     * key.
     */
    public static GrouponHomeViewPagerFragment newInstance(
            long virtualCategoryId) {
        GrouponHomeViewPagerFragment fragment = new GrouponHomeViewPagerFragment();
        Bundle args = new Bundle();
        args.putLong("virtualCategoryId", virtualCategoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one product page using the current productPage and productPageSize; the result
     * reaches handleMessage with what set to findGrouponPage.
     */
    final void loadProducts() {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> productParams = new HashMap<String, Object>();
        productParams.put("provinceid", AppSettings.getProvinceId());
        productParams.put("virtualcategoryid", virtualCategoryId);
        productParams.put("currentpage", productPage);
        productParams.put("pagesize", productPageSize);
        builder.applyParam("/groupon/findGrouponPage",
                productParams, new GrouponOutPageToken(this).getType());
        builder.setHttpMethod("get");
        builder.setCacheTime(900000L);
        builder.setCallBack(this.handler, GrouponViewIds.findGrouponPage);
        builder.execute();
    }

    // Hides the "show more" button and adds the remaining brands up to the maximum count.
    void showMoreBrands() {
        brandMoreView.setVisibility(View.GONE);
        // Positions passed here are 1-based, continuing from initialBrandCount (2) and stopping
        // at maxBrandCount, so at most 8 more brands are added, fewer if the list is shorter.
        for (int position = initialBrandCount; position < brandList.size() && position < maxBrandCount; position++) {
            GrouponBrandOut brand = brandList.get(position);
            brandContainer.addView(createBrandView(brand, position + 1));
        }
    }

    /**
     * Sets the flag and always returns true.
     */
    boolean markLoadingMore() {
        loadingMore = true;
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (null != args) {
            virtualCategoryId = args.getLong("virtualCategoryId", 0);
        }
        // Kept in a field because createBrandView, createProductView and the brand branch of
        // handleMessage inflate with it outside onCreateView.
        inflater = getLayoutInflater(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            final ViewGroup container, Bundle savedInstanceState) {
        // Paging state is reset here because this method can run again on the same instance, and
        // every call sends fresh first-page requests.
        productPage = 1;
        brandPage = 1;
        loadedProductCount = 0;
        productIndex = 1;
        hasMoreBrands = true;
        hasMoreProducts = true;
        loadingMore = false;
        tabView = (LinearLayout) inflater.inflate(GrouponLayouts.groupon_home_tab_listview, container, false);
        emptyView = (LinearLayout) inflater.inflate(
                GrouponLayouts.groupon_home_viewpager_empty, container, false);

        brandContainer = (LinearLayout) tabView.findViewById(GrouponViewIds.groupon_home_brandgroupon_list_linear);
        productContainer = (LinearLayout) tabView.findViewById(GrouponViewIds.groupon_home_product_lsit_linear);
        // One footer instance is reused for every page; handleMessage removes and re-adds it so it
        // stays below the newest items.
        loadingView = new LoadingView(productContainer.getContext());
        showProgress();
        // 商品信息
        loadProducts();
        // 品牌团信息
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> brandParams = new HashMap<String, Object>();
        brandParams.put("provinceid", AppSettings.getProvinceId());
        brandParams.put("virtualcategoryid", virtualCategoryId);
        brandParams.put("currentpage", brandPage);
        brandParams.put("pagesize", brandPageSize);
        builder.applyParam("/groupon/findGrouponBrandPage",
                brandParams, new GrouponBrandPageToken(this)
                        .getType());
        builder.setHttpMethod("get");
        builder.setCacheTime(900000L);
        builder.setCallBack(this.handler,
                GrouponViewIds.findGrouponBrandPage);
        builder.execute();

        return tabView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs for every message, so whichever response arrives first ends the progress display.
        cancelProgress();
        if (GrouponViewIds.findGrouponPage == msg.what) {
            // The footer is taken off before new rows are added, so rows are never placed below
            // it.
            productContainer.removeView(loadingView);
            loadingMore = false;
            ResultVO result = ((ResultVO) msg.obj);
            if (result.isOKHasData()) {
                GrouponPaginationOut paginationOut = (GrouponPaginationOut) (result
                        .getData());
                productTotalCount = paginationOut.getTotalCount();
                productList = paginationOut.getResultList();
                if (CollectionUtils.isNotEmpty(productList)) {
                    loadedProductCount += paginationOut.getResultList().size();
                    for (GrouponOut prod : productList) {
                        productContainer.addView(createProductView(prod,
                                productIndex++));
                    }
                    // With a total of 45 and pages of 20, the first page leaves 20 loaded, so the
                    // footer is added back; after the third page 45 are loaded and it is removed.
                    if (loadedProductCount < productTotalCount && !loadingMore) {
                        productContainer.addView(loadingView);
                    } else {
                        productContainer.removeView(loadingView);
                    }
                } else {
                    hasMoreProducts = false;
                }
            }else{
                hasMoreProducts = false;
            }

        } else if (GrouponViewIds.findGrouponBrandPage == msg.what) {
            ResultVO result = (ResultVO) msg.obj;
            if (result.isOKHasData()) {
                GrouponPaginationOut out = (GrouponPaginationOut) result
                        .getData();
                brandTotalCount = out.getTotalCount();
                brandList = out.getResultList();
                if (CollectionUtils.isNotEmpty(brandList)) {
                    // Counts brands drawn so far; it stops at initialBrandCount and doubles as the
                    // 1-based position passed to each row.
                    int brandPosition = 0;
                    for (GrouponBrandOut brand : brandList) {
                        if (brandPosition >= initialBrandCount) {
                            break;
                        }
                        brandPosition++;
                        brandContainer.addView(createBrandView(brand,
                                brandPosition));
                    }
                } else {
                    hasMoreBrands = false;
                }
                // The "show more" row depends on the server total, not on the list size, so it
                // appears for a total of 3 even if fewer entries came back.
                if (brandTotalCount > initialBrandCount) {
                    brandMoreView = (RelativeLayout) inflater.inflate(
                            GrouponLayouts.groupon_home_brandgroupon_button, brandContainer, false);

                    Button showMore = (Button) brandMoreView.findViewById(GrouponViewIds.brandgroupon_showmore);
                    // The remainder is computed from the server total, capped at maxBrandCount. For
                    // example, a total of 7 gives "（还剩5个）", since showMoreBrands adds only entries
                    // from brandList below maxBrandCount.
                    String bracketTime = "（还剩" + String.valueOf(Math.min(brandTotalCount, maxBrandCount) - initialBrandCount) + "个）";
                    String lookMore = "查看更多品牌" + bracketTime;
                    SpannableString sp;
                    SpannableStringBuilder style;
                    (sp = new SpannableString(lookMore))
                            .setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(getActivity(), 14)),
                                    0, "查看更多品牌".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(getActivity(), 10)),
                            "查看更多品牌".length(), lookMore.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    style = new SpannableStringBuilder(sp);
                    try {
                        style.setSpan(new android.text.style.ForegroundColorSpan(
                                getActivity().getResources().getColor(ColorResources.gray_7e7e7e)),
                                0, "查看更多品牌".length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        style.setSpan(new android.text.style.ForegroundColorSpan(
                                getActivity().getResources().getColor(ColorResources.gray_999999)),
                                "查看更多品牌".length(), lookMore.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        showMore.setText(style);
                    }catch (Exception e){}

                    // The click listener is built with this fragment and attached to the whole
                    // row, not only the button inside it.
                    View.OnClickListener handler = new RetryClickListener(this);
                    brandMoreView.setOnClickListener(handler);
                    brandContainer.addView(brandMoreView);
                }
            } else {
                hasMoreBrands = false;
                Logger.e("findGrouponBrandPage",result.isOK(),result.getData());
            }
        } else {
            // Any other message only clears the load-more flag.
            loadingMore = false;
        }

        // Totals start at 0 and the flags turn false only on failed or empty responses, so this
        // holds only after both requests have come back with nothing.
        if (0L == productTotalCount && brandTotalCount == 0 && !hasMoreProducts
                && !hasMoreBrands) {
            // Removing first keeps the empty view from being added twice when the check passes
            // again, since a view that already has a parent cannot be added.
            tabView.removeView(emptyView);
            brandContainer.setVisibility(View.GONE);
            productContainer.setVisibility(View.GONE);
            tabView.addView(emptyView);
        }
    }

    /**
     * Each time this page becomes visible, its LoadMoreListener is handed to
     * GrouponFragment.setHostCallback, so the host gets the listener of the page now on screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (true == isVisibleToUser) {
            GrouponFragment.setHostCallback(refreshListener);
        }
    }
}
