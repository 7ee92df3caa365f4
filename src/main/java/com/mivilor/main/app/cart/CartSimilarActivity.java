/*
 * Shows a screen of recommended products, optionally headed by the product passed in the launching
 * intent. onCreate reads the URL parameters and the serialized extra map, fills the header views
 * and sets up the grid. It then chooses a request by the from parameter. The home_chophands entry
 * calls loadSimilarProducts, which pages with lastId and replies under what 1. Any other entry
 * sends a single request that replies under what 2. handleMessage appends results to productList,
 * which SimilarProductAdapter renders, and switches the loading, no-data and content views;
 * loading and hasMore hold the paging state.
 */
package com.mivilor.main.app.cart;

import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.view.AutoHeightGridView;
import com.mivilor.main.app.cart.view.MyScrollView;
import com.mivilor.main.app.cart.vo.output.PmsFieldGeneralResult;
import com.mivilor.main.app.cart.vo.output.PmsFieldProduct;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查看“更多推荐”的界面
 */
@SuppressWarnings("unchecked")
public class CartSimilarActivity extends MainActivity {

    /**
     * 商品图片
     */
    private ImageView productImageView;
    /**
     * onCreate reads this and the other header values below from the intent's extra map; they stay
     * null when that map is absent.
     */
    private String productPicUrl;

    /**
     * cn_name 名
     */
    private TextView cnNameTextView;
    private String cnName;

    /**
     * 斩手价标签
     */
    private TextView tagTextView;
    private String tag;

    /**
     * 商品价格
     */
    private TextView priceTextView;
    private String price;
    
    private TextView yhdPriceTextView;
    /**
     * Shown with the 商城价 prefix, and only when non-empty.
     */
    private String yhdPrice;
    /**
     * 商品详情链接
     */
    String productDetailUrl;

    /**
     * 活动id
     */
    private Long activityId;

    /**
     * 相似商品列表
     */
    private MyScrollView contentScrollView;
    /**
     * 相似商品GridView
     */
    private AutoHeightGridView similarGridView;
    /**
     * 相似商品列表
     */
    List<PmsFieldProduct> productList;
    /**
     * 相似商品Adapter
     */
    private SimilarProductAdapter adapter;

    /**
     * Made visible when a reply with what 1 leaves productList empty.
     */
    private LinearLayout noDataLayout;

    /**
     * 商品详情
     */
    private LinearLayout productLayout;

    /**
     * 推荐商品头部
     */
    private LinearLayout similarHeaderLayout;

    /**
     * 入口页面Flag
     */
    String from;

    /**
     * productId
     */
    private String productId;

    /**
     * pmId
     */
    private String pmId;

    /**
     * merchantId
     */
    private String merchantId;

    /**
     * Page Id
     */
    private String pageId;

    /**
     * 分页请求的尾指针（上次结果最后一个商品id）
     */
    private String lastId;

    /**
     * 页面加载状态
     */
    boolean loading = false;

    /**
     * 是否有更多
     */
    boolean hasMore = true;

    /**
     * 加载中菊花转
     */
    LinearLayout loadingLayout;

    /**
     * Grid adapter that reads productList directly, so callers must call notifyDataSetChanged
     * after they change that list.
     */
    final class SimilarProductAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        /**
         * Package-visible link to the enclosing activity for code that holds only the adapter.
         */
        final CartSimilarActivity activity = CartSimilarActivity.this;

        public SimilarProductAdapter() {
            this.inflater = CartSimilarActivity.this.getLayoutInflater();
        }

        /**
         * View holder stored in each row's tag, so findViewById runs only when a row is inflated.
         */
        final class SimilarItemHolder {
            /**
             * 商品图
             */
            RectImageView productImage;
            /**
             * 商品名
             */
            private TextView nameText;
            /**
             * 售价
             */
            private TextView priceText;

            /**
             * 加入购物车按钮
             */
            private LinearLayout addCartLayout;
        }

        @Override
        public final int getCount() {
            return productList.size();
        }

        @Override
        public final Object getItem(int position) {
            return productList.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The position doubles as the id, so the id that item-click listeners receive equals
            // the row index.
            return position;
        }

