/*
 * Shows a paged product list for a shop or promotion, with a filter bar (merchant categories and
 * sort order) and list/grid view-mode tabs. onCreate builds the fixed sort options, copies the
 * intent's search condition and promotion extras into searchState, and starts both the first
 * product search and a store-category request; both results come back through handleResult, which
 * appends a page to products or rebuilds merchantCategories. Tab taps and back presses move
 * filterState, and updateFilterView opens or closes the condition panel; closing it after a change
 * applies category and sort and restarts the search from page 1. onLastItemVisible fetches the
 * next page while no search is pending, and the view mode is saved in onDestroy and restored in
 * initializeView.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.mivilor.main.R;
import com.mivilor.main.adapters.ProductListAdapter;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.product.ProductSummary;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.ProductTabWidget.OnTabSelectedListener;
import com.mivilor.main.view.PullToRefreshBase.OnLastItemVisibleListener;
import com.mivilor.net.ApiClient;
import com.mivilor.net.ImageLoader;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.type.ResultVO;
import com.mivilor.util.LogUtil;
import com.mivilor.util.MerchantRequestUtil;
import com.mivilor.util.ProductDbHelper;
import com.prinevo.interfaces.dto.MerchantCategory;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftListActivity extends ProductListActivity implements
        OnClickListener, OnItemClickListener,
        OnTabSelectedListener,
        OnLastItemVisibleListener {
    /**
     * Preference key under which onDestroy stores the current view-mode tab index and
     * initializeView reads it back, defaulting to 0 (list layout).
     */
    private final String viewModePrefKey = "last_view_mode_in_mall_shop_products_page";
    private View conditionPanel;
    private ProductTabWidget viewModeTabs;

    /**
     * Filter bar captured in setupSortTabs; index 0 is the category tab and index 1 the sort tab,
     * and every updateTabIndicator call relies on that order.
     */
    ProductTabWidget sortTabWidget;
    /**
     * Level one shows either merchantCategories or the sort options; level two shows subcategories
     * and is visible only in category mode.
     */
    private ListView levelOneList;
    private ListView levelTwoList;
    CategoryAdapter categoryAdapter = null;
    SubCategoryAdapter subCategoryAdapter = null;

    /**
     * Fixed sort options built in onCreate; each id is the sort type later passed to
     * changeSortType (0, 2, 3, 4, 6), and filterState.selectedItem indexes this list.
     */
    ArrayList<MerchantCategory> categories = new ArrayList<MerchantCategory>();
    /**
     * Store categories from the category request, with a synthetic entry of id 0 at index 0; it
     * stays empty until that result arrives, and while empty the category tab does nothing.
     */
    ArrayList<MerchantCategory> merchantCategories = new ArrayList<MerchantCategory>();
    /**
     * Backing list of categoryAdapter, refilled in place by updateCategoryLists from either
     * categories or merchantCategories.
     */
    private ArrayList<MerchantCategory> displayedCategories = new ArrayList<MerchantCategory>();
    ArrayList<MerchantCategory> displayedSubCategories = new ArrayList<MerchantCategory>();

    /**
     * selectedIndex is -1 when the panel is closed, 0 for categories and 1 for sort; selectedItem
     * indexes categories, selectedGroup indexes merchantCategories and selectedChild the displayed
     * subcategories.
     */
    SelectionState filterState = null;

    /**
     * Both promotion ids are null when the intent lacks them and are copied into the search
     * condition in onCreate.
     */
    protected Long promotionId = null;
    protected Long promotionLevelId = null;
    protected String promotionTitle = "";

    SearchState searchState;
    /**
     * Set by searchProducts and cleared when the search result is handled, so onLastItemVisible
     * cannot start another page while one is pending.
     */
    private boolean requesting;
    private ProductListAdapter productAdapter;
    /**
     * Products accumulated across pages; only changeSortType clears it, and both adapter variants
     * share this same list.
     */
    private ArrayList<ProductVO> products = new ArrayList<ProductVO>();
    private ProductDbHelper itemActionHelper;
    /**
     * Most recent search request, kept so searchProducts can cancel it if it has not finished.
     */
    private NetRequestTask searchTask;
    private Animation enterAnimation = null;
    private Animation exitAnimation = null;
    private Resources resources;

    public ImageLoader requestManager;

    /**
     * Instance field initializers run before this body, so these assignments are not overwritten
     * by the null initializers of the two listener fields declared further down.
     */
    public GiftListActivity() {
        super();
        level1ClickListener = new ListItemClickListener(GiftListActivity.this);
        level2ClickListener = new GridItemClickListener(GiftListActivity.this);
    }

    /**
     * Restyles one tab; text is replaced only when name is non-null, so callers pass null to
     * change colour and background without relabelling.
     */
    private void updateTabIndicator(ProductTabWidget tabs, String name,
            int position, int colorId, int backgroundId) {
        if (name != null) {
            tabs.setIndicatorText(position, name);
        }
        tabs.setIndicatorDrawable(position, resources.getDrawable(backgroundId));
        tabs.setIndicatorTextColor(position, resources.getColor(colorId));
    }

    /**
     * Applies filterState.selectedIndex to the UI. -1 hides the panel and returns both tabs to
     * black, relabelling the sort tab with the chosen option; 0 shows categories in level one and
     * subcategories in level two; 1 shows sort options in level one only.
     */
    private void updateFilterView(String categoryName) {
        switch (filterState.selectedIndex) {
        case -1: {// off
            conditionPanel.setVisibility(View.GONE);
            listViewProxy.setFloatTabContentVisible(false, true, true);
            conditionPanel.startAnimation(exitAnimation);

            // The category tab is touched only once categories are loaded; until then it keeps the
            // gray style set in onCreate.
            if (merchantCategories.size() > 0) {
                updateTabIndicator(sortTabWidget, categoryName, 0,
                        R.color.black, R.drawable.black_buttom);
            }

            int selectedSortTab = filterState.selectedItem;
            ProductTabWidget tabs = sortTabWidget;
            String tabName = categories.get(selectedSortTab).getCategoryName();
            updateTabIndicator(tabs, tabName, 1, R.color.black,
                    R.drawable.black_buttom);

            // Only a changed selection triggers a new search, so opening and closing the panel
            // without picking anything keeps the current results.
            if (filterState.changed) {
                if (merchantCategories.size() > 0) {
                    // Only the selected group's id goes into the condition; selectedChild is not
                    // read here.
                    Long lastSelectedCategoryId = merchantCategories.get(
                            filterState.selectedGroup).getId();
                    searchState.condition
                            .setMerchantCategoryId(lastSelectedCategoryId);
                }
                // The option id is the sort type; for example selectedItem 2 is the price-low
                // entry with id 3, giving changeSortType(3).
                changeSortType(categories.get(filterState.selectedItem).getId()
                        .intValue());
                // Cleared after applying so a later close without a new pick does not search
                // again.
                filterState.changed = false;
            }

            break;
        }
        case 0: {// categories
            conditionPanel.setVisibility(View.VISIBLE);
            conditionPanel.startAnimation(enterAnimation);
            levelOneList.setVisibility(View.VISIBLE);

            updateTabIndicator(sortTabWidget, null, 0, R.color.red,
                    R.drawable.red_top);
            updateTabIndicator(sortTabWidget, null, 1, R.color.black,
                    R.drawable.black_buttom);
            // updateCategoryLists(0) reads merchantCategories at selectedGroup, so this case
            // relies on onTabSelected selecting 0 only when that list is non-empty.
            updateCategoryLists(0);
            levelTwoList.setVisibility(View.VISIBLE);

            listViewProxy.setFloatTabContentVisible(true, true, true);
            break;
        }
        case 1: {// sort
            conditionPanel.setVisibility(View.VISIBLE);
            conditionPanel.startAnimation(enterAnimation);
            listViewProxy.setFloatTabContentVisible(true, true, true);

            updateTabIndicator(sortTabWidget, null, 1, R.color.red,
                    R.drawable.red_top);
            if (merchantCategories.size() > 0) {
                updateTabIndicator(sortTabWidget, null, 0, R.color.black,
                        R.drawable.black_buttom);
            }
            updateCategoryLists(1);
            levelOneList.setVisibility(View.VISIBLE);
            levelTwoList.setVisibility(View.GONE);
            break;
        }
        }
    }

    /**
     * Builds a new adapter over the same products list so switching layouts keeps the loaded
     * items; list mode uses the list layout with 0 and grid mode the grid layout with 2, the same
     * pairing initializeView uses for saved mode 0 and 1.
     */
    private void setListMode(boolean isListMode) {
        if (isListMode) {
            productAdapter = new ProductListAdapter(this, products,
                    R.layout.mall_shop_products_list_item_view,
                    0,
                    requestManager, true);
        } else {
            productAdapter = new ProductListAdapter(this, products,
                    R.layout.mall_shop_products_gird_item_view,
                    2,
                    requestManager, true);
        }
        listViewProxy.setAdapter(productAdapter);
        listViewProxy.pullRefreshCompleted();
    }

    // Greys out the "(...)" part of a category label
    private static SpannableStringBuilder buildCategoryLabel(String label) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(label);
        try {
            int startIndex = label.indexOf("(");
            int endIndex = label.indexOf(")") + 1;
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.GRAY);
            spannable.setSpan(fcs, startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
        }
        return spannable;
    }

    /**
     * Routes types 0, 2, 3, 4 and 6 to a PageRouter call (3 and 4 share openOrderPrice); any other
     * type skips routing but is still stored. Then it drops loaded products, resets paging to page
     * 1 and searches again.
     */
    private void changeSortType(int type) {
        switch (type) {
        case 0:
            PageRouter.openOrderDefault();
            break;
        case 2:
            PageRouter.openOrderSale();
            break;
        case 3:
            PageRouter.openOrderPrice();
            break;
        case 4:
            PageRouter.openOrderPrice();
            break;
        case 6:
            PageRouter.openOrderTime();
            break;

        default:
            break;
        }
        searchState.condition.setSortType(type);
        products.clear();
        // Notifying right away empties the visible list while the new search runs, instead of
        // showing results of the old sort.
        productAdapter.notifyDataSetChanged();
        searchState.currentPage = 1;
        searchState.totalSize = 0;
        searchState.pageCount = 0;
        showProgress(true);
        listViewProxy.showEmptyView(false);
        searchProducts();
    }

    /**
     * Tab order fixes the indices used everywhere else: category tab 0, sort tab 1; the tags are
     * what onTabSelected matches.
     */
    @Override
    public final void setupSortTabs(ProductTabWidget tabWidget) {
        sortTabWidget = tabWidget;

        tabWidget.setDividerDrawable(R.color.products_sort_tab_divider_color);

        tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("category_Tag")
                .setIndicator(R.string.all_category,
                        R.drawable.mall_shop_sort_icon_selector));

        tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("sort_Tag")
                .setIndicator(R.string.tab_widget_hot_sort,
                        R.drawable.mall_shop_sort_icon_selector));
    }

    /**
     * Tab 0 is list mode and tab 1 grid mode; that index is what onDestroy saves and
     * initializeView restores, and the tags are matched in onTabSelected.
     */
    @Override
    public final View createViewModeTabs() {
        viewModeTabs = new ProductTabWidget(this, 2);
        viewModeTabs.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                getResources().getDimensionPixelSize(R.dimen.common_tab_view_height)));
        viewModeTabs.addIndicatorTab(viewModeTabs
                .newTabWidgetSpec("listViewTag").setIndicator(
                        R.string.mall_shop_switch_list_view_mode,
                        R.drawable.list_icon_selector));
        viewModeTabs.addIndicatorTab(viewModeTabs
                .newTabWidgetSpec("iconViewTag").setIndicator(
                        R.string.mall_shop_switch_grid_view_mode,
                        R.drawable.grid_icon_selector));
        viewModeTabs.setOnTabSelectedListener(this);
        return viewModeTabs;
    }

    /**
     * The panel starts hidden; the adapters are bound to the displayed lists, so
     * updateCategoryLists only has to refill those lists and notify.
     */
    @Override
    public final View createConditionView() {

        conditionPanel = LayoutInflater.from(this).inflate(
                R.layout.mall_shop_condition_layout, null);
        levelOneList = (ListView) conditionPanel
                .findViewById(R.id.condition_list_level1);
        levelTwoList = (ListView) conditionPanel
                .findViewById(R.id.condition_list_level2);

        conditionPanel.setVisibility(View.GONE);
        levelOneList.setOnItemClickListener(level1ClickListener);
        levelTwoList.setOnItemClickListener(level2ClickListener);
        categoryAdapter = new CategoryAdapter(this, this, displayedCategories);
        levelOneList.setAdapter(categoryAdapter);
        subCategoryAdapter = new SubCategoryAdapter(this,
                displayedSubCategories);
        levelTwoList.setAdapter(subCategoryAdapter);

        return conditionPanel;
    }

    private OnItemClickListener level1ClickListener = null;
    private OnItemClickListener level2ClickListener = null;

    /**
     * For tab 0 it shows merchantCategories and, for the selected group, its subcategories
     * preceded by a copy of the group (same id and name) at position 0; a group without
     * subcategories leaves level two empty. For any other index it shows the sort options,
     * selecting filterState.selectedItem.
     */
    private void updateCategoryLists(int topTabIndex) {
        displayedCategories.clear();
        if (topTabIndex == 0) {
            displayedCategories.addAll(merchantCategories);
            categoryAdapter.setSelectedPosition(filterState.selectedGroup);
            categoryAdapter.notifyDataSetChanged();

            displayedSubCategories.clear();

            MerchantCategory merchantCategory = merchantCategories
                    .get(filterState.selectedGroup);
            List<MerchantCategory> children = new ArrayList<MerchantCategory>();
            // The ArrayList created above is replaced at once, so children may be null here and
            // the check below is needed.
            children = merchantCategory.getSubCategoryList();

            if (children != null && children.size() > 0) {
                displayedSubCategories.addAll(children);
                MerchantCategory superCategory = new MerchantCategory();
                superCategory.setId(merchantCategory.getId());
                superCategory.setCategoryName(merchantCategory
                        .getCategoryName());
                displayedSubCategories.add(0, superCategory);

            }
            subCategoryAdapter.setSelectedPosition(filterState.selectedChild);
            subCategoryAdapter.notifyDataSetChanged();

        } else {
            displayedCategories.addAll(categories);
            categoryAdapter.setSelectedPosition(filterState.selectedItem);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the current view-mode tab (0 list, 1 grid) for the next initializeView.
        spManager.putValue(viewModePrefKey, Integer.valueOf(viewModeTabs.getCurrentTab()));
    }

    /**
     * A promotion title takes precedence over the merchant name; when both are empty the title set
     * in onCreate stays.
     */
    private void updateTitle() {
        if (!TextUtils.isEmpty(promotionTitle)) {
            setTitle(promotionTitle);
        } else if (!TextUtils.isEmpty(searchState.merchantName)) {
            setTitle(searchState.merchantName);
        }
    }

    private void searchProducts() {
        // Cancelling the unfinished task and dropping its queued result message keeps a stale page
        // from being appended after a new search starts.
        if ((searchTask != null)
                && (searchTask.getStatus() != AsyncTask.Status.FINISHED)) {
            searchTask.cancel(true);
            handler.removeMessages(R.id.search_searchproduct_only);
        }
        Type t = new SearchTypeToken(GiftListActivity.this).getType();
        searchTask = new NetRequestTask("searchProductsOnly", handler,
                R.id.search_searchproduct_only, true, t);
        // Sends the current page and page size; the result arrives in handleResult under
        // R.id.search_searchproduct_only.
        searchTask.execute(ApiClient.getTrader(), Long.valueOf(UserSession.userId), Long.valueOf(1L),
                Integer.valueOf(searchState.searchType), searchState.condition,
                Integer.valueOf(searchState.currentPage), Integer.valueOf(searchState.pageSize),
                UserSession.token == null ? "" : UserSession.token);
        requesting = true;
    }

    /**
     * Back first closes an open panel, which also applies any changed filter through
     * updateFilterView; only with the panel closed does it finish the screen.
     */
    private void handleBack() {
        if (conditionPanel.getVisibility() == View.VISIBLE) {
            filterState.select(-1);
            updateFilterView(null);
        } else {
            finish();
        }
    }

    /**
     * Handles the product search result and the store-category result; all other messages go to
     * the superclass.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
        case R.id.search_searchproduct_only:
            SearchResultVO result = (SearchResultVO) msg.obj;
            requesting = false;
            cancelProgress();
            listViewProxy.showLoadingView(false);

            // A missing result undoes the page increment made by onLastItemVisible, never going
            // below 1, so the next scroll retries the same page.
            if (result == null) {
                if (searchState.currentPage > 1) {
                    --searchState.currentPage;
                }
            } else {
                Page<ProductVO> page = result.getPage();
                if (page == null) {
                    if (searchState.currentPage > 1) {
                        --searchState.currentPage;
                    }
                } else {
                    List<ProductVO> productsPage = page.getObjList();
                    searchState.currentPage = page.getCurrentPage();
                    searchState.totalSize = page.getTotalSize();
                    searchState.pageSize = page.getPageSize();
                    // Ceiling division: totalSize 45 and pageSize 20 give 2 + 1 = 3 pages.
                    searchState.pageCount = searchState.totalSize
                            / searchState.pageSize
                            + (searchState.totalSize % searchState.pageSize > 0 ? 1
                                    : 0);

                    if (productsPage != null && productsPage.size() > 0
                            && productsPage.get(0).getMerchantInfoVO() != null) {
                        String merchantName = productsPage.get(0)
                                .getMerchantInfoVO().getMerchantName();
                        // The title follows the merchant of the first product in the page, and is
                        // refreshed only when that name differs from the stored one.
                        if (TextUtils.isEmpty(searchState.merchantName)
                                || (!merchantName
                                        .equals(searchState.merchantName))) {
                            searchState.merchantName = productsPage.get(0)
                                    .getMerchantInfoVO().getMerchantName();
                            updateTitle();
                        }
                    }

                    if (productsPage != null) {
                        products.addAll(productsPage);
                    }
                    // Shows the "all loaded" toast when the accumulated count equals the server
                    // total, e.g. 45 of 45.
                    if (searchState.totalSize > 0
                            && products.size() == searchState.totalSize) {
                        showToast("所有商品加载完成");
                    }
                }

            }
            productAdapter.notifyDataSetChanged();
            // The empty view depends on the accumulated products, not only on this page.
            listViewProxy.showEmptyView(products.size() == 0);
            break;
        // Rebuilds merchantCategories as an id-0 entry labelled all_category followed by the
        // non-null categories received; an empty or missing list leaves it empty, so the category
        // tab stays inactive.
        case R.id.store_getStoreCategoryInfo:
            if (msg.obj != null) {
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO != null) {
                    List<MerchantCategory> list = (List<MerchantCategory>) resultVO.getData();
                    merchantCategories.clear();
                    String tabTitle = resources
                            .getString(R.string.all_category);
                    if (!(list == null || list.size() <= 0)) {
                        updateTabIndicator(sortTabWidget, tabTitle, 0,
                                R.color.black, R.drawable.black_buttom);
                        MerchantCategory all = new MerchantCategory();
                        all.setCategoryName(tabTitle);
                        all.setId(0L);
                        merchantCategories.add(all);

                        for (MerchantCategory category : list) {
                            if (category != null) {
                                merchantCategories.add(category);
                            }
                        }

                        if (filterState != null) {
                            // Indexes are reset to 0 so they stay within the rebuilt list.
                            filterState.selectedItem = 0;
                            filterState.selectedGroup = 0;
                            filterState.selectedChild = 0;
                        }
                    }
                }
            }
            break;
        default:
            super.handleResult(msg);
            break;
        }

    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        enterAnimation = AnimationUtils.loadAnimation(this, R.anim.menu_enter);
        exitAnimation = AnimationUtils.loadAnimation(this, R.anim.menu_exit);
        listViewProxy.setCanShowFloatTabContent(true);
        listViewProxy.setOnLastItemVisibleListener(this, true);
        listViewProxy.setOnItemClickListener(this);
        listViewProxy.setOnTabSelectedListener(this);

        int preViewMode = spManager.getInt(viewModePrefKey, 0);
        viewModeTabs.setCurrentTab(preViewMode);
        productAdapter = new ProductListAdapter(
                this,
                products,
                preViewMode == 0 ? R.layout.mall_shop_products_list_item_view
                        : R.layout.mall_shop_products_gird_item_view,
                preViewMode == 0 ? 0 : 2,
                requestManager, true, (byte) 0);
        listViewProxy.setAdapter(productAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.common_title_left_btn:
            handleBack();
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // filterState is created in this method, and onTabSelected and updateFilterView
        // dereference it, so it must exist before any tab selection is handled.
        super.onCreate(savedInstanceState);

        setTitle(R.string.mall_shop_title);
        setLeftButton();

        resources = getResources();
        searchState = new SearchState(this);

        requestManager = new ImageLoader();
        itemActionHelper = new ProductDbHelper(this);

        initializeView(this);
        // Entry order is the display order in the sort list; ids are the sort types handed to
        // changeSortType.
        MerchantCategory hotCategory = new MerchantCategory();
        hotCategory.setCategoryName(resources
                .getString(R.string.tab_widget_hot_sort));
        hotCategory.setId(0L);
        categories.add(hotCategory);

        MerchantCategory saleCategory = new MerchantCategory();
        saleCategory.setCategoryName(resources
                .getString(R.string.tab_widget_salse_high));
        saleCategory.setId(2L);
        categories.add(saleCategory);

        MerchantCategory priceLowCategory = new MerchantCategory();
        priceLowCategory.setCategoryName(resources
                .getString(R.string.tab_widget_price_low));
        priceLowCategory.setId(3L);
        categories.add(priceLowCategory);

        MerchantCategory priceHighCategory = new MerchantCategory();
        priceHighCategory.setCategoryName(resources
                .getString(R.string.tab_widget_price_high));
        priceHighCategory.setId(4L);
        categories.add(priceHighCategory);

        MerchantCategory newCategory = new MerchantCategory();
        newCategory.setCategoryName(resources
                .getString(R.string.tab_widget_new_product));
        newCategory.setId(6L);
        categories.add(newCategory);

        filterState = new SelectionState();
        categoryAdapter.setSelectionState(filterState);

        // The category tab stays gray until the category result restyles it black.
        updateTabIndicator(sortTabWidget,
                resources.getString(R.string.all_category), 0, R.color.gray,
                R.drawable.gray_buttom);
        showFloatCartBtn(true);

        Intent intent = getIntent();
        if (intent != null) {
            // Intent condition fields are copied one by one; keyword and merchant id only when
            // present and different, merchant name only when non-empty.
            SearchCondition condition = (SearchCondition) intent
                    .getSerializableExtra("search_condition");
            if (condition != null) {

                if ((searchState.condition.getSortType().intValue() != condition
                        .getSort())) {
                    searchState.condition.setSortType(condition.getSort());
                }

                long categoryId = condition.getMerchantCategoryId();
                searchState.condition.setMerchantCategoryId(categoryId);

                if ((!TextUtils.isEmpty(condition.getKeyWord()))
                        && (!condition.getKeyWord().equals(
                                searchState.condition.getKeyword())))
                    searchState.condition.setKeyword(condition.getKeyWord());

                if (null != condition.getMerchantId()
                        && !condition.getMerchantId().equals(
                                searchState.condition.getMerchantId())) {
                    searchState.condition.setMerchantId(condition
                            .getMerchantId());
                }

                if (!TextUtils.isEmpty(condition.getMerchantName())) {
                    searchState.merchantName = condition.getMerchantName();
                }
            }
            // -1 marks a missing extra and becomes null, so the condition carries no promotion.
            promotionId = intent.getLongExtra("PROMOTION_ID", -1l);
            if (promotionId == -1l) {
                promotionId = null;
            }
            promotionLevelId = intent.getLongExtra("promotion_level_id", -1l);
            if (promotionLevelId == -1l) {
                promotionLevelId = null;
            }
            // A missing title becomes "" so updateTitle falls back to the merchant name.
            promotionTitle = intent.getStringExtra("promotion_title");
            if (promotionTitle == null) {
                promotionTitle = "";
            }
            searchState.condition.setPromotionId(promotionId);
            searchState.condition.setPromotionLevelId(promotionLevelId);
        }
        showProgress(true);
        listViewProxy.showEmptyView(false);
        listViewProxy.setCurrentFloatTab("null_Tag");
        updateTitle();
        searchProducts();
        // The category request uses the merchant id after the intent override; it runs alongside
        // the product search, and each result is handled separately.
        HashMap<String,Object> params=MerchantRequestUtil.buildMerchantParams(searchState.condition.getMerchantId());
        Type type1 = new CategoryTypeToken2(GiftListActivity.this)
                .getType();

        new NetRequestTask("getStoreProductCategory", handler,
                R.id.store_getStoreCategoryInfo, true, type1, params).execute();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed through handleBack, so an open panel closes
        // instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        getCartCount(true);
        super.onResume();
    }

    /**
     * Records every tapped product through itemActionHelper, but opens the detail screen only for
     * items whose isPrinevo is set and is not 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        ProductVO item = (ProductVO) parent.getAdapter().getItem(position);
        if (item != null) {
            // The third argument is true only for items whose isPrinevo value is set and is not
            // 1.
            itemActionHelper.upsertProduct(item, false,
                    item.getIsPrinevo() != null && (item.getIsPrinevo()
                            .intValue() != 1), false, 0, 0l, 0, 0l);
            // Only items whose isPrinevo value is set and is not 1 open the detail screen; other
            // items are recorded but do not navigate.
            if (item.getIsPrinevo() != null && item.getIsPrinevo() != 1) {
                Intent intent = new Intent(this, ProductSummary.class);
                intent.putExtra("is_mall", true);
                intent.putExtra("PRODUCT_ID",
                        item.getProductId());
                // Promotion id and price are added only when the item has a promotion id.
                if (item.getPromotionId() != null) {
                    intent.putExtra("PROMOTION_ID", item.getPromotionId());
                    intent.putExtra("PROMOTION_PRICE", item.getPromotionPrice());
                }
                // If the detail screen cannot be started, a toast is shown instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "找不到商品详情界面.....", Toast.LENGTH_LONG)
                            .show();
                }
            }
        }
    }

    /**
     * Loads the next page only when no search is pending and more pages exist; with currentPage 2
     * and pageCount 3 it requests page 3, and at 3 it does nothing.
     */
    @Override
    public void onLastItemVisible() {
        if (!requesting) {
            if (searchState.currentPage < searchState.pageCount) {
                listViewProxy.showLoadingView(true);
                ++searchState.currentPage;
                searchProducts();
            }
        }
    }

    @Override
    public void onTabSelected(int tabindex, String tag, boolean isSwitchTab) {
        LogUtil.log(new Object[] { "onTabSelected tabIndex:" + tabindex + " tag:"
                + tag + " changed:" + isSwitchTab });
        if (isSwitchTab) {
            if ("listViewTag".equalsIgnoreCase(tag)) {
                setListMode(true);
            } else if ("iconViewTag".equalsIgnoreCase(tag)) {
                setListMode(false);
            }
        }

        if ("category_Tag".equalsIgnoreCase(tag)) {
            if (merchantCategories.size() > 0) {
                // Tapping the open tab closes the panel; from sort (1) it switches straight to
                // categories (0).
                filterState.select(filterState.selectedIndex == 0 ? -1 : 0);
                updateFilterView(null);
            }
        } else if ("sort_Tag".equalsIgnoreCase(tag)) {
            // Sort opens from closed or category mode and closes when already open; closing
            // applies any changed filter.
            filterState.select(filterState.selectedIndex != 1 ? 1 : -1);
            updateFilterView(null);
        }
    }
}
