/*
 * Shows a paged list of advertised products for one second-level category. A horizontal tab strip
 * and a foldable category grid let the user switch categories, and cart and footprint buttons sit
 * alongside. onCreate checks the URL parameters, wires the views to listener objects that each
 * receive this activity, and requests the subcategory list. Those listeners work through the
 * package-visible fields and the static helpers selectCategory, isPageFull, endProgress and
 * syncCategorySelection. reload resets paging and calls loadAdProducts. progressCount is shared by
 * every request so that one loading indicator covers them all. The cart badge is refreshed on
 * start and on cart-add events and is drawn in handleMessage.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.adapter.AdProductAdapter;
import com.mivilor.main.app.search.adapter.AdCategoryAdapter;
import com.mivilor.main.app.search.footmark.FootPrintActivity;
import com.mivilor.main.app.search.helper.AdProductPageHelper;
import com.mivilor.main.app.search.helper.SearchRequests;
import com.mivilor.main.app.search.view.AdListView;
import com.mivilor.main.app.search.view.AdTabController;
import com.mivilor.main.app.search.view.UnfoldableView;
import com.mivilor.main.app.search.view.shading.GlanceFoldShading;
import com.mivilor.main.app.search.vo.ADCateVO;
import com.mivilor.main.app.search.vo.AdProductVO;
import com.mivilor.main.app.search.vo.CountCartVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热卖推荐商品页
 */
public class AdProductActivity extends MainActivity {

    /**
     * First-level category id. It must be all digits and is sent as "id" in the subcategory
     * request.
     */
    private String navCategoryId;
    /**
     * Category whose products are listed. It must be digits when the page opens, and
     * selectCategory replaces it when the user picks another category.
     */
    String frontCategoryId;

    /**
     * Required ad code, sent as "code" with every product request.
     */
    private String adCode;

    /** horizontal scroll view */
    HorizontalScrollView pager;

    /**
     * Built over the same categories list as categoryAdapter, so a tab index and a grid position
     * refer to the same category.
     */
    AdTabController tabController;

    /** 分类展开锚点 */
    View anchorView;
    /** 分类收起锚点 */
    private View anchorReverseView;
    /** gridview的容器，展开时显示 */
    RelativeLayout categoryLayout;

    /** 分类导航 */
    UnfoldableView unfoldableView;

    /** 商品列表 */
    AdListView listView;
    /** 空白内容 */
    View emptyView;
    /** 二级分类 */
    AdCategoryAdapter categoryAdapter;
    private GridView categoryGrid;
    /** 通码活动商品 */
    AdProductAdapter productAdapter;

    /** 导航图标 */
    private ImageButton cartButton;
    private ImageButton footprintButton;

    private TextView cartNumView;

    /** 接口调用计数器，用于控制loading显示 */
    int progressCount = 0;

