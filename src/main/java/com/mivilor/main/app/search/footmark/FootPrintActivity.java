/*
 * Shows a user's product footprint in two tabs: a server-paged list of bought products that can be
 * filtered by category and sorted, and a locally stored list of recently viewed products that is
 * checked against the server. Taps on tabs, menu items and filter lists arrive through onClick,
 * onOptionsItemSelected and CategoryItemClickListener. These update the shared fields tabIndex,
 * mode, currentPage, categoryId and queryType, then start requests. Each request carries a handler
 * Message whose what value selects a branch of handleMessage, which fills adapters, switches empty
 * views and the load-more footer, and dismisses progress. Edit mode (mode 1) slides rows and the
 * confirm bar so that selected items can be deleted in batches.
 */
package com.mivilor.main.app.search.footmark;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.R;
import com.mivilor.main.app.search.footmark.adapter.BoughtProductAdapter;
import com.mivilor.main.app.search.footmark.adapter.CategoryAdapter;
import com.mivilor.main.app.search.footmark.adapter.FootPrintAdapter;
import com.mivilor.main.app.search.footmark.adapter.vo.BoughtCategoryVo;
import com.mivilor.main.app.search.footmark.data.FootPrintDataSource;
import com.mivilor.main.app.search.footmark.data.FootPrintHelper;
import com.mivilor.main.app.search.footmark.listener.FootPrintItemListener;
import com.mivilor.main.app.search.helper.SearchRequests;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.helper2.SearchHelper;
import com.mivilor.main.app.search.vo.CountCartVO;
import com.mivilor.main.app.search.vo.MyyhdServiceListResult;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.SearchProductsResultVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.AppSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的足迹
 */
public class FootPrintActivity extends MainActivity implements View.OnClickListener {
    private TextView selectAllText;
    private CheckBox selectAllCheckBox;
    private MenuItem editMenuItem;
    private MenuItem confirmMenuItem;
    /**
     * Start delay for the row slide animations; animateItems applies it to every visible row and
     * then resets it to 0.
     */
    private int animationOffset;
    private BoughtProductAdapter buyedAdapter;
    private FootPrintAdapter recentAdapter;
    /**
     * Recently viewed products read from footprintStore; after the server check, handleMessage
     * replaces its contents in place and notifies recentAdapter.
     */
    List<ProductVO> recentProducts;
    private LinearLayout buyedLayout;
    ListView buyedListView;
    private LinearLayout recentLayout;
    private ListView recentListView;
    /**
     * Local store of recently viewed products, shared with productListener and read again on each
     * showRecentTab call.
     */
    FootPrintDataSource footprintStore;
    private FootPrintItemListener productListener;
    View confirmBar;
    private Button confirmButton;
    private ImageButton cartButton;
    private TextView cartNumText;
    private ScrollView recentEmptyView;
    private ScrollView buyedEmptyView;
    private Button sawGoHomeButton;
    private Button boughtGoHomeButton;
    private TextView buyedTab;
    private TextView viewedTab;
    private TextView categoryText;
    private TextView sortText;
    private CategoryAdapter categoryAdapter;
    private CategoryAdapter sortAdapter;
    private LinearLayout filterLayout;
    private LinearLayout switchTitle;
    private ImageView categoryArrow;
    private ImageView sortArrow;
    private ListView categoryList;
    private ListView sortList;
    /**
     * Which filter list toggleFilter last selected: 2 is the category list, 1 is the sort list, -1
     * means neither has been opened yet. A second tap on the same header closes the panel.
     */
    private int currentFilter  = -1;
    private List<BoughtCategoryVo> categoryItems = new ArrayList<BoughtCategoryVo>();
    private List<BoughtCategoryVo> sortItems = new ArrayList<BoughtCategoryVo>();
    /**
     * 1 means edit mode and 2 means normal mode; it decides the direction of the row slide, the
     * direction of the confirm bar slide and the adapters' edit flag.
     */
    int mode = 2;
    /**
     * Stops onResume from calling resetEditMode on the first logged-in resume; it becomes false
     * only after a resume where the user is logged in.
     */
    private boolean firstResume = true;
    /**
     * Set from the category response; updateFilterVisibility shows the filter title bar on the
     * bought tab only while this is true.
     */
    private boolean hasCategories = false;
    /**
     * One-based page of the bought list to request next. It is incremented after each successful
     * page and reset to 1 when a filter changes or after a delete.
     */
    private int currentPage = 1;
    public int pageSize = 10;
    /**
     * Any value at or below 0 is left out of the request; the "all" category entry, whose id is 0,
     * is stored here as -1.
     */
    private long categoryId = -1; //init as load all data
    /**
     * Sort option id sent as queryType: 2 sorts by purchase time (the default selected in
     * initSortOptions), 1 by purchase count.
     */
    private long queryType = 2L;
    /**
     * 0 is the bought tab, 1 is the viewed tab, -1 is none. showBuyedTab and showRecentTab act
     * only when the value changes, so onResume sets -1 to force a reload.
     */
    int tabIndex = -1;
    /**
     * Loading footer under the bought list; it is added when more pages remain and removed once
     * every item has arrived.
     */
    private View footerView;
    /**
     * Total bought items reported by the server; it is compared with the adapter count to decide
     * whether the footer stays.
     */
    private int totalNum;
    /**
     * Shaded area behind the filter panel; its alpha is set when the panel opens, and tapping it
     * closes the panel.
     */
    private View coverView;