        @Override
        public final View getView(int position, View back, ViewGroup parent) {
            SimilarItemHolder holder;
            // A view without a holder tag cannot be reused, so a fresh row is inflated in its
            // place.
            if (back == null || back.getTag() == null) {
                back = inflater.inflate(CartResources.LayoutRes.cart_similar_item, null);
                holder = new SimilarItemHolder();
                holder.productImage = (RectImageView) back.findViewById(CartResources.IdRes.product_img);
                holder.nameText = (TextView) back.findViewById(CartResources.IdRes.name_tv);
                holder.priceText = (TextView) back.findViewById(CartResources.IdRes.price_tv);
                holder.addCartLayout = (LinearLayout) back.findViewById(CartResources.IdRes.addcart_linear);
                back.setTag(holder);
            } else {
                holder = (SimilarItemHolder) back.getTag();
            }

            // Each row shows the nested PmsHedwigProduct of the PmsFieldProduct at this position.
            final PmsHedwigProduct product = productList.get(position).getPmsHedwigProduct();
            BitmapUtil.getInstance().displayImage(holder.productImage, product.getPic_url());
            holder.nameText.setText(product.getProductCName());
            // The price comes from getNon_price and is formatted by AppUtils.formatPrice before
            // the price spans are applied.
            AppUtils.setPriceSpans(holder.priceText, String.valueOf(AppUtils.formatPrice(product.getNon_price())));
            // A new listener is set on every bind, so the add-cart button of a recycled row acts
            // on the product and position shown now.
            holder.addCartLayout.setOnClickListener(new SimilarProductActionClickListener(this, product, position));
            return back;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(CartResources.LayoutRes.cart_similar_activity);
        this.setActionBar();

        //标题
        this.mTitleName.setText("更多商品推荐");

        //返回按钮
        this.mLeftOperationImageView.setBackgroundResource(CartResources.DrawableRes.back_normal);

        //页面参数
        productId = this.getUrlParam().get("productId");
        pmId = this.getUrlParam().get("pmId");
        merchantId = this.getUrlParam().get("merchantId");
        from = this.getUrlParam().get("from");

        // Each value read from the extra map is cast to String, except activityId, which must be a
        // Long; any other stored type throws ClassCastException.
        @SuppressWarnings("rawtypes")
        HashMap extro = (HashMap) this.getIntent().getSerializableExtra("extra");

        if (extro != null) {
            productPicUrl = (String) extro.get("productPicUrl");
            price = (String) extro.get("price");
            tag = (String) extro.get("tag");
            cnName = (String) extro.get("cnName");
            yhdPrice = (String) extro.get("yhdPrice");
            productDetailUrl = (String) extro.get("productDetailUrl");
            activityId = (Long) extro.get("activityId");
        }

        similarGridView = (AutoHeightGridView) this.findViewById(CartResources.IdRes.ahgv_similar_product);
        priceTextView = (TextView) this.findViewById(CartResources.IdRes.tv_chop_hands_price);
        yhdPriceTextView = (TextView) this.findViewById(CartResources.IdRes.tv_chop_hands_yhd_price);
        cnNameTextView = (TextView) this.findViewById(CartResources.IdRes.tv_cn_name);
        tagTextView = (TextView) this.findViewById(CartResources.IdRes.tv_chop_hands_tag);
        productImageView = (ImageView) this.findViewById(CartResources.IdRes.iv_product_pic);

        productLayout = (LinearLayout) this.findViewById(CartResources.IdRes.ll_product);
        similarHeaderLayout = (LinearLayout) this.findViewById(CartResources.IdRes.ll_similar_header_root);
        loadingLayout = (LinearLayout) this.findViewById(CartResources.IdRes.ll_loading);
        contentScrollView = (MyScrollView) this.findViewById(CartResources.IdRes.sv_content);
        noDataLayout = (LinearLayout) this.findViewById(CartResources.IdRes.ll_no_data);

        // Created before the adapter, because the adapter's getCount reads productList directly.
        productList = new ArrayList<PmsFieldProduct>();
        adapter = new SimilarProductAdapter();

        //非斩手价入口时隐藏商品详情
        if (!"home_chophands".equalsIgnoreCase(from)) {
            // The product header stays only for the home_chophands entry; this comparison ignores
            // case.
            productLayout.setVisibility(View.GONE);
        }

        // This and the header checks below fill a view only when its value is non-empty, so
        // otherwise the layout's default remains.
        if (!TextUtils.isEmpty(cnName)) {
            cnNameTextView.setText(cnName);
        }
        if (!TextUtils.isEmpty(tag)) {
            tagTextView.setVisibility(View.VISIBLE);
            tagTextView.setText(tag);
        }
        if (!TextUtils.isEmpty(yhdPrice)) {
        	yhdPriceTextView.setText("商城价 "+ yhdPrice);
        }
        if (!TextUtils.isEmpty(productPicUrl)) {
            BitmapUtil.getInstance().displayImage(productImageView, productPicUrl);
        }
        if (!TextUtils.isEmpty(price)) {
            // priceIndex is where the integer part ends: for a value such as ¥12.50 it is 3 (the
            // dot), and for ¥99 it is 3 (the full length).
            int priceIndex = price.indexOf('.') == -1 ? price.length() : price.indexOf('.');
            Spannable span = new SpannableString(price);
            // Enlarges the characters from index 1 up to priceIndex and leaves the first character
            // out; for ¥12.50 that is 12.
            span.setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(this, 18f)),
                    1, priceIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // The builder copy keeps the size span, and a red colour is then laid over the whole
            // string.
            Spannable spanRed = new SpannableStringBuilder(span);
            spanRed.setSpan(new ForegroundColorSpan(this.getResources().getColor(CartResources.ColorRes.red_ff3c25)),
                    0, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            priceTextView.setText(spanRed);
        }

        if (!TextUtils.isEmpty(productDetailUrl)) {
            // The header can be clicked only when a detail URL was supplied.
            productLayout.setOnClickListener(new ChophandPriceClickListener(this));
        }

        similarGridView.setAdapter(adapter);
        // Keeps the grid from taking focus.
        similarGridView.setFocusable(false);
        similarGridView.setOnItemClickListener(new SimilarProductItemClickListener(this));
        contentScrollView.setOnScrollListener(new SimilarScrollListener(this));

        if (NetworkUtil.isNetworkAvailable(this)) {
            // Only the exact lower-case spelling takes the paging path. HOME_CHOPHANDS, for
            // example, keeps the header but goes to the single-request branch.
            if ("home_chophands".equals(from)) {
                // pageId is passed again as the page id for the tracking batches in handleMessage.
                pageId = "14000";
                loadSimilarProducts();
                CartTracker.trackOrderListPage();
            } else {
                pageId = "25000";
                HashMap<String, Object> request = new HashMap<String, Object>();
                request.put("productId", productId);
                request.put("provinceId", AppSettings.CoreSettings.getProvinceId());
                request.put("merchantId", merchantId);
                request.put("pmId", pmId);
                // Asks for 20 products in one request; this path sends no lastId cursor.
                request.put("productNum", 20L);
                request.put("pageid", "25000");
                request.put("tpa", "1");
                RequestBuilder builder = AppContext.createRequest();
                builder.setRequest("/brain/detailForSeeAndSeeProduct", request, new SimilarGeneralResultToken(this).getType());
                // The reply reaches handleMessage with what 2.
                builder.setHandler(handler, 2);
                builder.execute();

                CartTracker.trackSearchProduct(String.valueOf(pmId));
            }
        } else {
            // With no network, no request is sent: the spinner is hidden and a toast is shown.
            loadingLayout.setVisibility(View.GONE);
            UiUtils.showToast("无网络");
        }
    }

