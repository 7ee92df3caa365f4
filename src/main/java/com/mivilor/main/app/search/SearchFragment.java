/*
 * Base fragment for the search results page, holding paging state, the product list, its adapter
 * and the list/grid toggle buttons. requestData builds the request parameters for a given action
 * from SearchHelper's shared search parameter. It sends the request with a handler message that
 * carries the page number in arg1 and the caller's code in what. switchLayout swaps the adapter
 * and item layout between the two display modes and records the column count in SearchHelper.
 * requestCartCount fetches the cart count through a callback instead of the handler. Several
 * hooks, among them refreshData, are empty in this class.
 */
package com.mivilor.main.app.search;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.search.adapter.ProductListAdapter2;
import com.mivilor.main.app.search.api.SearchHelper;
import com.mivilor.main.app.search.view.SearchListView;
import com.mivilor.main.app.search.view.SearchOnTouchListener;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.prefs.PreferenceStore;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索结果页展示
 *
 */
public class SearchFragment extends AbstractFragment {

    /**
     * Page number of the last loaded page, starting at 1; compared with totalPage to decide
     * whether more pages remain.
     */
    public int currentPage = 1;
    public int totalPage;

    public View headerView;

    public SearchListView listView;
    public View listButton, gridButton;
    public ProductListAdapter2 adapter;
    public List<ProductVO> productList = new ArrayList<ProductVO>();

    public MenuItem cartMenuItem;
    public TextView cartCountView;

    /**
     * Empty here, as are onFirstLoad, initViews and refreshData; resetFilter has no effect unless
     * refreshData is overridden.
     */
    public void clearResults() {
    }

    public void onFirstLoad() {
    }

    public void initViews() {
    }

    public void refreshData() {
    }

    /**
     * 列表顶部的滑块（筛选栏、促销头等）随列表的触摸收起或展开
     */
    public SearchOnTouchListener slideHelper;

    /**
     * 列表顶部留出滑块的空白挡板，列表的触摸交给滑块，滑到底部加载下一页
     */
    public final void setupListView() {
        // A blank header reserves room above the first row for the sliding bar; touches on the
        // list go to slideHelper so the bar can slide in or out.
        View blankView = new View(getActivity());
        listView.addHeaderView(blankView);
        slideHelper = new SearchOnTouchListener(blankView);
        listView.setPrivateOnTouchListener(slideHelper);
        listView.setPagingableListener(new SearchPagingListener(this));
    }

    /**
     * 是否还有下一页
     */
    public boolean checkHasNextPage() {
        return hasMorePages();
    }

    /**
     * 筛选条件变化后重新搜索
     */
    public void resetFilter() {
        refreshData();
    }

    /**
     * 返回键是否已被页面处理
     */
    boolean handleBackPressed() {
        // Returning false leaves the back key to the activity.
        return false;
    }

    public void addCartMenu(Menu menu) {
        // The cart item is always shown, with a custom view whose count label is kept in
        // cartCountView.
        cartMenuItem = menu.add(0, SearchResourceIds.Id.menu_search_result_cart, 0, "购物车");
        View actionView = LayoutInflater.from(getActivity()).inflate(SearchResourceIds.Layout2.action_bar_cart_view, null);
        cartMenuItem.setActionView(actionView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        cartCountView = (TextView) actionView.findViewById(SearchResourceIds.Id.module_tips);
        actionView.findViewById(SearchResourceIds.Id.home_menu_cart).setOnClickListener(new CartClickListener(this));
    }

    public void requestData(String action, int pageno, int what) {
        HashMap<String, Object> params = RequestParams.build(action, null);
        // The default result type is replaced only for the merchant keyword and barcode actions.
        Type resultType = new SearchResultType(this).getType();
        //品牌/店铺模糊查询
        if ("searchMerchantByKeyword".equals(action)) {
            // Merchant and barcode lookups send only their single key, without the site id or the
            // copied search parameters.
            params.put("keyword", SearchHelper.getSearchParameter().getKeyword());
            resultType = new SearchBrandShopTypeToken(this).getType();
        } else if ("getProductByBarcodeWithPMS".equals(action)) {
            params.put("barcode", SearchHelper.getSearchParameter().getBarcode());
            resultType = new SearchBarcodeTypeToken(this).getType();
        } else {
            params.put("mcsiteid", 1l);
            SearchHelper.copyToMap(params, SearchHelper.getSearchParameter());
            if ("searchProductsOnly".equals(action)) {
                Integer brandtype = SearchHelper.getSearchParameter().getBrandtype();
                // A brand type of 0 is sent as 1 and written back into the shared parameter, so
                // later requests also use 1.
                if (brandtype == 0) {
                    brandtype = 1;
                    SearchParameterVO parameter = SearchHelper.getSearchParameter();
                    parameter.setBrandtype(brandtype);
                    SearchHelper.setSearchParameter(parameter);
                }
                params.put("brandtype", brandtype);
                params.put("currentpage", pageno);
                params.put("pagesize", 10);
                params.put("isdianzhongdian", SearchHelper.getSearchParameter().getIsdianzhongdian());
                params.put("recomnum", 4);
                params.put("recomrtnnum", 4);
                // categoryname is dropped after being copied from the search parameter, so product
                // searches never send it.
                params.remove("categoryname");
            }
        }

        RequestBuilder b = AppContext.newRequest();
        b.setRequest(SearchHelper.urls.get(action), params, resultType);
        b.setMethod("get");
        Message msg = handler.obtainMessage();
        // arg1 carries the requested page and what carries the caller's code, so the handler can
        // tell responses apart.
        msg.arg1 = pageno;
        msg.what = what;
        b.setResultMessage(msg);
        b.setCacheTime(0l);
        b.execute();
    }

    public final void switchLayout(boolean listModeOn) {
        // true selects the item layout named grid and two columns; false selects the list item
        // layout and 0 columns.
        int resourceId = listModeOn ? SearchResourceIds.Layout2.search_products_gird_item_view : SearchResourceIds.Layout2.search_products_list_item_view;
        int columecout = listModeOn ? 2 : 0;

        // Each switch builds a new adapter over the same productList and hides the list header.
        adapter = new ProductListAdapter2(productList, this, resourceId, handler);
        listView.setAdapter(adapter);
        listView.hideHeader();
        SearchHelper.setViewType(columecout);
        updateToggleButtons(listModeOn);
    }

    public void resetState() {
    }

    /**
     * The button for the current mode is selected and disabled; for example, with listModeOn true,
     * gridButton is selected and disabled while listButton stays enabled.
     */
    public final void updateToggleButtons(boolean listModeOn) {
        listButton.setSelected(!listModeOn);
        listButton.setEnabled(listModeOn);
        gridButton.setSelected(listModeOn);
        gridButton.setEnabled(!listModeOn);
    }

    public final void requestCartCount() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The cart session id comes from preferences and falls back to an empty string when none
        // is stored.
        params.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        RequestBuilder b = AppContext.newRequest();
        b.setRequest("/shoppingmobile/cart/countCart", params, new CountCartTypeToken(this).getType());
        b.setCallback(new CartCountHandler(this));
        b.execute();
    }

    final void bindListListeners() {
        // Wires loading of the next page and the listener that toggles views on scroll direction.
        listView.setLoadMoreListener(new ResultLoadListener(this));
        listView.setScrollDirectionListener(new ToggleVisibilityListener(this));
    }

    public final boolean hasMorePages() {
        // With currentPage 3 and totalPage 3 this is false, so no further page is requested.
        return currentPage < totalPage;
    }
}