    /**
     * Rebuilds the two sort entries: i = 1 gives purchase time with id 2, i = 2 gives purchase
     * count with id 1, and id 2 is marked selected to match the default queryType. Clearing first
     * stops a repeated category load from adding duplicate entries.
     */
    private void initSortOptions(){
        // init sort option
        sortItems.clear();
        for (int i = 1; i < 3; i++) {
            BoughtCategoryVo item = new BoughtCategoryVo();
            if (i == 1) {
                item.setCategoryName("购买时间");
                item.setCategoryId(2L);
            } else {
                item.setCategoryName("购买次数");
                item.setCategoryId(1L);
            }

            sortItems.add(item);
        }
        sortAdapter.setSelectedCategoryId(2L);
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * Slides the item view inside each row that is currently attached by the checkbox width: to
     * the right when entering edit mode, back to the left when leaving it. TranslateAnimation
     * moves only the drawing, so MarginAnimationListener makes the shift permanent through margins
     * when the slide ends.
     */
    private void animateItems(ListView listView) {
        int count = listView.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = listView.getChildAt(i);
            View target = view.findViewById(R.id.foot_print_item);

            // Children without this view, such as the loading footer, are skipped.
            if (target != null) {
                TranslateAnimation translateAnimation = null;
                int margin = getResources().getDimensionPixelSize(R.dimen.search_foot_print_checkbox);

                if (mode == 1) {
                    // 显示多选框
                    translateAnimation = new TranslateAnimation(0, margin, 0, 0);
                    translateAnimation.setDuration(200);
                    translateAnimation.setStartOffset(animationOffset);
                    translateAnimation.setAnimationListener(new MarginAnimationListener(target, 1));
                } else if (mode == 2) {
                    // 隐藏多选框
                    translateAnimation = new TranslateAnimation(0, -margin, 0, 0);
                    translateAnimation.setDuration(200);
                    translateAnimation.setStartOffset(animationOffset);
                    translateAnimation.setAnimationListener(new MarginAnimationListener(target, 2));
                }

                target.startAnimation(translateAnimation);
            }
        }

        animationOffset = 0;
    }

    /**
     * 批量删除买到的产品
     * @param ids 待删除的产品id
     * @param what 回调消息的 what 值
     */
    private void deleteBoughtProducts(List<Long> ids, int what) {
        // Sends one delete request for a single chunk of ids; deleteSelected calls this once per
        // chunk of up to 20, so the reply for each chunk reaches handleMessage separately.
        showProgress();

        Map<String,Object> body = new HashMap<String,Object>();
        body.put("productIds", ids);
        Map<String,Object> parameters = new HashMap<String, Object>();
        // The ids are wrapped as a JSON object under productIds and sent as one methodBody
        // parameter.
        parameters.put("methodBody", DataHelper.gson.toJson(body));

        RequestBuilder request = AppContext.newRequest();
        request.setRequest("/myyhdmobile/bought/deleteBoughtProducts", parameters, new ObjectResultTypeToken(this).getType());
        request.setHttpMethod("get");

        Message msg = handler.obtainMessage();
        msg.what = what;
        request.setCallBack(msg);
        // A cache time of 0 keeps a delete request from being answered from a cached response.
        request.setCacheTime(0L);
        request.execute();
    }

    /**
     * 隐藏分类栏
     */
    private void hideFilter(){
        // Acts only when the panel is not already gone, then points both header arrows down again.
        if(filterLayout.getVisibility() != View.GONE){
            filterLayout.setVisibility(View.GONE);
            sortArrow.setImageResource(R.drawable.search_result_filter_arrow);
            categoryArrow.setImageResource(R.drawable.search_result_filter_arrow);
        }
    }

    /**
     * 显示或者隐藏分类栏
     * @param status 要显示的分类栏的状态值
     */
    private void toggleFilter(int status){
        // A tap while the panel is hidden opens it and sets the cover alpha to 80 out of 255. A
        // tap on the header already showing closes it. A tap on the other header swaps which arrow
        // points up.
        if(filterLayout.getVisibility() != View.VISIBLE){
            filterLayout.setVisibility(View.VISIBLE);
            coverView.getBackground().setAlpha(80);
        }else if(currentFilter == status) {
            filterLayout.setVisibility(View.GONE);
            if(status == 2){
                categoryArrow.setImageResource(R.drawable.search_result_filter_arrow);
            }else{
                sortArrow.setImageResource(R.drawable.search_result_filter_arrow);
            }
        }else{
            if(status == 2) {
                categoryArrow.setImageResource(R.drawable.footprint_arrow_up);
                sortArrow.setImageResource(R.drawable.search_result_filter_arrow);
            }else {
                categoryArrow.setImageResource(R.drawable.search_result_filter_arrow);
                sortArrow.setImageResource(R.drawable.footprint_arrow_up);
            }
        }
        // Whichever branch ran above, this picks the visible list and records status in
        // currentFilter; the arrow turns up only while the panel is visible. Example: sort is open
        // (currentFilter 1) and the category header is tapped, so the category arrow goes up and
        // currentFilter becomes 2.
        if(status == 2){
            if(filterLayout.getVisibility() == View.VISIBLE) {
                categoryArrow.setImageResource(R.drawable.footprint_arrow_up);
            }
            categoryList.setVisibility(View.VISIBLE);
            sortList.setVisibility(View.GONE);
            currentFilter = 2;
        }else{
            if(filterLayout.getVisibility() == View.VISIBLE) {
                sortArrow.setImageResource(R.drawable.footprint_arrow_up);
            }
            categoryList.setVisibility(View.GONE);
            sortList.setVisibility(View.VISIBLE);
            currentFilter = 1;
        }
    }