    /** 列表数据 */
    List<ADCateVO> categories = new ArrayList<ADCateVO>();
    /**
     * Both lists are passed by reference to adapters. reload clears products in place, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<AdProductVO> products = new ArrayList<AdProductVO>();

    /**
     * 下一页起始位置
     */
    long nextBlockStartIndex = 0;
    /**
     * Compared with the batch size of 10 in isPageFull and reset to 0 by reload.
     */
    int pageCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SearchResourceIds.Layout2.search_ad_products_activity);

        navCategoryId = getUrlParam().get("navCategoryId");
        frontCategoryId = getUrlParam().get("frontCategoryId");
        adCode = getUrlParam().get("adCode");

        // 必须有一级栏目ID和adcode
        if ((TextUtils.isEmpty(navCategoryId) || !TextUtils.isDigitsOnly(navCategoryId))
                ||(TextUtils.isEmpty(frontCategoryId) || !TextUtils.isDigitsOnly(frontCategoryId))
                || TextUtils.isEmpty(adCode)) {
            // Leaves the page when any required value is missing or malformed. For example,
            // navCategoryId "12a" fails isDigitsOnly and the activity finishes before any view is
            // touched.
            finish();
            return;
        }

        String title = getUrlParam().get("title");
        if (TextUtils.isEmpty(title)) {
            // Fallback title when the URL supplies none.
            title = "热卖推荐";
        }

        setActionBar();
        this.mLeftOperationImageView.setBackgroundResource(SearchResourceIds.Drawable2.back_normal);
        mTitleName.setText(title);

        // #region 热卖推荐商品列表视图
        listView = (AdListView) findViewById(SearchResourceIds.Id.list);
        // The paging listener gets the activity so it can read paging state and trigger further
        // loads.
        listView.setPagingableListener(new AdPagingListener(this));
        emptyView = findViewById(SearchResourceIds.Id.empty);

        productAdapter = new AdProductAdapter(this, products);
        listView.loadFooterView();
        listView.setAdapter(productAdapter);
        listView.removeFooterView();

        // #endregion

        // #region 二级类目切换导航
        pager = (HorizontalScrollView) findViewById(SearchResourceIds.Id.pager);
        // 初始化后，隐藏切换导航
        pager.setVisibility(View.INVISIBLE);

        // The tab strip starts invisible and is created over the still-empty categories list,
        // which fills later.
        tabController = new AdTabController(this, pager, categories);

        // #region 分类浮层内容

        // 展开后的触发锚点
        anchorView = findViewById(SearchResourceIds.Id.anchor);
        // The anchor and the category overlay both start hidden.
        anchorView.setVisibility(View.INVISIBLE);

        categoryLayout = (RelativeLayout) findViewById(SearchResourceIds.Id.categorys);
        categoryLayout.setVisibility(View.INVISIBLE);

        // 展开后，点击可收起
        anchorReverseView = categoryLayout.findViewById(SearchResourceIds.Id.anchor_reverse);

        // #region 展开内容
        categoryGrid = (GridView) categoryLayout.findViewById(SearchResourceIds.Id.category_content);
        // The grid adapter shares the categories list with the tab controller.
        categoryAdapter = new AdCategoryAdapter(this, categories);
        categoryGrid.setAdapter(categoryAdapter);
        // #endregion

        // #region 手势类控制
        unfoldableView = (UnfoldableView) findViewById(SearchResourceIds.Id.unfoldable_view);

        Bitmap glanceBitmap = BitmapFactory.decodeResource(getResources(), SearchResourceIds.Drawable2.search_unfold_glance);
        unfoldableView.setFoldShading(new GlanceFoldShading(this, glanceBitmap));

        // With gestures off, the overlay only folds or unfolds through the anchor clicks, back
        // presses and selectCategory.
        unfoldableView.setGesturesEnabled(false);
        // #endregion

        // #endregion

        // #region 导航图标逻辑
        this.cartButton = ((ImageButton) findViewById(SearchResourceIds.Id.ad_ghost_cart));
        this.cartNumView = ((TextView) findViewById(SearchResourceIds.Id.ad_ghost_cart_num));
        this.footprintButton = ((ImageButton) findViewById(SearchResourceIds.Id.ad_ghost_footprint));

        cartButton.setVisibility(View.VISIBLE);
        footprintButton.setVisibility(View.VISIBLE);
        // #endregion

        // #region 控件逻辑
        ProductSelectCallback categorySelectListener = new ProductSelectCallback(this);

        // One callback instance serves both the tab strip and the grid, so either control switches
        // categories in the same way.
        tabController.setSelectListener(categorySelectListener);
        categoryAdapter.setListener(categorySelectListener);

        anchorView.setOnClickListener(new AdProductClickListener(this));

        anchorReverseView.setOnClickListener(new AdProductFoldClickListener(this));

        unfoldableView.setOnFoldingListener(new AdProductFoldingListener(this));

        // Both buttons share one listener class, which tells them apart by view id.
        cartButton.setOnClickListener(new GhostClickListener());
        footprintButton.setOnClickListener(new GhostClickListener());
        // #endregion

        // 获取栏位二级分类数据
        beginProgress();
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("id", navCategoryId);
        requestBuilder.applyParam("/mobileservice/getMobSubCategorysById", paramMap, new AdCateTypeToken(this).getType());
        // The subcategory response is cached for 10 * 60 * 1000 = 600000 ms, which is ten minutes.
        requestBuilder.setCacheTime(10 * 60 * 1000);
        requestBuilder.setCallBack(new SubCategoriesCallback(this));
        requestBuilder.execute();

        // Subscribes to cart-add events so onEvent can refresh the badge.
        register("com.mivilor.main.event.EVENT_CARTADD");
    }

    /**
     * Requests one batch of ads starting at nextBlockStartIndex for the current frontCategoryId.
     * It does not call beginProgress itself, so callers such as reload must start the count first.
     */
    final void loadAdProducts() {
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("code", adCode);
        parameterMap.put("reqsrc", "mobilesearch");
        parameterMap.put("frontCategoryId", frontCategoryId);
        // Batch size of 10. isPageFull compares pageCount against the same number.
        parameterMap.put("biddingAdNum", 10);
        // 设置下一页起始下标
        parameterMap.put("nextBlockStartIndex", nextBlockStartIndex);

        requestBuilder.applyParam("/biddingAdService/singleCateCpc", parameterMap, new AdTypeToken(this).getType());

        requestBuilder.setCallBack(new AdResultHandler(this));

        requestBuilder.execute();
    }

    /**
     * 切换到指定分类并重新加载商品
     */
    static void selectCategory(AdProductActivity activity, long categoryId) {
        // Moves both highlights back to the first position, swaps the category, reloads, and folds
        // the overlay away if it is open or opening.
        activity.categoryAdapter.setSelectedPosition(0);
        activity.tabController.moveSelect(0);
        activity.frontCategoryId = Long.toString(categoryId);
        activity.reload();
        if (activity.unfoldableView != null
                && (activity.unfoldableView.isUnfolded() || activity.unfoldableView.isUnfolding())) {
            activity.unfoldableView.foldBack();
        }
    }

    /**
     * pageCount 达到每页请求数量(10)时返回true
     */
    static boolean isPageFull(AdProductActivity activity) {
        // True only for exactly 10; a page count of 7 returns false.
        return activity.pageCount == 10;
    }

    /**
     * 重新显示商品列表
     */
    final void reload() {
        // Clears the old results and paging state before any new request, so the list and the
        // empty view never show stale data.
        products.clear();
        nextBlockStartIndex = 0;
        pageCount = 0;
        productAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);

        // 加载目标二级分类的广告数据
        if (frontCategoryId != null) {
            // The digits check runs before parseLong. An id of "abc" or "0" clears the list and
            // shows the empty view without sending a request or starting progress.
            if (TextUtils.isDigitsOnly(frontCategoryId)) {
                long id = Long.parseLong(frontCategoryId);
                if (id > 0) {
                    beginProgress();
                    loadAdProducts();
                }
            }
        }
    }

    /**
     * 进度条计数开始
     */
    private void beginProgress() {
        // Example: two requests begin, and the count goes 0 to 1 (indicator shown) and then to 2.
        // The first to end lowers it to 1 and the indicator stays. The second lowers it to 0 and
        // the indicator closes.
        if (progressCount == 0) {
            showProgress();
        }

        progressCount++;
    }

    /**
     * 进度条计数结束，计数归零时关闭进度条
     */
    static void endProgress(AdProductActivity activity) {
        // The guard keeps the count from going negative if endProgress is called more times than
        // beginProgress.
        if (activity.progressCount > 0) {
            activity.progressCount--;
            if (activity.progressCount == 0) {
                activity.cancelProgress();
            }
        }
    }

    /**
     * 将当前分类同步到分类浮层和切换导航的选中位置
     */
    static void syncCategorySelection(AdProductActivity activity) {
        for (ADCateVO category : activity.categories) {
            // Parses frontCategoryId on every pass. The loop does not break, so if several
            // categories match, the last match sets the selection.
            if (category.getCategoryId() == Long.valueOf(activity.frontCategoryId).longValue()) {
                int index = activity.categories.indexOf(category);
                activity.categoryAdapter.setSelectedPosition(index);
                activity.tabController.moveSelect(index);
            }
        }
    }

    /**
     * 没有商品时显示空白内容
     */
    final void showEmpty(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final void unfoldCategory(View v) {
        // Unfolds from the clicked view into the category overlay.
        unfoldableView.unfold(v, categoryLayout);
    }

    @Override
    public void handleMessage(Message msg) {
        // Matches the id that onStart and onEvent pass to countCart.
        if (msg.what == SearchResourceIds.Id.interface_type_count_cart) {
            ResultVO<CountCartVO> data = (ResultVO<CountCartVO>) msg.obj;
            // Only a result with return code "0" and a non-null map changes the badge; anything
            // else leaves it as it was.
            if (data != null && "0".equals(data.getRtn_code())) {
                if (data.getData() != null) {
                    Map<String, Integer> map = data.getData().getResultData();
                    if (map != null) {
                        Integer num = map.get("num");
                        if (num != null && num > 0) {
                            // For example, 150 shows "99+", 5 shows "5", and 0 or a missing "num"
                            // hides the badge and resets its text to "0".
                            if (num > 99) {
                                this.cartNumView.setText("99+");
                                this.cartNumView.setVisibility(View.VISIBLE);
                            } else {
                                this.cartNumView.setText(String.valueOf(num));
                                this.cartNumView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            this.cartNumView.setText("0");
                            this.cartNumView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AdProductPageHelper.onPageStart();
        // Refreshes the cart count each time the page becomes visible.
        SearchRequests.countCart(handler, SearchResourceIds.Id.interface_type_count_cart);
    }

    @Override
    public void onEvent(String event, Bundle bundle) {
        if ("com.mivilor.main.event.EVENT_CARTADD".equals(event)) {
            SearchRequests.countCart(handler, SearchResourceIds.Id.interface_type_count_cart);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first folds an open or opening overlay, and only closes the page when the overlay
        // is already folded.
        if (unfoldableView != null && (unfoldableView.isUnfolded() || unfoldableView.isUnfolding())) {
            unfoldableView.foldBack();
        } else {
            super.onBackPressed();
        }
    }

    private final class GhostClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            final int id = v.getId();
            // 购物车
            if (id == SearchResourceIds.Id.ad_ghost_cart || id == SearchResourceIds.Id.ad_ghost_cart_num) {
                Intent target =
                        AppContext.getUrlIntent("yhd://cart", "yhd://search", null);
                startActivity(target);
                // 足迹
            } else if (id == SearchResourceIds.Id.ad_ghost_footprint) {
                Intent target = new Intent(AdProductActivity.this, FootPrintActivity.class);
                // Opens the footprint page with a mode extra of 1.
                target.putExtra("mode", 1);
                AppContext.launchActivity(AdProductActivity.this, target);
            }
        }
    }

    /** 分类切换监听器 */
    public interface CategorySelectListener {
        /**
         * 分类切换监听方法
         */
        void onCategorySelected(int flag, int position, long id);
    }

}
