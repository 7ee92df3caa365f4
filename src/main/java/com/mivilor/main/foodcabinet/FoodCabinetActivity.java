/*
 * Shows two tabs, products the user has bought and products recently viewed, switched through the
 * title toggle. The bought tab pages through queryUserBoughtProductList via loadNextPage.
 * handleResult appends each page to BoughtProductAdapter and adds or removes the loading footer
 * against the reported total. The recently viewed tab reads history from RecentlyBrowseDao, then
 * asks getProductDetails for fresh data on the non-groupon items and merges the reply into the
 * same list its adapter shows. tabMode records the tab on screen, and both tab methods return
 * early when it already matches.
 */
package com.mivilor.main.foodcabinet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapter.BrowseHistoryAdapter;
import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.RecentlyBrowseDao;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FoodCabinetActivity extends MainActivity {
    List<RecentlyBrowseVO> recentlyBrowseList;  //最近浏览
    private LinearLayout buyedLayout, recentlyLayout;
    ListView productListView;
    BrowseHistoryAdapter recentlyAdapter;
    private BoughtProductAdapter buyedAdapter;
    private ScrollView recentlyNullView, buyedNullView;
    RecentlyBrowseDao browseManager;// 最近浏览manager
    private View footerView;

    /**
     * -1 means no tab yet; onResume resets it to -1 so showRecentlyTab gets past its guard again.
     */
    private int tabMode = -1;
    public static final int TAB_MODE_RECENTLY = 1;
    public static final int TAB_MODE_BOUGHT = 0;

    private ApiRequestTask buyedListTask;
    private ApiRequestTask productDetailsTask;

    private RecentItemClickListener itemClickListener;

    private ListView recentlyListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_cabine);

        browseManager = new RecentlyBrowseDao(this);

        initializeView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both request tasks are passed to ResultValidator.cancelTask; either field may still be
        // null if that request was never started.
        ResultValidator.cancelTask(buyedListTask);
        ResultValidator.cancelTask(productDetailsTask);
    }

    @Override
    protected void onPause() {
        // Baidu page timing: onPageEnd here pairs with onPageStart in onResume under the same page
        // name.
        StatService.onPageEnd(this, "cabinetpage");
        DebugLog.error("统计：购物足迹结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "cabinetpage");
        DebugLog.error("统计：购物足迹启动");
        super.onResume();
        // When the recently tab is current, tabMode is cleared so history is reread from the
        // database each time the screen returns. This includes the first resume after
        // initializeView marked mode 1. The cart count is refreshed on every resume.
        if (tabMode == TAB_MODE_RECENTLY) {
            tabMode = -1;
            showRecentlyTab();
        }
        getCartCount();
    }

    /**
     * The mode extra picks the first tab: 0 opens bought, and 1 opens recently viewed and also
     * hides the toggle in showRecentlyTab. A missing extra reads as 0.
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, FoodCabinetActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    /**
     * 确认删除单条浏览历史
     */
    static void showDeleteDialog(FoodCabinetActivity activity, long id) {
        // Confirming passes the activity and the history row id to RemoveItemConfirmListener;
        // cancel has no listener.
        DialogHelper.showDialogNoCancel(activity,
                "删除浏览历史?", "确认删除选择的浏览历史?", "确定", "取消",
                new RemoveItemConfirmListener(activity, id), null);
    }

    private void showBoughtTab() {
        // The clear button is hidden because it only opens the clear-history dialog. The first
        // page is fetched only when nothing is loaded yet, so returning to this tab keeps earlier
        // pages.
        if (this.tabMode == TAB_MODE_BOUGHT) return;
        this.tabMode = TAB_MODE_BOUGHT;
        hideRightButton();
        buyedLayout.setVisibility(View.VISIBLE);
        recentlyLayout.setVisibility(View.GONE);
        setToggleButton(false, "买过的", "看过的");
        if (this.buyedAdapter == null || this.buyedAdapter.getCount() == 0) {
            this.productListView.setOnScrollListener(scrollListener);
            loadNextPage();
        }
    }

    /**
     * For each history entry, this scans the fresh list for the same product id. A match replaces
     * the entry's ProductVO and carries the old merchant info onto the new object. An entry with
     * no match keeps its stored product but is marked not buyable. For example, history ids [5, 7]
     * and a fresh list [7] update 7 and set canBuy false on 5.
     */
    private static void mergeProductInfo(List<RecentlyBrowseVO> l, List<ProductVO> p) {
        // 用最新商品信息替换最近浏览中的商品，未查到的商品置为不可购买
        for (int i = 0; i < l.size(); i++) {
            RecentlyBrowseVO t = l.get(i);
            boolean found = false;
            for (int j = 0; j < p.size(); j++) {
                ProductVO oldProduct = t.getProductVO();
                ProductVO newProduct = p.get(j);
                // 判断id是否相同
                if (oldProduct.getProductId().longValue() == newProduct.getProductId().longValue()) {
                    found = true;
                    t.setProductVO(newProduct);// 数据最新商品
                    newProduct.setMerchantInfoVO(oldProduct.getMerchantInfoVO());
                }
            }
            if (!found) {
                t.getProductVO().setCanBuy(false);
            }
        }
    }

    /**
     * The clear (清空) title button is offered only while there is history to clear.
     */
    private void updateEmptyView(boolean isEmpty) {
        if (isEmpty) {
            hideRightButton();
            recentlyListView.setVisibility(View.GONE);
            recentlyNullView.setVisibility(View.VISIBLE);
        } else {
            setRightButton("清空");
            recentlyListView.setVisibility(View.VISIBLE);
            recentlyNullView.setVisibility(View.GONE);
        }
    }

    private void showRecentlyTab() {
        if (this.tabMode == TAB_MODE_RECENTLY) return;
        this.tabMode = TAB_MODE_RECENTLY;
        setToggleButton(true, "买过的", "看过的");
        buyedLayout.setVisibility(View.GONE);
        recentlyLayout.setVisibility(View.VISIBLE);
        // Opened directly in mode 1, the toggle is hidden and the title set, so this screen shows
        // history alone.
        if (getIntent().getIntExtra("mode", 0) == 1) {
            hiddenToggleButton();
            setTitle("最近浏览");
        }
        // History is reread on each entry to the tab and a new adapter is built on this list,
        // which mergeProductInfo later updates in place.
        recentlyBrowseList = browseManager.queryAll();
        if (!recentlyBrowseList.isEmpty()) {
            updateEmptyView(false);
            recentlyListView.setOnItemLongClickListener(longClickListener);
            itemClickListener = new RecentItemClickListener(this, browseManager);
            recentlyListView.setOnItemClickListener(itemClickListener);
            recentlyAdapter = new BrowseHistoryAdapter(this, recentlyBrowseList);
            recentlyListView.setAdapter(recentlyAdapter);
            // 准备查询最新商品信息:可购买状态，价格等等
            List<RecentlyBrowseVO> allRecently = recentlyBrowseList;
            List<Long> paramList = new ArrayList<Long>();
            for (RecentlyBrowseVO recentlyBrowseVO : allRecently) {
                ProductVO pv = recentlyBrowseVO.getProductVO();
                // 团购商品不查询
                if (recentlyBrowseVO.isGroupon() == 0) {
                    paramList.add(pv.getProductId());
                }
            }
            if (!paramList.isEmpty()) {
                showProgress();
                ApiRequestTask task = new ApiRequestTask(
                        "getProductDetails", handler,
                        R.id.product_getproductdetails, new ProductListTypeToken(this).getType());
                // The reply reaches handleResult under R.id.product_getproductdetails; the task is
                // kept so onDestroy can cancel it.
                task.execute(NetConfig.getClientInfo(), paramList, Long.valueOf(User.provinceId));

                productDetailsTask = task;
            }
        } else {
            updateEmptyView(true);
        }
    }

    private AbsListView.OnScrollListener scrollListener =
            new LoadMoreScrollListener(this);

    /**
     * 刷新最近浏览空状态
     */
    final void refreshEmptyState() {
        updateEmptyView(recentlyBrowseList == null || recentlyBrowseList.isEmpty());
    }

    /**
     * 下一页
     */
    final void loadNextPage() {
        // Any page request still running is cancelled first. The progress dialog appears only
        // while the list is still empty; later pages rely on the footer.
        ResultValidator.cancelTask(buyedListTask);
        if (productListView.getAdapter() == null || productListView.getCount() == 0) {
            showProgress();
        }
        // currentPage advances only in handleResult after a good page, so a failed request makes
        // the next call ask for the same page. For example, after two good pages this requests
        // page 3.
        int page = currentPage + 1;
        String token = UserPrefs.getInstance().getToken();
        int pageSize = this.pageSize;
        Long provinceId = UserPrefs.getInstance().getProvinceId();
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("currentPage", page);
        args.put("token", token);
        args.put("pageSize", pageSize);
        args.put("provinceId", provinceId);
        ApiRequestTask task = new ApiRequestTask(
                "queryUserBoughtProductList", handler,
                R.id.product_getboughtproductlist, new BoughtListResultTypeToken(this).getType(), args);
        task.execute(UserPrefs.getInstance().getToken());

        buyedListTask = task;
    }

    private AdapterView.OnItemLongClickListener longClickListener = new RecentItemLongClickListener(this);

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.product_getproductdetails:
                List<ProductVO> productList = (List<ProductVO>) msg.obj;

                // A null result is treated as a network failure. recentlyBrowseList and
                // recentlyAdapter already exist, because this request is only sent for non-empty
                // history.
                if (productList != null) {
                    CartHelper.log("LX", "mProductList:" + gson.toJson(productList));
                    mergeProductInfo(recentlyBrowseList, productList);
                    recentlyAdapter.notifyDataSetChanged();
                    refreshEmptyState();
                } else {
                    showNetNull();
                }
                cancelProgress();
                break;
            case R.id.product_getboughtproductlist:
                ResultVO result = (ResultVO) msg.obj;
                // Two checks, on the response and on the list wrapper; either failure shows the
                // same toast and leaves currentPage unchanged.
                if (ResultValidator.isResultOk(result)) {
                    MyyhdServiceListResult userBoughtProductListVO = (MyyhdServiceListResult) result.getData();
                    List productVoList = userBoughtProductListVO.getResultList();
                    if (ResultValidator.isListResultOk(userBoughtProductListVO)) {
                        totalSize = (int) userBoughtProductListVO.getTotalNum();
                        currentPage++;
                        StatTracker.trackEvent970000("" + currentPage);
                        // The first good page creates the footer and adapter. The footer is added
                        // before setAdapter because older ListView versions reject addFooterView
                        // once an adapter is set.
                        if (this.productListView.getAdapter() == null) {
                            this.footerView = LayoutInflater.from(this).inflate(
                                    R.layout.groupon_progressbar, null);
                            this.productListView.addFooterView(this.footerView);
                            this.buyedAdapter = new BoughtProductAdapter(this);
                            this.productListView.setAdapter(this.buyedAdapter);
                        }
                        this.buyedAdapter.addProducts(productVoList);

                        boolean empty = this.productListView.getAdapter() == null ||
                                this.buyedAdapter.getCount() == 0;
                        if (empty) {
                            this.buyedNullView.setVisibility(View.VISIBLE);
                            this.productListView.setVisibility(View.GONE);
                        } else {
                            this.buyedNullView.setVisibility(View.GONE);
                            this.productListView.setVisibility(View.VISIBLE);
                        }

                        // The footer stays while fewer than totalSize items are loaded. For
                        // example, with totalSize 25 and pages of 20, it stays after page one (20)
                        // and is removed after page two (25), which also shows the all-loaded
                        // toast.
                        if (this.productListView.getAdapter() == null
                                || this.productListView.getCount() == 0) {
                            this.productListView.removeFooterView(this.footerView);
                        } else if (this.buyedAdapter.getCount() >= totalSize) {
                            this.productListView.removeFooterView(this.footerView);
                        } else if (this.productListView.getFooterViewsCount() == 0) {
                            this.productListView.addFooterView(this.footerView);
                        }

                        if (this.buyedAdapter.getCount() != 0
                                && this.buyedAdapter.getCount() >= totalSize) {
                            showToast("所有商品加载完成");
                        }
                    } else {
                        showToast("网络异常, 请检查网络");
                    }
                } else {
                    showToast("网络异常, 请检查网络");
                }

                if (isProgressShowing()) {
                    cancelProgress();
                }
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        productListView = (ListView) findViewById(R.id.category_products_listview);
        buyedLayout = (LinearLayout) findViewById(R.id.product_buyed_layout);
        recentlyLayout = (LinearLayout) findViewById(R.id.recently_layout);
        recentlyListView = (ListView) findViewById(R.id.recently_browse_listview);
        recentlyNullView = (ScrollView) findViewById(R.id.recently_browse_null_product_linear);
        buyedNullView = (ScrollView) findViewById(R.id.buyed_null_product_linear);

        //显示购物车
        showFloatCartBtn();

        setLeftButton();
        // Mode 1 only marks tabMode here; onResume, which runs after onCreate, builds that tab.
        // Other values show neither tab.
        int mode = getIntent().getIntExtra("mode", 0);
        if (mode == TAB_MODE_BOUGHT) {
            showBoughtTab();
        } else if (mode == TAB_MODE_RECENTLY) {
            this.tabMode = TAB_MODE_RECENTLY;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                finish();
                break;
            case R.id.common_title_right_btn:
                // Clearing all history goes through a confirm dialog whose listener receives this
                // activity.
                DialogHelper.showDialogNoCancel(this,
                        "清空浏览历史?", "确认清空全部的浏览历史?", "确定", "取消",
                        new ClearHistoryConfirmListener(this), null);
                break;
            case R.id.common_title_store_linear:
                showBoughtTab();
                break;
            case R.id.common_title_mall_linear:
                showRecentlyTab();
                break;
        }

    }
}
