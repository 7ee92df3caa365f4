/*
 * Shows two switchable lists of a user's products: products bought, loaded from the network and
 * grouped by display category, and recently viewed items, read from a local store and then
 * refreshed with product details from the network. The showingBought and restorePending flags
 * decide which switch call does work, and onResume reopens the viewed list after it has been
 * shown. Network calls run through NetRequestTask and report back through the shared handler to
 * handleResult, keyed by request id. A progress dialog opens before each request and closes when
 * its result is handled.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapter.BrowseHistoryAdapter;
import com.mivilor.main.model.BrowseHistoryItem;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.view.PinnedHeaderListView;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.DialogUtil;
import com.mivilor.util.ProductDbHelper;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.product.DisplayCategory;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.List;

public class FoodCabinetActivity extends MainActivity {

    private PinnedHeaderListView boughtListView;
    /**
     * Gates the two switch methods: showBoughtList runs only while this is true and sets it false,
     * and showRecentlyList runs only while it is false and sets it true. So true means the viewed
     * list is up, or the screen has just started.
     */
    private boolean showingBought = true;
    private LinearLayout boughtLayout;
    private LinearLayout recentlyLayout;
    ListView recentlyListView;
    private List<DisplayCategory> boughtCategories;

    BrowseHistoryAdapter recentlyAdapter;
    List<BrowseHistoryItem> recentlyItems;
    long recentlyTimestamp;
    ProductDbHelper browseHistoryStore;
    ScrollView recentlyEmptyView;
    private ScrollView boughtEmptyView;
    /**
     * Set true once the viewed list has been shown and false when the bought list is shown.
     * onResume uses it to rebuild the viewed list.
     */
    private boolean restorePending = false;
    private List<ProductVO> productDetails;
    private ProductListAdapter boughtAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_cabine);
        browseHistoryStore = new ProductDbHelper(this);
        initializeView(this);
        setLeftButton();
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        boughtListView = (PinnedHeaderListView) findViewById(R.id.category_products_listview);
        boughtLayout = (LinearLayout) findViewById(R.id.product_buyed_layout);
        recentlyLayout = (LinearLayout) findViewById(R.id.recently_layout);
        recentlyListView = (ListView) findViewById(R.id.recently_browse_listview);
        recentlyEmptyView = (ScrollView) findViewById(R.id.recently_browse_null_product_linear);
        boughtEmptyView = (ScrollView) findViewById(R.id.buyed_null_product_linear);
        showFloatCartBtn(false);
        setRightButton("清空");
        // The flag starts true, so this first call passes its guard and the bought list is the
        // starting tab.
        showBoughtList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (restorePending) {
            // The flag must be cleared first, because showRecentlyList returns at once while it is
            // true. The history is then read again from the store.
            showingBought = false;
            showRecentlyList();
        }
        getCartCount(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                this.finish();
                break;
            case R.id.common_title_store_linear:
            case R.id.common_title_mall_linear:
                if (v.getId() == R.id.common_title_store_linear) {
                    UmsAgent.onEvent(this, "shoppingListHistorySwitch", "bought", 1);
                    showBoughtList();
                } else {
                    UmsAgent.onEvent(this, "shoppingListHistorySwitch", "saw", 1);
                    showRecentlyList();
                }
                break;
            case R.id.common_title_right_btn:
                // Only while the viewed list is up (flag true) and holds at least one item does
                // the clear button ask for confirmation. On the bought tab it does nothing.
                if (showingBought && recentlyItems.size() > 0) {
                    DialogUtil.showConfirm(this,
                            "清空浏览历史?",
                            "确认清空全部的浏览历史?",
                            "确定",
                            "取消",
                            new ClearListDialogListener(this),
                            null);
                }
                break;
            default:
                break;
        }
    }

    private void showBoughtList() {
        // Returns at once when the bought list is already showing, so a repeat tap neither logs a
        // page nor sends a request.
        if (!showingBought) {
            return;
        }
        HideRightButton();
        PageRouter.openCabinetBought();
        restorePending = false;
        showingBought = false;
        boughtLayout.setVisibility(View.VISIBLE);
        recentlyLayout.setVisibility(View.GONE);
        setToggleButton(showingBought,"买过的", "看过的");
        // A non-empty category list from an earlier load is kept across switches and not fetched
        // again. A null or empty one is requested anew on each switch.
        if (boughtCategories == null || boughtCategories.isEmpty()) {
            showProgress();
            // The result comes back through the handler under this request id and is handled in
            // handleResult, which also closes the progress dialog.
            NetRequestTask productGetboughtproductlist = new NetRequestTask("getBoughtProductList", handler, R.id.product_getboughtproductlist,
                    false, new DisplayCategoryListTypeToken(this).getType());
            productGetboughtproductlist.execute(UserSession.loginToken);
        }
    }

    private void showRecentlyList() {
        if (!showingBought) {
            PageRouter.openCabinetSeen();
            restorePending = true;
            showingBought = true;
            setToggleButton(showingBought,"买过的", "看过的");
            boughtLayout.setVisibility(View.GONE);
            recentlyLayout.setVisibility(View.VISIBLE);
            // Read from the store on every switch, so entries added while away show up. The list
            // is replaced, not merged.
            recentlyItems = browseHistoryStore.getBrowseHistory();
            if (recentlyItems.isEmpty()) {
                HideRightButton();
                recentlyListView.setVisibility(View.GONE);
                recentlyEmptyView.setVisibility(View.VISIBLE);
            } else {
                setRightButton("清空");
                recentlyListView.setVisibility(View.VISIBLE);
                recentlyEmptyView.setVisibility(View.GONE);
                List<Long> boughtProductIds = new ArrayList<Long>();
                for (BrowseHistoryItem item : recentlyItems) {
                    ProductVO productVO = item.getProduct();
                    // Only items of type 0 whose product has isPrinevo 1 and seriseProduct 0 get
                    // their details refreshed. Integer.valueOf(0).equals keeps a null
                    // seriseProduct from failing. For example, isPrinevo 1 with seriseProduct null
                    // is skipped.
                    if (item.getType() == 0 && productVO.getIsPrinevo() != null && productVO.getIsPrinevo() == 1 && Integer.valueOf(0).equals(productVO.getSeriseProduct())) {
                        boughtProductIds.add(productVO.getProductId());
                    }
                }
                recentlyAdapter = new BrowseHistoryAdapter(this, recentlyItems, imageLoaderUtil);
                recentlyListView.setAdapter(recentlyAdapter);
                recentlyListView.setOnItemLongClickListener(new HistoryLongClickListener(this));
                recentlyListView.setOnItemClickListener(new ProductItemClickListener2(this));

                // No request and no progress dialog when no item passed the filter. In that case
                // the adapter shows the stored products as they are.
                if (!boughtProductIds.isEmpty()) {
                    showProgress();
                    NetRequestTask productGetproductdetails = new NetRequestTask("getProductDetails", handler, R.id.product_getproductdetails,
                            false, new ProductListTypeToken3(this).getType());
                    productGetproductdetails.execute(ApiClient.getTrader(), boughtProductIds, UserSession.userId);
                }
            }
        }
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.product_getboughtproductlist:
                // A null result counts as a network failure and shows a toast. An empty list shows
                // the empty view in place of the list.
                boughtCategories = (List<DisplayCategory>) msg.obj;
                if (boughtCategories != null) {
                    if (boughtCategories.isEmpty()) {
                        boughtEmptyView.setVisibility(View.VISIBLE);
                        boughtListView.setVisibility(View.GONE);
                    } else {
                        boughtEmptyView.setVisibility(View.GONE);
                        boughtListView.setVisibility(View.VISIBLE);
                        boughtAdapter = new ProductListAdapter(this, boughtCategories);
                        boughtListView.setAdapter(boughtAdapter);
                    }
                } else {
                    showToast("网络异常, 请检查网络");
                }
                cancelProgress();
                break;
            case R.id.product_getproductdetails:
                productDetails = (List<ProductVO>) msg.obj;
                if (productDetails != null) {
                    // Each history item is checked against every returned product. A match on
                    // product id replaces the stored product, so if the same id comes back twice,
                    // the later entry wins. Items with no match keep their stored product.
                    for (int i = 0; i < recentlyItems.size(); i++) {
                        BrowseHistoryItem browseHistoryItem = recentlyItems.get(i);
                        for (int j = 0; j < productDetails.size(); j++) {
                            ProductVO item = browseHistoryItem.getProduct();
                            ProductVO productVO = productDetails.get(j);
                            // Both ids are unboxed with longValue, so equal values match even when
                            // they are distinct Long objects, where == would compare references.
                            if (item.getProductId().longValue() == productVO.getProductId().longValue()){
                                browseHistoryItem.setProduct(productVO);
                            }
                        }
                    }
                    // The adapter was built on recentlyItems, so updating those items in place and
                    // then notifying refreshes the rows without a new adapter.
                    recentlyAdapter.notifyDataSetChanged();
                } else {
                    // A null detail result leaves the stored products shown and calls showNetNull
                    // in place of a toast.
                    showNetNull();
                }
                cancelProgress();
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

}