    /**
     * Changes only the look of the two title tabs; it neither sets tabIndex nor loads data.
     */
    private void switchTab(boolean buyedTab) {
        if (buyedTab) {
            this.buyedTab.setBackgroundResource(R.drawable.search_foot_print_tab_left);
            this.buyedTab.setTextColor(getResources().getColor(R.color.white));
            this.viewedTab.setBackgroundResource(R.color.transparent);
            this.viewedTab.setTextColor(getResources().getColor(R.color.red));
        } else {
            this.buyedTab.setBackgroundResource(R.color.transparent);
            this.buyedTab.setTextColor(getResources().getColor(R.color.red));
            this.viewedTab.setBackgroundResource(R.drawable.search_foot_print_tab_right);
            this.viewedTab.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 买到TAB下显示筛选条件，浏览TAB下隐藏筛选条件
     */
    private void updateFilterVisibility() {
        // On the bought tab the title bar is shown again when categories exist, and the filter
        // panel is always closed. On the viewed tab both are hidden.
        if (tabIndex == 0) {
            if(hasCategories) {
                if(filterLayout.getVisibility() == View.GONE){
                    switchTitle.setVisibility(View.VISIBLE);
                }
            }
            filterLayout.setVisibility(View.GONE);
        } else {
            switchTitle.setVisibility(View.GONE);
            hideFilter();
        }
    }

    /**
     * 显示masking空白页面
     * @param status true显示空白页面，false展现正常页面
     */
    private void showEmptyState(boolean status) {
        // Also loads the animated placeholder into its view when empty, and always dismisses the
        // progress indicator, so every call ends a progress display.
        if (status) {
            recentListView.setVisibility(View.GONE);
            recentEmptyView.setVisibility(View.VISIBLE);
            loadGif(Uri.parse("res://com.mivilor.main.app.search.footmark/" + R.raw.footprint), (SimpleDraweeView)findViewById(R.id.my_food_cabinet_saw_null_view));
        } else {
            recentListView.setVisibility(View.VISIBLE);
            recentEmptyView.setVisibility(View.GONE);
        }
        cancelProgress();
    }

    /**
     * Passes tabIndex to the item click listener so that it handles clicks for the current tab.
     * The null check covers calls made before onCreate assigns the listener.
     */
    private void notifyListenerMode() {
        if(productListener !=  null){
            productListener.setMode(tabIndex);
        }
    }
    /**
     * 切换到买到TAB
     */
    private void showBuyedTab() {
        // The first fetch happens only when there is no adapter or it is empty. Switching back to
        // this tab later keeps the loaded pages and currentPage.
        if (tabIndex != 0) {
            tabIndex = 0;
            notifyListenerMode();

            buyedLayout.setVisibility(View.VISIBLE);
            recentLayout.setVisibility(View.GONE);
            if(buyedAdapter == null || buyedAdapter.getCount() == 0){
                buyedListView.setOnScrollListener(scrollListener);
                loadBuyedProducts();
                loadCategoryItems();
            }
        }
    }

    /**
     * 加载买到的商品
     */
    final void loadBuyedProducts(){
        // Progress is shown only when the list is empty, so load-more pages do not block the
        // screen. Example: category 37 with purchase-count sort sends currentPage 1, pageSize 10,
        // categoryId 37 and queryType 1.
        if(buyedListView.getAdapter() == null || buyedListView.getCount() == 0){
            showProgress();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);

        if (categoryId > 0) {
            map.put("categoryId", categoryId);
        }

        if(queryType > 0){
            map.put("queryType", queryType);
        }
        RequestBuilder request = AppContext.newRequest();
        request.setRequest("/boughtList/queryUserBoughtProductList.do?", map, new BoughtProductListTypeToken(this).getType());
        request.setHttpMethod("get");

        Message msg = handler.obtainMessage();
        // This what value routes the reply to the bought-page branch of handleMessage.
        msg.what = 981273897;
        request.setCallBack(msg);
        request.setCacheTime(0L);
        request.execute();
    }

    /**
     * 切换到浏览TAB
     */
    final void showRecentTab() {
        // Shows the local list at once, then asks the server for those product ids. handleMessage
        // replaces the list with FootPrintHelper.intersectTopProducts applied to the local and
        // returned lists.
        if (tabIndex != 1) {
            tabIndex = 1;

            notifyListenerMode();
            buyedLayout.setVisibility(View.GONE);
            recentLayout.setVisibility(View.VISIBLE);
            recentProducts = footprintStore.queryAll();
            if (!recentProducts.isEmpty()) {
                showEmptyState(false);
                recentListView.setOnItemClickListener(productListener);
                notifyListenerMode();
                recentAdapter = new FootPrintAdapter(this, recentProducts);
                recentListView.setAdapter(recentAdapter);
                //设置产品数据
                List<Long> ids = new ArrayList<Long>();
                for(ProductVO product : recentProducts){
                    ids.add(product.getProductId());
                }
                // Gson writes the ids as a JSON array, for example [101,205]; cutting the first
                // and last characters leaves 101,205 as a comma-separated parameter.
                String productids = DataHelper.gson.toJson(ids);
                productids = productids.substring(1, productids.length() - 1);
                // A list holding only a null id serializes to [null], which leaves the text null;
                // the check then skips the request.
                if(productids != null && !TextUtils.isEmpty(productids) && !productids.equals("null")) {
                    showProgress();
                    Map<String,Object> parameters = new HashMap<String, Object>();
                    parameters.put("productids", productids);
                    RequestBuilder request = AppContext.newRequest();
                    request.setRequest("search/batchGetSearchProducts", parameters, new SearchProductsTypeToken(this).getType());
                    request.setHttpMethod("get");

                    Message msg = handler.obtainMessage();
                    msg.what = 124545331;
                    request.setCallBack(msg);
                    request.setCacheTime(0L);
                    request.execute();
                }
            } else {
                showEmptyState(true);
            }
        }
    }

    /**
     * 退出编辑模式
     */
    private void resetEditMode() {
        // Leaves edit mode on both adapters, unchecks select-all, shows the cart again, and with
        // mode set to 2 slides the confirm bar down. It runs on every tab switch and before a
        // delete.
        editMenuItem.setVisible(true);
        confirmMenuItem.setVisible(false);
        mode = 2;
        if (buyedAdapter != null) {
            buyedAdapter.setEditMode(false);
            buyedAdapter.notifyDataSetChanged();
        }

        if (recentAdapter != null) {
            recentAdapter.setEditMode(false);
            recentAdapter.notifyDataSetChanged();
        }

        selectAllCheckBox.setChecked(false);
        cartButton.setVisibility(View.VISIBLE);
        cartNumText.setVisibility(View.VISIBLE);
        updateConfirmBar();
    }

    /**
     * 清除选择
     */
    final void clearSelection() {
        // Clears selection on whichever adapters exist and unchecks the select-all box; the
        // adapters keep their edit mode.
        if (buyedAdapter != null) {
            buyedAdapter.clearSelection();
        }

        if (recentAdapter != null) {
            recentAdapter.clearSelection();
        }

        selectAllCheckBox.setChecked(false);
    }

    /**
     * 更新选择和确定栏的位置
     */
    private void updateConfirmBar() {
        // Select-all is offered only on the viewed tab.
        if (tabIndex == 0) {
            selectAllCheckBox.setVisibility(View.GONE);
            selectAllText.setVisibility(View.GONE);
        } else if (tabIndex == 1) {
            selectAllCheckBox.setVisibility(View.VISIBLE);
            selectAllText.setVisibility(View.VISIBLE);
        }

        int height = getResources().getDimensionPixelSize(R.dimen.search_confirm_bar_height);
        TranslateAnimation translateAnimation = null;

        // The bar moves up by its own height in edit mode and down by the same height otherwise;
        // the height goes to BottomBarAnimationListener as well.
        if (mode == 1) {
            translateAnimation = new TranslateAnimation(0, 0, 0, -height);
        } else {
            translateAnimation = new TranslateAnimation(0, 0, 0, height);
        }

        translateAnimation.setDuration(300);
        translateAnimation.setAnimationListener(new BottomBarAnimationListener(this, height));
        confirmBar.setAnimation(translateAnimation);
    }

    /**
     * 批量删除选中的产品
     * @param what 回调消息的 what 值
     */
    public final void deleteSelected(int what) {
        // Bought items are deleted through the server in chunks of 20. Viewed items are deleted
        // locally by tasks posted to the handler, which run later on the handler's thread.
        SearchTracker.trackDeleteClick(1);
        if (tabIndex == 0) {
            SearchTracker.trackEditAction(1, 99);
            List<Long> ids = buyedAdapter.getSelectedIds();
            // 每次最多删除20个
            int j = ids.size() % 20 == 0 ?
                    ids.size() / 20 :
                    ids.size() / 20 + 1;

            for (int i = 0; i < j; i++) {
                // k is negative only for a short final chunk. For 45 ids, i = 2 gives k = -15, and
                // the end index -15 + 60 = 45 covers ids 40 to 44.
                int k = ids.size() - (i + 1) * 20;
                if (k >= 0) {
                    deleteBoughtProducts(ids.subList(i * 20, (i + 1) * 20),
                            what);
                } else {
                    deleteBoughtProducts(ids.subList(i * 20, k + (i + 1) * 20),
                            what);
                }
            }        // 删除买到的
        } else if (tabIndex == 1) {
            SearchTracker.trackEditAction(2, 99);
            if (recentAdapter.isAllSelected()) {
                handler.post(new DeleteAllRecentTask(this));
            } else {
                List<Long> ids = recentAdapter.getSelectedIds();
                handler.post(new DeleteRecentTask(this, ids));
            }        // 删除最近浏览
        }
    }

    /**
     * 设置全选
     * @param checked 全选框要置为的值
     */
    public final void setSelectAll(boolean checked) {
        // Sets only the checkbox state and leaves the adapters' selection unchanged.
        selectAllCheckBox.setChecked(checked);
    }

    @Override
    public void finish() {
        // Releases the cached placeholder animation loaded by showEmptyState and the bought-page
        // branch; onDestroy does the same.
        super.finish();
        clearCache(Uri.parse("res://com.mivilor.main.app.search.footmark/" + R.raw.footprint));
    }

    @Override
    public void handleMessage(Message msg) {
        // Each case matches the what value set on a request's callback Message; unknown values go
        // to the parent class.
        switch (msg.what) {
            case 100001:
                ResultVO result2 = (ResultVO) msg.obj;
                // The cart count is read only when rtn_code is "0" and the result map holds a num
                // entry.
                if (result2 != null && "0".equals(result2.getRtn_code())) {
                    if (result2.getData() != null) {
                        Map<String, Integer> map = ((CountCartVO) result2.getData()).getResultData();
                        if (map != null) {
                            Integer num = map.get("num");
                            if (num != null) {
                                cartNumText.setText(String.valueOf(num));
                            }
                        }
                    }
                }
                break;
            case 100002: {
                if (((ResultVO) msg.obj).isOK()) {
                    clearSelection();
                    // currentPage is already 2 once the first page has arrived, so after a
                    // successful delete a loaded list is cleared and reloaded from page 1.
                    if(buyedAdapter.getCount() != 0 && currentPage != 1){
                        buyedAdapter.clear();
                        currentPage = 1;
                        buyedAdapter.notifyDataSetChanged();
                        buyedListView.setSelection(0);
                        loadBuyedProducts();
                    }
                    UiUtils.showToastResId(R.string.product_detail_favorite_sucess);
                } else {
                    UiUtils.showToastResId(R.string.product_detail_favorite_fail);
                }
                cancelProgress();
            }
                break;
            case 345232134: {
                if (((ResultVO) msg.obj).isOK()) {
                    clearSelection();
                    // Same reload as the branch above; this what value is the one the confirm
                    // button passes to deleteSelected.
                    if(buyedAdapter.getCount() != 0 && currentPage != 1){
                        buyedAdapter.clear();
                        currentPage = 1;
                        buyedAdapter.notifyDataSetChanged();
                        buyedListView.setSelection(0);
                        loadBuyedProducts();
                    }
                    UiUtils.showToastMessage("删除成功！");
                } else {
                    UiUtils.showToastMessage("删除失败！");
                }
                cancelProgress();
            }
                break;
            case 124545331: {
                ResultVO result1 = (ResultVO) msg.obj;
                if (SearchHelper.isSuccess(result1)) {
                    SearchProductsResultVO obj = (SearchProductsResultVO) result1.getData();
                    List<ProductVO> topProductVos = obj.getObjList();
                    if (topProductVos != null) {
                        // The helper's result replaces the local list, and the empty state follows
                        // its size.
                        List<ProductVO> dresult = FootPrintHelper.intersectTopProducts(recentProducts, topProductVos);
                        //更新数据源
                        recentProducts.clear();
                        recentProducts.addAll(dresult);
                        recentAdapter.notifyDataSetChanged();

                        showEmptyState(recentProducts == null || recentProducts.isEmpty());
                    }
                }
                cancelProgress();
            }
            break;
            case 981273899: {
                ResultVO resultVO = (ResultVO)msg.obj;
                if(SearchHelper.isSuccess(resultVO)) {
                    List<BoughtCategoryVo> list = (List<BoughtCategoryVo>) resultVO.getData();

                    // An "all" entry with id 0 is put first and selected;
                    // CategoryItemClickListener maps id 0 to categoryId -1. The sort options are
                    // rebuilt at the same time.
                    if(list != null && list.size() != 0) {
                        hasCategories = true;
                        switchTitle.setVisibility(View.VISIBLE);
                        categoryItems.clear();
                        BoughtCategoryVo all = new BoughtCategoryVo();
                        all.setCategoryId(0L);
                        all.setCategoryName("全部");
                        categoryItems.add(all);
                        categoryItems.addAll(list);
                        categoryAdapter.setSelectedCategoryId(categoryItems.get(0).getCategoryId());
                        categoryAdapter.notifyDataSetChanged();

                        initSortOptions();
                    }else{
                        hasCategories = false;
                        switchTitle.setVisibility(View.GONE);
                        hideFilter();
                    }
                }else{
                    hasCategories = false;
                    switchTitle.setVisibility(View.GONE);
                    hideFilter();
                }
                cancelProgress();
            }
                break;
            case 981273897: {
                ResultVO resultVO = (ResultVO)msg.obj;
                if(SearchHelper.isSuccess(resultVO)) {
                    MyyhdServiceListResult myyhdServiceListResult = (MyyhdServiceListResult) resultVO.getData();
                    List items = myyhdServiceListResult.getResultList();
                    totalNum = (int) myyhdServiceListResult.getTotalNum();
                    // Moves to the next page so that the following load-more request asks for it.
                    currentPage++;

                    // On the first page the footer is added before setAdapter, the order that
                    // older ListView versions require for footer views.
                    if(buyedListView.getAdapter() == null){
                        footerView = LayoutInflater.from(this).inflate(R.layout.search_groupon_progressbar, null);
                        buyedListView.addFooterView(footerView);
                        buyedAdapter = new BoughtProductAdapter(this);
                        buyedListView.setAdapter(buyedAdapter);
                    }

                    buyedAdapter.addProducts(items);

                    boolean ifAdapter = buyedListView.getAdapter() == null || buyedAdapter.getCount() == 0;
                    if (ifAdapter) {
                        buyedEmptyView.setVisibility(View.VISIBLE);
                        loadGif(Uri.parse("res://com.mivilor.main.app.search.footmark/" + R.raw.footprint), (SimpleDraweeView) findViewById(R.id.my_food_cabinet_saw_null_view));
                        buyedListView.setVisibility(View.GONE);
                    } else {
                        buyedEmptyView.setVisibility(View.GONE);
                        buyedListView.setVisibility(View.VISIBLE);
                    }

                    // Example with totalNum 23 and pageSize 10: after two pages the count is 20,
                    // so the footer stays; after the third page it is 23, so the footer is
                    // removed. It is added again if a filter change leaves more items to load.
                    if(buyedListView.getAdapter() != null && buyedListView.getCount() != 0){
                        if (buyedAdapter.getCount() >= totalNum) {
                            buyedListView.removeFooterView(footerView);
                        } else {
                            if (buyedListView.getFooterViewsCount() == 0) {
                                buyedListView.addFooterView(footerView);
                            }
                        }
                    }else{
                        buyedListView.removeFooterView(footerView);
                    }
                }
                cancelProgress();
            }
            break;
            default: {
                super.handleMessage(msg);
            }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Tab taps leave edit mode before switching, so an edit state never carries over to the
        // other tab.
        int id = v.getId();

        if (id == R.id.title_buyed) {
            resetEditMode();
            switchTab(true);
            showBuyedTab();
            updateFilterVisibility();
        } else if (id == R.id.title_viewed) {
            resetEditMode();
            switchTab(false);
            showRecentTab();
            updateFilterVisibility();
        } else if (id == R.id.select_all) {
            if (tabIndex == 0) {
                if (buyedAdapter != null) {
                    SearchTracker.trackEditAction(1, 0);
                    buyedAdapter.toggleSelectAll();
                }
            } else if (tabIndex == 1) {
                if (recentAdapter != null) {
                    SearchTracker.trackEditAction(2, 0);
                    recentAdapter.toggleSelectAll();
                }
            }
        } else if (id == R.id.confirm_button) {
            // Edit mode ends first, and then deleteSelected sends this what value so that replies
            // reach the matching handleMessage branch.
            resetEditMode();
            deleteSelected(345232134);
            cartButton.setVisibility(View.VISIBLE);
            cartNumText.setVisibility(View.VISIBLE);
        } else if (id == R.id.footprint_cart || id == R.id.footprint_cart_num) {
            SearchTracker.trackCartClick();
            // Opens the cart through an intent built by AppContext.buildIntent.
            startActivity(AppContext.buildIntent("yhd://cart", "yhd://search", null));
        }else if (id == R.id.search_footprint_category){
            //展示分类页
            toggleFilter(2);
        }else if (id == R.id.search_footprint_sort){
            //展示排序页
            toggleFilter(1);
        }else if (id == R.id.cover_view){
            hideFilter();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Finds the views and connects the listeners. The intent extra mode then chooses the
        // starting tab, and the custom action bar holding the two tab titles is installed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_food_cabine);



        // Created before productListener, which is constructed with this store.
        footprintStore = new FootPrintDataSource(this);

        //找出控件
        buyedListView = (ListView) findViewById(R.id.category_products_listview);
        buyedLayout = (LinearLayout) findViewById(R.id.product_buyed_layout);
        recentLayout = (LinearLayout) findViewById(R.id.recently_layout);
        recentListView = (ListView) findViewById(R.id.recently_browse_listview);
        recentEmptyView = (ScrollView)findViewById(R.id.recently_browse_null_product_linear) ;
        buyedEmptyView = (ScrollView)findViewById(R.id.buyed_null_product_linear);

        sawGoHomeButton = (Button) findViewById(R.id.saw_go_home_btn);
        boughtGoHomeButton = (Button) findViewById(R.id.bought_go_home_btn);
        sawGoHomeButton.setOnClickListener(new HomeButtonListener(FootPrintActivity.this));
        boughtGoHomeButton.setOnClickListener(new HomeLinkListener(this));

        LinearLayout categoryLayout = (LinearLayout) findViewById(R.id.search_footprint_category);
        categoryText = (TextView) findViewById(R.id.search_footprint_category_tv);
        LinearLayout sortLayout = (LinearLayout) findViewById(R.id.search_footprint_sort);
        sortText = (TextView) findViewById(R.id.search_footprint_sort_tv);
        categoryLayout.setOnClickListener(this);
        sortLayout.setOnClickListener(this);

        filterLayout = (LinearLayout) findViewById(R.id.filter_layout);
        switchTitle = (LinearLayout) findViewById(R.id.switch_title);
        categoryArrow = (ImageView) findViewById(R.id.footprint_category_arrow_iv);
        sortArrow = (ImageView) findViewById(R.id.footprint_sort_arrow_iv);

        coverView = findViewById(R.id.cover_view);
        coverView.setOnClickListener(this);
        categoryList = (ListView)findViewById(R.id.footprint_category_list);
        sortList = (ListView)findViewById(R.id.footprint_sort_list);
        categoryAdapter = new CategoryAdapter(this, categoryItems, R.layout.search_sort_item);
        sortAdapter = new CategoryAdapter(this, sortItems, R.layout.search_sort_item);
        categoryList.setAdapter(categoryAdapter);
        sortList.setAdapter(sortAdapter);
        // The constructor argument tells the shared listener class which list was tapped: 2 for
        // category, 1 for sort.
        categoryList.setOnItemClickListener(new CategoryItemClickListener(2));
        sortList.setOnItemClickListener(new CategoryItemClickListener(1));

        productListener = new FootPrintItemListener(FootPrintActivity.this, footprintStore);
        //底部确认条
        confirmBar = findViewById(R.id.confirm_bar);
        selectAllCheckBox = (CheckBox) confirmBar.findViewById(R.id.select_all);
        selectAllText = (TextView) confirmBar.findViewById(R.id.select_all_text);
        selectAllCheckBox.setOnClickListener(this);
        confirmButton = (Button) confirmBar.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        //购物车
        cartButton = (ImageButton) findViewById(R.id.footprint_cart);
        cartButton.setOnClickListener(this);
        cartNumText = (TextView) findViewById(R.id.footprint_cart_num);

        // This local value is separate from the field mode. With 0 (the default) the bought tab
        // loads at once. With 1 only tabIndex is set, and onResume then shows the viewed tab after
        // its login check.
        int mode = getIntent().getIntExtra("mode", 0);
        if (mode == 0) {//初次进入,切到买到
            showBuyedTab();
        } else if (mode == 1) {
            tabIndex = 1;
            notifyListenerMode();
        }

        // After registration, cart-add events reach onEvent, which asks for the cart count again.
        register("com.mivilor.main.event.EVENT_CARTADD");

        View view = LayoutInflater.from(this).inflate(R.layout.search_footprint_action_bar, null);
        buyedTab = (TextView) view.findViewById(R.id.title_buyed);
        viewedTab = (TextView) view.findViewById(R.id.title_viewed);
        buyedTab.setOnClickListener(this);
        viewedTab.setOnClickListener(this);

        if (actionBar != null) {
            actionBar.setCustomView(view);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

    }

    /**
     * 加载类别数据
     */
    final void loadCategoryItems(){
        // Sends no parameters; the reply goes to the 981273899 branch, which fills the category
        // and sort lists.
        Map<String,Object> parameters = new HashMap<String, Object>();
        RequestBuilder request = AppContext.newRequest();
        request.setRequest("/boughtList/queryUserBoughtCategoryList", parameters, new BoughtCategoryListTypeToken(this).getType());
        request.setHttpMethod("get");

        Message msg = handler.obtainMessage();
        msg.what = 981273899;
        request.setCallBack(msg);
        request.setCacheTime(0L);
        request.execute();
    }

    /**
     * 创建编辑和取消菜单
     * @param menu 当前菜单
     * @return 父类的处理结果
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Edit starts visible and cancel starts hidden; onOptionsItemSelected and resetEditMode
        // swap them.
        editMenuItem = menu.add(0, R.id.foot_print_edit_menu, 0, "编辑");
        editMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        confirmMenuItem = menu.add(0, R.id.foot_print_confirm_menu, 0, "取消");
        confirmMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        confirmMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearCache(Uri.parse("res://com.mivilor.main.app.search.footmark/" + R.raw.footprint));
    }

    @Override
    public void onEvent(String event, Bundle arg1) {
        if ("com.mivilor.main.event.EVENT_CARTADD".equals(event)) {
            //update count.
            SearchRequests.countCart(handler, 100001);
        }
    }

    /**
     * 支持编辑菜单的点击效果
     * @param item 菜单的选中项
     * @return 父类的处理结果
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Edit and cancel take effect only when the current tab's adapter has items. trackType is
        // 1 for bought and 2 for viewed. Other items still pass to the parent class.
        boolean flag = false;
        int trackType = 0;

        if(tabIndex == 0){
            if(buyedAdapter != null && buyedAdapter.getCount() > 0){
                flag = true;
                trackType = 1;
            }
        }else if(tabIndex == 1){
            if(recentAdapter != null && recentAdapter.getCount() > 0){
                flag = true;
                trackType = 2;
            }
        }

        if (flag) {
            if (item.getItemId() == R.id.foot_print_edit_menu) {
                editMenuItem.setVisible(false);
                confirmMenuItem.setVisible(true);
                mode = 1;
                cartButton.setVisibility(View.GONE);
                cartNumText.setVisibility(View.GONE);
                hideFilter();
                SearchTracker.trackPageIndex(trackType);
            } else if (item.getItemId() == R.id.foot_print_confirm_menu) {
                editMenuItem.setVisible(true);
                confirmMenuItem.setVisible(false);
                mode = 2;
                cartButton.setVisibility(View.VISIBLE);
                cartNumText.setVisibility(View.VISIBLE);
            }

            // The adapter flag, the row slide and the confirm bar all follow the mode set above,
            // so each stays in step with the menu state.
            if (mode == 1) {
                if (tabIndex == 0) {
                    buyedAdapter.setEditMode(true);
                } else if (tabIndex == 1) {
                    recentAdapter.setEditMode(true);
                }
            } else if (mode == 2) {
                if (tabIndex == 0) {
                    buyedAdapter.setEditMode(false);
                } else if (tabIndex == 1) {
                    recentAdapter.setEditMode(false);
                }
            }

            if (tabIndex == 0) {
                animateItems(buyedListView);
            } else if (tabIndex == 1) {
                animateItems(recentListView);
            }

            updateConfirmBar();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Runs only for a logged-in user. The viewed tab reloads from the local store on each
        // resume by clearing tabIndex to -1 so that showRecentTab's guard passes; edit mode is
        // reset on every resume except the first.
        super.onResume();
        SearchTracker.trackPageView();
        if (AppSettings.isLoggedIn()) {
            if (tabIndex == 1) {
                tabIndex = -1;
                notifyListenerMode();
                switchTab(false);
                showRecentTab();
                if(!firstResume) {
                    resetEditMode();
                }
            }
            firstResume = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks for the cart count each time the screen starts; the reply goes to the 100001
        // branch.
        SearchRequests.countCart(handler, 100001);
    }

    // Listeners
    private final class MarginAnimationListener implements Animation.AnimationListener {
        /**
         * View moved by the row slide animation.
         */
        private View target;
        /**
         * Checkbox width in pixels, the same size animateItems slides by.
         */
        private int margin;
        /**
         * Copy of the activity's mode when the slide started; 1 applies the edit offset and 2
         * clears it.
         */
        private int mode;

        public MarginAnimationListener(View v, int mode) {
            target = v;
            this.mode = mode;
            margin = getResources().getDimensionPixelSize(R.dimen.search_foot_print_checkbox);
        }

        @Override
        public final void onAnimationEnd(Animation animation) {
            // Assumes the row item sits in a RelativeLayout, since its layout params are cast to
            // RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) target.getLayoutParams());

            if (mode == 1) {
                // The left margin equals the width and the right margin is negative, so the row
                // shifts right without shrinking.
                layoutParams.setMargins(margin, 0, -margin, 0);
            } else if (mode == 2) {
                layoutParams.setMargins(0, 0, 0, 0);
            }

            // The finished animation is cleared before the margins are applied.
            target.clearAnimation();
            target.setLayoutParams(layoutParams);
        }

        @Override
        public final void onAnimationRepeat(Animation animation) {}

        @Override
        public final void onAnimationStart(Animation animation) {}
    }

    private final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * 2 handles the category list and 1 handles the sort list.
         */
        private int categoryType;

        private CategoryItemClickListener(int categoryType){
            this.categoryType = categoryType;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, final View view,
                                      int position, long id) {
            CharSequence sequence;
            // Paging restarts and the old rows are dropped before page 1 is fetched with the new
            // filter.
            currentPage = 1;
            buyedAdapter.clear();//清除产品
            if(categoryType == 2){
                BoughtCategoryVo category = categoryItems.get(position);
                // The "all" entry has id 0, which becomes -1 so that loadBuyedProducts leaves
                // categoryId out and returns every category.
                categoryId = category.getCategoryId() != 0 ? category.getCategoryId() : -1;
                sequence = category.getCategoryName();
                // currentFilter already equals this status while this list is open, so
                // toggleFilter closes the panel.
                toggleFilter(2);
                categoryText.setText(sequence);
                categoryAdapter.setSelectedCategoryId(category.getCategoryId());
                // Position is zero-based, so the tracked value starts at 1.
                SearchTracker.trackCategoryFilter(position + 1);
            }else{
                BoughtCategoryVo category = sortItems.get(position);
                // Example: tapping the second sort entry sets queryType to 1, purchase count.
                queryType = category.getCategoryId();
                sequence = category.getCategoryName();
                toggleFilter(1);
                sortText.setText(sequence);
                sortAdapter.setSelectedCategoryId(queryType);
                SearchTracker.trackSortFilter(position + 1);
            }

            loadBuyedProducts();
        }
    }

    /**
     * 监听买过商品列表的滚动
     */
    private AbsListView.OnScrollListener scrollListener = new LoadMoreScrollListener(this);
}