    /**
     * 拉取相似商品列表
     */
    final void loadSimilarProducts() {
        //loading状态
        loading = true;

        HashMap<String, Object> request = new HashMap<String, Object>();
        request.put("productId", productId);

        //下次请求的尾指针
        if (!TextUtils.isEmpty(lastId)) {
            // lastId is sent only after a page has loaded, so the first call leaves it out.
            request.put("lastId", lastId);
        }

        request.put("provinceId", AppSettings.CoreSettings.getProvinceId());
        request.put("merchantId", merchantId);
        request.put("pmId", pmId);
        // Null when no extra map was passed.
        request.put("activityId", activityId);
        request.put("number", 20);

        RequestBuilder builder = AppContext.createRequest();
        builder.setRequest("/mobileservice/getSimilarProducts", request, new SimilarGeneralResultTypeToken(this).getType());
        // what 1 routes the reply to the paging branch of handleMessage.
        builder.setHandler(handler, 1);
        builder.execute();
    }

    @Override
    public void handleMessage(Message msg) {
        // Both branches cast msg.obj and call it without a null check, so each request must
        // deliver a ResultVO.
        switch (msg.what) {
            case 1:
                // The spinner is hidden on every reply with what 1, whatever the outcome.
                loadingLayout.setVisibility(View.GONE);

                @SuppressWarnings("unchecked")
                ResultVO<PmsFieldGeneralResult> result = (ResultVO<PmsFieldGeneralResult>) msg.obj;
                if (result.isOKHasData()) {
                    PmsFieldGeneralResult pmsFieldGeneralResult = result.getData();
                    if (pmsFieldGeneralResult != null) {

                        //相似商品列表
                        List<PmsFieldProduct> pmsFieldProductList = pmsFieldGeneralResult.getPmsFieldProductList();

                        //查询结果列表
                        if (pmsFieldProductList != null && pmsFieldProductList.size() > 0) {

                            //设置数据
                            productList.addAll(pmsFieldProductList);
                            // The last product's id becomes the cursor for the next
                            // loadSimilarProducts call: if the page ends with product 123, the
                            // next request sends lastId 123.
                            lastId = "" + pmsFieldProductList.get(pmsFieldProductList.size() - 1).getPmsHedwigProduct().getProductId();
                            adapter.notifyDataSetChanged();

                            //运营位统计
                            int listLength = pmsFieldProductList.size();
                            List<String> tcList = new ArrayList<String>();
                            List<String> tceList = new ArrayList<String>();
                            for (int i = 0; i < listLength; i++) {
                                // Null entries are skipped, so the tracking lists may be shorter
                                // than the page, but they stay aligned with each other.
                                if (pmsFieldProductList.get(i) != null) {
                                    PmsHedwigProduct product = pmsFieldProductList.get(i).getPmsHedwigProduct();
                                    tcList.add(product.getTcCode());
                                    tceList.add(product.getTceCode());
                                }
                            }
                            Tracker.trackBatch(pageId, null, "brain", tcList, tceList);

                        } else {
                            loadingLayout.setVisibility(View.GONE);
                            // An empty page ends paging by clearing hasMore.
                            hasMore = false;
                        }
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                    }
                } else {//无数据
                    // A failed or data-less reply ends paging only while the network is up; when
                    // offline, hasMore stays true.
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        hasMore = false;
                        // The all-loaded toast appears only when some products are already listed.
                        if (productList.size() != 0) {
                            UiUtils.showToast("已加载全部");
                        }
                    }
                    loadingLayout.setVisibility(View.GONE);
                }

                // Checked after every outcome: an empty productList switches to the no-data view.
                if (productList.size() == 0) {
                    loadingLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }

                //重置loading
                loading = false;
                break;
            // Single-request reply: it appends products without touching lastId, hasMore or
            // loading, and any empty or failed result hides the whole scroll content.
            case 2:
                loadingLayout.setVisibility(View.GONE);

                @SuppressWarnings("unchecked")
                ResultVO<PmsFieldGeneralResult> searchResult = (ResultVO<PmsFieldGeneralResult>) msg.obj;
                if (searchResult.isOKHasData()) {
                    PmsFieldGeneralResult pmsFieldGeneralResult = searchResult.getData();
                    if (pmsFieldGeneralResult != null && pmsFieldGeneralResult.getPmsFieldProductList() != null
                            && pmsFieldGeneralResult.getPmsFieldProductList().size() > 0) {

                        //相似商品列表
                        List<PmsFieldProduct> pmsFieldProductList = pmsFieldGeneralResult.getPmsFieldProductList();

                        //设置数据
                        productList.addAll(pmsFieldProductList);
                        adapter.notifyDataSetChanged();

                        //运营位统计
                        int listLength = pmsFieldProductList.size();
                        List<String> tcList = new ArrayList<String>();
                        List<String> tceList = new ArrayList<String>();
                        for (int i = 0; i < listLength; i++) {
                            if (pmsFieldProductList.get(i) != null) {
                                PmsHedwigProduct product = pmsFieldProductList.get(i).getPmsHedwigProduct();
                                tcList.add(product.getTcCode());
                                tceList.add(product.getTceCode());
                            }
                        }
                        Tracker.trackBatch(pageId, null, "brain", tcList, tceList);

                    } else {
                        contentScrollView.setVisibility(View.GONE);
                    }
                } else {
                    contentScrollView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
