/*
 * Shows the products of one promotion as a pull-to-refresh list, with a category dropdown, a sort
 * dropdown, a merchant-type toggle and filter results returned from a sift screen. NavState.level
 * picks what is open (0 nothing, 1 categories, 2 sort options). updateCategoryView redraws both
 * the fixed bar and its copy in the list header, and at level 0 compares the chosen category, sort
 * and filter state with queryParams to decide whether to clear the list and query again. loadData
 * sends the product request; handleResult appends each page, starts the facet request after page 1
 * and rebuilds the category list when it arrives. onCreate must build the views, sort options and
 * navState before its first updateCategoryView call.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.AppConstants;
import com.mivilor.main.IndexCallback;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapters.ProductListAdapter;
import com.mivilor.main.view.PullToRefreshListView;
import com.mivilor.main.view.SearchRootLayout;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.LogUtil;
import com.mivilor.util.MerchantRequestUtil;
import com.mivilor.util.ProductDbHelper;
import com.prinevo.interfaces.dto.MerchantCategory;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.SearchAttributeVO;
import com.prinevo.mobile.vo.search.SearchBrandVO;
import com.prinevo.mobile.vo.search.SearchPriceVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Network replies arrive through handleResult and list scroll states through onIndex, the
 * IndexCallback method. Clicks from the fixed bar, the header bar, the switch buttons and the sift
 * footer reach onClick because this activity is registered as their listener.
 */
public class MallShopGiftPromotionActivity extends MainActivity implements
        IndexCallback {

    /**
     * Views of the bar fixed above the list; each has a twin among the header* fields, and the
     * styling code sets both together so the two bars look alike.
     */
    private LinearLayout allClassifyLayout;

    private TextView allClassifyText;

    private ImageView allClassifyIcon;

    private LinearLayout sortTypeLayout;

    /**
     * Checked when filterState.merchantType is 2; resetFilter and onActivityResult set it together
     * with headerMerchantCheckBox.
     */
    private CheckBox merchantCheckBox;

    private LinearLayout onlyPrinevoLayout;

    /**
     * Copies of the bar inflated from sort_category_store and added as a header of the product
     * list, so the same controls also scroll with the products.
     */
    private LinearLayout headerCategoryLayout;

    private LinearLayout headerSortTypeLayout;

    private TextView headerCategoryText;

    private TextView headerSortTypeText;

    private CheckBox headerMerchantCheckBox;

    private LinearLayout headerOnlyPrinevoLayout;

    /**
     * Footer inflated for the sift list; its reset button leads to resetFilter through onClick.
     */
    private View siftFootView;

    private ListView siftListView;

    /**
     * Marker in the title bar; resetFilter hides it.
     */
    private View siftCheckedIcon;

    /**
     * Attached as the list's empty view only when a search returns no products, and detached again
     * when products arrive.
     */
    private View emptyView;

    /**
     * Buttons in the pull header that switch between list and grid layout; the one for the mode in
     * use is disabled.
     */
    private View switchToListView;

    private View switchToGridView;

    ProductDbHelper listScrollHelper;

    /**
     * The fixed bar's container; onIndex hides and shows it as the list scrolls, and opening a
     * dropdown forces it visible.
     */
    private View sortContainer;

    /**
     * Holds both dropdown lists: conditionList shows top-level categories or sort options,
     * conditionListLevel3 the sub-categories of the chosen top-level category.
     */
    private LinearLayout conditionListParent = null;

    private ListView conditionList = null;

    private ListView conditionListLevel3 = null;

    private ConditionAdapter conditionAdapter = null;

    /**
     * Fixed sort options built in onCreate; navState.sortIndex selects one and its id becomes the
     * sortType sent with the query.
     */
    private ArrayList<MerchantCategory> allSortCategories = new ArrayList<MerchantCategory>();

    /**
     * Top-level categories from the store-category reply, preceded by a synthetic entry with id 0
     * while keyword is non-empty.
     */
    ArrayList<MerchantCategory> merchantCategories = new ArrayList<MerchantCategory>();

    private TextView sortTypeText;

    private ImageView sortTypeIcon;

    /**
     * Backing list of conditionAdapter, cleared and refilled from merchantCategories or
     * allSortCategories each time a dropdown is drawn.
     */
    private ArrayList<MerchantCategory> conditionCategories = new ArrayList<MerchantCategory>();

    /**
     * Backing list of level3Adapter: the sub-categories of the highlighted top-level category.
     */
    private ArrayList<MerchantCategory> level3Categories = new ArrayList<MerchantCategory>();

    private Level3Adapter level3Adapter = null;

    /**
     * Holds which dropdown is open and which category, sub-category and sort rows are chosen;
     * created in onCreate and shared with conditionAdapter.
     */
    NavState navState = null;

    ProductListAdapter productAdapter = null;

    PullToRefreshListView pullRefreshListView = null;

    ListView productListView = null;

    /**
     * Products shown by productAdapter; each page is appended here, and updateCategoryView empties
     * it before a new query.
     */
    ArrayList<ProductVO> products = new ArrayList<ProductVO>();

    /**
     * Backdrop shown behind an open dropdown and hidden when it closes.
     */
    private SearchRootLayout transparentDiv = null;

    /**
     * Promotion ids from the intent; null when the extra is missing, which onCreate reads as -1.
     */
    protected Long promotionId = null;

    protected Long promotionLevelId = null;

    /**
     * Shown in keywordSearchText in place of a search keyword, both at start and after each
     * result.
     */
    protected String promotionTitle = "";

    /**
     * Parameters last built for a query, plus the changed flag and changeType that
     * updateCategoryView computes by comparing them with the current selections.
     */
    private final SearchParams queryParams = new SearchParams(this);

    /**
     * Brand, attribute and price facets from the attribute request; resetFilter builds the filter
     * group names from them.
     */
    final SearchResultVO searchResultVO = new SearchResultVO();

    /**
     * Filter choices sent with each query: merchant type, brand, attributes, price text and filter
     * text, plus the values returned by the sift screen.
     */
    final FilterState filterState = new FilterState();

    /**
     * Kept so that the next request can cancel the previous one.
     */
    private NetRequestTask searchProductTask = null;

    private NetRequestTask searchAttributeTask = null;

    private Animation menuEnterAnim = null;

    private Animation menuExitAnim = null;

    /**
     * Current keyword; onCreate replaces whatever the intent gave with a single space.
     */
    private String keyword = "";

    /**
     * Keyword current when the query parameters were last rebuilt; a difference from keyword marks
     * a keyword change.
     */
    private String searchedKeyword = null;

    protected CategoryVO category = null;

    /**
     * -2 stands for no parent category; a new keyword puts it back to -2.
     */
    protected Long parentCategoryId = -2L;

    /**
     * 0 normally, 1 when the intent marks the mall; resetFilter restores it only while firstLoad
     * is true.
     */
    private int defaultMerchantType = 0;

    /**
     * Merchant type of the last product request, recorded in loadData; differing from
     * filterState.merchantType makes updateCategoryView run a new query.
     */
    private int lastMerchantType = defaultMerchantType;

    // 为true时，重置过滤器会恢复默认商家类型
    boolean firstLoad = false;

    /**
     * Running sum of isChange values from the sift screen; resetFilter sets it back to 0.
     */
    private int filterChangeCount = 0;

    /**
     * Preference key under which the view mode is read.
     */
    private final String viewModeKey = "last_View_Mode_in_search_result_page";

    /**
     * Mode read in initializeView: 2 selects the grid item layout, any other value the list item
     * layout.
     */
    int viewMode = 0;

    /**
     * False when the intent's isMall extra is true; its negation is passed to the requests and
     * tracking calls.
     */
    boolean notMall = true;

    /**
     * Lets the selection be restored from the category text's tag a single time, by whichever of
     * computeSelectedIndex or the first opening of the category dropdown runs first.
     */
    boolean firstCategoryLoad = true;

    /**
     * When true, the next product reply is tracked as a refresh instead of a page view, and the
     * flag is then cleared.
     */
    public boolean reportPending = false;

    /**
     * Request code of the sift screen whose results onActivityResult applies to filterState.
     */
    private final int SIFT_REQUEST_CODE = 90;

    /**
     * Title field; it shows promotionTitle.
     */
    private TextView keywordSearchText;

    /**
     * Grays the part from the first "(" to the first ")" inclusive, e.g. "Shoes(12)" gets
     * characters 5 to 9 gray. Without brackets indexOf gives -1, setSpan throws, the exception is
     * swallowed and the plain text is returned.
     */
    private static SpannableStringBuilder highlightBrackets(String s) {
        SpannableStringBuilder sb = new SpannableStringBuilder(s);
        try {
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.GRAY);
            sb.setSpan(fcs, s.indexOf("("), s.indexOf(")") + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
        }
        return sb;
    }

    /**
     * Redraws the dropdowns and both bars from navState. Level 1 or 2 opens and fills a dropdown;
     * level 0 closes it, shows the chosen category and sort, rebuilds queryParams and, if anything
     * changed, clears the list and starts a query. It is the single place where a changed
     * selection turns into a new search.
     */
    final void updateCategoryView() {

        // The first switch shows or hides the dropdowns and fills their lists; the second restyles
        // the bars and, at level 0, decides on a new query.
        switch (navState.level) {
        case 0:
            // The close steps run only when the list is shown, so the exit animation does not
            // replay when nothing was open.
            if (conditionList.getVisibility() == View.VISIBLE) {
                transparentDiv.setVisibility(View.GONE);
                conditionListParent.setVisibility(View.GONE);
                conditionList.setVisibility(View.GONE);
                conditionListLevel3.setVisibility(View.GONE);
                conditionListParent.startAnimation(menuExitAnim);
            }
            break;
        case 1:
        case 2:
            // The open steps run only when the lists are hidden, so switching from one dropdown to
            // the other does not replay the enter animation.
            if (conditionList.getVisibility() == View.GONE) {
                transparentDiv.setVisibility(View.VISIBLE);
                sortContainer.setVisibility(View.VISIBLE);
                conditionListParent.setVisibility(View.VISIBLE);
                conditionList.setVisibility(View.VISIBLE);
                conditionListLevel3.setVisibility(View.VISIBLE);
                conditionListParent.startAnimation(menuEnterAnim);
                conditionListParent.bringToFront();
            }
            conditionCategories.clear();
            level3Categories.clear();
            // Level 2 lists the sort options with no sub-category column; level 1 lists categories
            // plus the sub-categories of the chosen one.
            if (navState.level == 2) {
                conditionCategories.addAll(allSortCategories);
                conditionListLevel3.setVisibility(View.GONE);
                conditionAdapter.setSelectedIndex(navState.sortIndex);
                conditionAdapter.notifyDataSetChanged();
            } else {
                conditionCategories.addAll(merchantCategories);
                // When the chosen category has sub-categories, a row for the category itself (same
                // id and name) is put first unless the first row already has its id, so row 0
                // selects the whole category and a second opening does not add it again.
                if (merchantCategories.get(navState.categoryIndex)
                        .getSubCategoryList() != null) {
                    List<MerchantCategory> subList = merchantCategories.get(
                            navState.categoryIndex).getSubCategoryList();
                    if (subList != null && subList.size() > 0) {
                        if (!subList.get(0)
                                .getId()
                                .equals(merchantCategories.get(
                                        navState.categoryIndex).getId())) {
                            MerchantCategory c = new MerchantCategory();
                            c.setId(merchantCategories
                                    .get(navState.categoryIndex).getId());
                            c.setCategoryName(merchantCategories
                                    .get(navState.categoryIndex)
                                    .getCategoryName());
                            subList.add(0, c);
                        }
                    }

                    level3Categories.addAll(subList);
                    LogUtil.debug("isFirst" , firstCategoryLoad , "categTextView.getTag()" , allClassifyText.getTag());
                    // A single time, find the row whose id matches the tag and move the indexes
                    // there. Example: tag 12, categories [A with no sub-list, B id 5 with subs [B
                    // 5, X 12]]: A is skipped, at B j=0 neither id is 12, at j=1 X matches, giving
                    // categoryIndex 1 and subCategoryIndex 1.
                    if (allClassifyText.getTag() != null && firstCategoryLoad == true) {

                        firstCategoryLoad = false;
                        boolean found = false;
                        int count = conditionCategories.size();
                        for (int i = 0; i < count; i++) {
                            MerchantCategory merchantCategory = conditionCategories
                                    .get(i);
                            List<MerchantCategory> l2SubList = merchantCategory
                                    .getSubCategoryList();
                            if (l2SubList != null) {
                                int size = l2SubList.size();
                                for (int j = 0; j < size; j++) {
                                    MerchantCategory sub = l2SubList.get(j);
                                    if (sub.getId().equals(
                                            (Long) allClassifyText.getTag())) {
                                        navState.categoryIndex = i;
                                        navState.subCategoryIndex = j;
                                        found = true;
                                        break;
                                    }
                                    // The parent id is compared while walking its sub-list, and a
                                    // match on it selects row 0, the row standing for the category
                                    // itself.
                                    if (merchantCategory.getId().equals(
                                            (Long) allClassifyText.getTag())) {
                                        navState.categoryIndex = i;
                                        navState.subCategoryIndex = 0;
                                        found = true;
                                        break;
                                    }
                                }
                                if (found)
                                    break;

                            }

                        }

                        // The matched category may differ from the one handled above, so its
                        // sub-list gets the same leading row and then replaces level3Categories.
                        List<MerchantCategory> l3SubList = merchantCategories
                                .get(navState.categoryIndex)
                                .getSubCategoryList();
                        if (l3SubList != null) {
                            if (!l3SubList.get(0)
                                    .getId()
                                    .equals(merchantCategories.get(
                                            navState.categoryIndex).getId())) {
                                MerchantCategory c = new MerchantCategory();
                                c.setId(merchantCategories
                                        .get(navState.categoryIndex).getId());
                                c.setCategoryName(merchantCategories
                                        .get(navState.categoryIndex)
                                        .getCategoryName());
                                l3SubList.add(0, c);
                            }
                        }
                        level3Categories.clear();
                        level3Categories.addAll(l3SubList);
                    }

                }

                conditionListLevel3.setVisibility(View.VISIBLE);
                conditionAdapter.setSelectedIndex(navState.categoryIndex);
                conditionAdapter.notifyDataSetChanged();
                level3Adapter.setSelectedIndex(navState.subCategoryIndex);
                conditionListLevel3.setAdapter(level3Adapter);
                // Scrolls so the chosen sub-category sits one row below the top; for index 0 or 1
                // the list starts at row 0.
                conditionListLevel3.setSelection(Math.max(0,
                        navState.subCategoryIndex - 1));
            }

            break;
        }
        switch (navState.level) {
        case 0:
            // Level 0 draws both headers black and closed; the category header turns gray when no
            // categories are loaded.
            sortTypeIcon.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.black_buttom));
            sortTypeText.setTextColor(getResources().getColor(R.color.black));
            headerSortTypeText
                    .setTextColor(getResources().getColor(R.color.black));
            if (merchantCategories.size() > 0) {
                allClassifyIcon.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.black_buttom));

                allClassifyText.setTextColor(getResources().getColor(R.color.black));
                headerCategoryText.setTextColor(getResources().getColor(R.color.black));
            } else {
                allClassifyIcon.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.gray_buttom));

                allClassifyText.setTextColor(Color.rgb(153, 153, 153));
                headerCategoryText.setTextColor(Color.rgb(153, 153, 153));
            }
            // Shows the chosen category; with none chosen it falls back to the first loaded
            // category, then to the category from the intent. The id goes into the tag so the
            // selection can be restored later.
            MerchantCategory category = getSelectedCategory(1);
            if (category != null) {
                allClassifyText.setTag(category.getId());
                allClassifyText
                        .setText(highlightBrackets(category.getCategoryName()));
                headerCategoryText
                        .setText(highlightBrackets(category.getCategoryName()));
            } else {
                category = new MerchantCategory();
                if (merchantCategories.size() > 0) {
                    category.setId(merchantCategories.get(0).getId());
                    allClassifyText.setTag(merchantCategories.get(0).getId());
                    allClassifyText.setText(merchantCategories.get(0)
                            .getCategoryName());
                    headerCategoryText.setText(merchantCategories.get(0)
                            .getCategoryName());
                } else if (this.category != null) {
                    category.setId(this.category.getId());
                    allClassifyText.setTag(this.category.getId());
                    allClassifyText.setText(this.category.getCategoryName());
                    headerCategoryText.setText(this.category.getCategoryName());
                }

            }

            MerchantCategory sortCategory = getSelectedCategory(2);
            if (sortCategory != null) {
                sortTypeText.setText(sortCategory.getCategoryName());
                headerSortTypeText.setText(sortCategory.getCategoryName());
            }

            // This keyword is overwritten with an empty string when the parameters are rebuilt
            // below, so queries go out with an empty keyword.
            queryParams.params.setKeyword(keyword);
            if (category != null) {
                SearchParams searchParams = queryParams;
                Long promotionId = this.promotionId;
                Long promotionLevelId = this.promotionLevelId;
                Long categoryId = category.getId();
                Integer sortType = sortCategory.getId().intValue();
                // A category without id, as when neither loaded categories nor an intent category
                // exist, means no query.
                if (categoryId == null) {
                    searchParams.changed = false;
                } else {
                    // Any difference between current choices and the parameters last built marks a
                    // change: promotion ids (only when set), category, sort, brand, attributes,
                    // price text, filter text, merchant type against the last request, or a
                    // keyword not yet searched.
                    if (promotionId != null && !promotionId.equals(searchParams.params.getPromotionId())
                            || promotionLevelId != null && !promotionLevelId.equals(searchParams.params.getPromotionLevelId())
                            || !categoryId.equals(searchParams.params.getMerchantCategoryId())
                            || !sortType.equals(searchParams.params.getSortType())
                            || !searchParams.activity.filterState.brandId.equals(searchParams.params.getBrandId())
                            || !searchParams.activity.filterState.attributes.equals(searchParams.params.getAttributes())
                            || !searchParams.activity.filterState.priceRangeText.equals(searchParams.params.getPriceRange())
                            || !searchParams.activity.filterState.filterText.equals(searchParams.params.getFilter())
                            || searchParams.activity.lastMerchantType != searchParams.activity.filterState.merchantType
                            || searchParams.activity.keyword != null
                            && !searchParams.activity.keyword.equals(searchParams.activity.searchedKeyword)) {
                        searchParams.changed = true;
                        // 变化类型：0 分类，3 排序，1 关键词，2 其他条件
                        if (!categoryId.equals(searchParams.params.getMerchantCategoryId())) {
                            searchParams.changeType = 0;
                        } else if (!sortType.equals(searchParams.params.getSortType())) {
                            searchParams.changeType = 3;
                        } else if (searchParams.activity.keyword != null
                                && !searchParams.activity.keyword.equals(searchParams.activity.searchedKeyword)) {
                            searchParams.changeType = 1;
                        } else {
                            searchParams.changeType = 2;
                        }
                    } else {
                        searchParams.changed = false;
                    }
                    // A new category or keyword clears the filter state before it is copied into
                    // params, so earlier brand or attribute choices are not sent with the new
                    // search.
                    if (searchParams.activity.queryParams.changed
                            && (searchParams.activity.queryParams.changeType == 1
                            || searchParams.activity.queryParams.changeType == 0)) {
                        searchParams.activity.resetFilter();
                    }
                    // Params are rebuilt from current state, and searchedKeyword records the
                    // keyword so the next call sees no keyword change.
                    searchParams.params.setKeyword("");
                    searchParams.activity.searchedKeyword = searchParams.activity.keyword;
                    searchParams.params.setPromotionId(promotionId);
                    searchParams.params.setPromotionLevelId(promotionLevelId);
                    searchParams.params.setCategoryId(categoryId);
                    searchParams.params.setSortType(sortType);
                    searchParams.params.setMerchantId(searchParams.activity.merchantId);
                    searchParams.params.setBrandId(searchParams.activity.filterState.brandId);
                    searchParams.params.setAttributes(searchParams.activity.filterState.attributes);
                    searchParams.params.setPriceRange(searchParams.activity.filterState.priceRangeText);
                    searchParams.params.setFilter(searchParams.activity.filterState.filterText);
                }
            }
            // A change empties the list, disables pulling until results arrive, shows progress and
            // hands over to startQuery.
            if (queryParams.changed) {
                products.clear();
                productAdapter.notifyDataSetChanged();
                pullRefreshListView.setPullToRefreshEnabled(false);
                showProgress();
                startQuery(productListView, productAdapter);
            }
            break;
        case 1:
            // Level 1: category header red with the upward icon while its dropdown is open; sort
            // header black.
            allClassifyIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_top));
            allClassifyText.setTextColor(getResources().getColor(R.color.red));
            headerCategoryText.setTextColor(getResources().getColor(R.color.red));

            sortTypeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_buttom));
            sortTypeText.setTextColor(getResources().getColor(R.color.black));
            headerSortTypeText.setTextColor(getResources().getColor(R.color.black));

            // The text follows the row highlighted in the open dropdown.
            MerchantCategory category1 = getSelectedCategory(1);
            if (category1 != null) {
                allClassifyText.setTag(category1.getId());
                allClassifyText
                        .setText(highlightBrackets(category1.getCategoryName()));
                headerCategoryText
                        .setText(highlightBrackets(category1.getCategoryName()));
            }
            break;
        case 2:
            // Level 2: sort header red while its dropdown is open; category header black, or gray
            // with no categories loaded.
            sortTypeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_top));
            sortTypeText.setTextColor(getResources().getColor(R.color.red));
            headerSortTypeText.setTextColor(getResources().getColor(R.color.red));

            if (merchantCategories.size() > 0) {
                allClassifyIcon.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.black_buttom));

                allClassifyText.setTextColor(getResources().getColor(R.color.black));
                headerCategoryText.setTextColor(getResources().getColor(R.color.black));
            } else {
                allClassifyIcon.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.gray_buttom));

                allClassifyText.setTextColor(Color.rgb(153, 153, 153));
                headerCategoryText.setTextColor(Color.rgb(153, 153, 153));
            }

            MerchantCategory category2 = getSelectedCategory(2);
            if (category2 != null) {
                sortTypeText.setText(category2.getCategoryName());
                headerSortTypeText.setText(category2.getCategoryName());
            }
            break;

        }
    }

    /**
     * Type 1 returns the top-level category at categoryIndex when it has no sub-list, else its
     * sub-category at subCategoryIndex, or null when either index is out of range. Type 2 returns
     * the sort option at sortIndex; any other type gives null.
     */
    private MerchantCategory getSelectedCategory(int type) {

        if (type == 1) {
            if (merchantCategories.size() > navState.categoryIndex
                    && merchantCategories.get(navState.categoryIndex) != null) {
                if (merchantCategories.get(navState.categoryIndex)
                        .getSubCategoryList() == null) {
                    return merchantCategories.get(navState.categoryIndex);
                } else if (merchantCategories.get(navState.categoryIndex)
                        .getSubCategoryList().size() > navState.subCategoryIndex) {
                    return merchantCategories.get(navState.categoryIndex)
                            .getSubCategoryList().get(navState.subCategoryIndex);
                }

            }
        } else if (type == 2) {
            return allSortCategories.get(navState.sortIndex);
        }

        return null;

    }

    /**
     * Runs after the category list is replaced. It puts the self row first in the chosen
     * category's sub-list and, if the tag still carries an id to restore, moves the indexes to it
     * and writes the matched name into the category text.
     */
    private void computeSelectedIndex() {

        List<MerchantCategory> subList = merchantCategories.get(
                navState.categoryIndex).getSubCategoryList();
        if (subList != null && subList.size() > 0) {
            if (subList != null) {
                if (!subList.get(0)
                        .getId()
                        .equals(merchantCategories
                                .get(navState.categoryIndex).getId())) {

                    MerchantCategory c = new MerchantCategory();
                    c.setId(merchantCategories.get(navState.categoryIndex)
                            .getId());
                    c.setCategoryName(merchantCategories
                            .get(navState.categoryIndex).getCategoryName());
                    subList.add(0, c);

                }
            }
        }

        LogUtil.debug("computeIndex categTextView.getTag()", allClassifyText.getTag(), "isFirst", firstCategoryLoad);
        if (allClassifyText.getTag() != null && firstCategoryLoad == true) {
            firstCategoryLoad = false;
            boolean found = false;
            int count = merchantCategories.size();
            for (int i = 0; i < count; i++) {
                MerchantCategory merchantCategory = merchantCategories.get(i);
                List<MerchantCategory> l2SubList = merchantCategory
                        .getSubCategoryList();
                if (l2SubList != null) {
                    int size = l2SubList.size();
                    for (int j = 0; j < size; j++) {
                        MerchantCategory sub = l2SubList.get(j);
                        if (sub.getId().equals((Long) allClassifyText.getTag())) {
                            navState.categoryIndex = i;
                            navState.subCategoryIndex = j;
                            allClassifyText.setText(sub.getCategoryName());
                            found = true;
                            break;
                        }
                        if (merchantCategory.getId().equals(
                                (Long) allClassifyText.getTag())) {
                            navState.categoryIndex = i;
                            navState.subCategoryIndex = 0;
                            allClassifyText.setText(merchantCategory
                                    .getCategoryName());
                            found = true;
                            break;
                        }
                    }
                    if (found)
                        break;
                }
            }

            // The newly selected category's sub-list also gets its own row first.
            List<MerchantCategory> l3SubList = merchantCategories.get(
                    navState.categoryIndex).getSubCategoryList();
            if (l3SubList != null) {
                if (subList.size() > 0) {
                    if (subList != null) {
                        if (!l3SubList.get(0)
                                .getId()
                                .equals(merchantCategories.get(
                                        navState.categoryIndex).getId())) {
                            MerchantCategory c = new MerchantCategory();
                            c.setId(merchantCategories
                                    .get(navState.categoryIndex).getId());
                            c.setCategoryName(merchantCategories
                                    .get(navState.categoryIndex)
                                    .getCategoryName());
                            l3SubList.add(0, c);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns filterState to neutral values and rebuilds the filter group names from
     * searchResultVO. It is called at view setup, from the reset button, and when a new category
     * or keyword is searched.
     */
    private void resetFilter() {
        if (firstLoad) {
            lastMerchantType = defaultMerchantType;
            filterState.merchantType = defaultMerchantType;
        }

        // The checkboxes mirror merchant type 2, checked or not.
        if (filterState.merchantType == 2) {
            merchantCheckBox.setChecked(true);
            headerMerchantCheckBox.setChecked(true);
        } else {
            merchantCheckBox.setChecked(false);
            headerMerchantCheckBox.setChecked(false);
        }

        // Neutral values that updateCategoryView compares against params; "0" is the reset value
        // of filterText.
        filterState.brandId = 0L;
        filterState.attributes = "";
        filterState.priceRangeText = "";
        filterState.filterText = "0";

        filterState.sortKey = null;
        filterState.facetValues = new HashMap<String, FacetValue>();
        filterState.selectedNames = new ArrayList<String>();
        filterState.priceRange = new PriceRange();
        filterState.priceRange.setStart(0L);
        filterState.priceRange.setEnd(0L);

        // One placeholder value, shared by every brand and attribute key, stands for no selection.
        FacetValue noneFacet = new FacetValue();
        noneFacet.setId(0L);
        noneFacet.setName("");
        noneFacet.setNum(0L);

        // selectedNames lists group names in order: brand, each attribute, price when present, the
        // gift title and the merchant-type label; only brand and attributes get a placeholder in
        // facetValues.
        SearchBrandVO searchBrandVO = searchResultVO.getSearchBrandVO();
        if (searchBrandVO != null) {
            filterState.selectedNames.add(searchBrandVO.getBrandName());
            filterState.facetValues.put(searchBrandVO.getBrandName(), noneFacet);
        }

        List<SearchAttributeVO> attributeVOs = searchResultVO
                .getSearchAttributes();
        if (attributeVOs != null) {
            for (SearchAttributeVO attr : attributeVOs) {
                filterState.selectedNames.add(attr.getAttrName());
                filterState.facetValues.put(attr.getAttrName(), noneFacet);
            }
        }
        SearchPriceVO searchPriceVO = searchResultVO.getSearchPriceVO();
        if (searchPriceVO != null) {
            filterState.selectedNames.add(searchPriceVO.getName());
        }

        filterState.selectedNames.add(getString(R.string.product_gift_title));
        filterState.selectedNames.add("商家类型");
        filterChangeCount = 0;
        siftCheckedIcon.setVisibility(View.GONE);
    }

    /**
     * Moves the fixed bar as the list scrolls: 0 shows it with the enter animation, 1 hides it
     * with the exit animation and ends any refresh, 2 hides it at once, 3 shows it at once. 0 and
     * 1 change it only when products exist and the bar is in the other state; 2 only when products
     * exist.
     */
    @Override
    public final void onIndex(int newIndex) {
        if (newIndex == 0) {
            if (sortContainer.getVisibility() == View.GONE
                    && products.size() > 0) {

                sortContainer.setVisibility(View.VISIBLE);
                sortContainer.startAnimation(menuEnterAnim);
            }
        } else if (newIndex == 1) {
            if (sortContainer.getVisibility() == View.VISIBLE
                    && products.size() > 0) {
                sortContainer.setVisibility(View.GONE);
                sortContainer.startAnimation(menuExitAnim);
            }
            pullRefreshListView.onRefreshComplete();
        } else if (newIndex == 2) {
            if (products.size() > 0) {
                sortContainer.setVisibility(View.GONE);
            }
        } else if (newIndex == 3) {
            sortContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches replies by msg.what: product pages, facet data and store categories; anything
     * else goes to the superclass.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
        case R.id.search_searchproduct_only:
            SearchResultVO progressVO = null;
            Page page = null;
            if (msg.obj != null) {
                progressVO = (SearchResultVO) msg.obj;
                page =  progressVO.getPage();
                if (page != null) {
                    List productList = page.getObjList();
                    if (productList != null) {
                        // Products are appended, so successive pages build one list; a new query
                        // empties it first in updateCategoryView.
                        products.addAll(productList);
                        // Tracking failures are printed and ignored so they cannot stop the list
                        // update.
                        if(reportPending){
                        	 try {
                                 PageRouter.trackPromotionRefresh(promotionId + "",
                                 		page.getTotalSize() + "", currentPage + "",
                                         !notMall);
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                        	reportPending = false;
                        }else{
                        	 try {
                                 PageRouter.trackPromotionPage(
                                         !notMall, promotionId + "",
                                         page.getTotalSize() + "", currentPage + "");
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                        }
                    }
                }
            }

            // Paging and the adapter are updated with page, which is null when the reply carried
            // none.
            refreshListView(productListView, productAdapter, page);
            keywordSearchText.setText(promotionTitle);


            // Example: totalSize 45 with 45 products held shows the all-loaded toast; 40 held does
            // not.
            if (totalSize > 0 && products.size() == totalSize) {
                showToast("所有商品加载完成");
            }

            // No products: the bar is shown, the empty view attached and pulling disabled.
            // Otherwise the empty view is removed, pulling enabled, and the bar hidden if a pull
            // was in progress.
            if (products.size() == 0) {
                onIndex(3);
                pullRefreshListView.setEmptyView(emptyView);
                pullRefreshListView.setPullToRefreshEnabled(false);
            } else {
                if (pullRefreshListView.isRefreshing())
                    onIndex(2);
                pullRefreshListView.setEmptyView(null);
                pullRefreshListView.setPullToRefreshEnabled(true);
            }
            // After the first page, the facet request runs with the same params and merchant type,
            // cancelling any earlier one first.
            if (currentPage == 1) {
                if (searchAttributeTask != null) {
                    searchAttributeTask.cancel(true);
                }
                searchAttributeTask = new NetRequestTask(
                        "searchAttributesOnly", handler,
                        R.id.search_searchattri_only,!notMall, new SearchResultTypeToken(this)
                                .getType());
                searchAttributeTask
                        .execute(
                                ApiClient.getTrader(),
                                Long.valueOf(AppConstants.UserSession.userId),
                                1L,
                                Integer.valueOf(filterState.merchantType),
								queryParams.params,
                                AppConstants.UserSession.token == null ? ""
                                        : AppConstants.UserSession.token);
            }

            if (products.size() > 0) {

            } else {

            }

            break;
        case R.id.search_searchattri_only:
            if (msg.obj != null) {
                SearchResultVO newSearchResult = (SearchResultVO) msg.obj;

                // 当时第一页，并且只包含更改关键词或者分类id两种情况时，重置过滤器（包括商家类型）
                if (currentPage == 1 && newSearchResult != null
                        && queryParams.changed
                        && (queryParams.changeType == 1
                        || queryParams.changeType == 0)) {
                    // Facets are copied in before resetFilter so the rebuilt group names come from
                    // the new search.
                    searchResultVO.setSearchAttributes(newSearchResult
                            .getSearchAttributes());
                    searchResultVO.setSearchBrandVO(newSearchResult
                            .getSearchBrandVO());
                    searchResultVO.setSearchPriceVO(newSearchResult
                            .getSearchPriceVO());
                    resetFilter();
                }
            }

            break;

        case R.id.store_getStoreCategoryInfo:
            if (msg.obj != null) {
                List<MerchantCategory> list = (List<MerchantCategory>) msg.obj;
                merchantCategories.clear();
                // The synthetic all-categories entry, id 0, comes first while keyword is
                // non-empty; with keyword a single space this holds after onCreate.
                if (!TextUtils.isEmpty(keyword)) {
                    MerchantCategory category = new MerchantCategory();
                    category.setCategoryName("全部分类");
                    category.setId(0L);
                    merchantCategories.add(category);
                }
                for (int i = 0; i < list.size(); i++) {
                    MerchantCategory category = list.get(i);
                    // Null entries in the reply are dropped.
                    if (category != null) {
                        merchantCategories.add(category);
                    }
                }
                // The list has been replaced, so old category indexes may point past its end. They
                // go back to 0 before the selection is restored.
                if (navState != null) {
                    navState.categoryIndex = 0;
                    navState.subCategoryIndex = 0;
                }

                // The category headers get their click listener only here, once at least one
                // category exists; without any they stay gray.
                if (merchantCategories.size() > 0) {
                    computeSelectedIndex();
                    allClassifyLayout.setOnClickListener(this);
                    headerCategoryLayout.setOnClickListener(this);
                    allClassifyIcon.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.black_buttom));

                    allClassifyText.setTextColor(getResources().getColor(R.color.black));
                    headerCategoryText.setTextColor(getResources().getColor(R.color.black));
                } else {
                    allClassifyIcon.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.gray_buttom));

                    allClassifyText.setTextColor(Color.rgb(153, 153, 153));
                    headerCategoryText.setTextColor(Color.rgb(153, 153, 153));
                }
            }

            break;

        default:
            super.handleResult(msg);
        }
    }

    /**
     * Finds the views, sets up the pull-to-refresh list with its header bar and view-mode switch,
     * builds the adapters and their click listeners, and ends with resetFilter. onCreate calls it
     * before navState exists.
     */
    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);

        findViewById(R.id.common_title_right_square_btn).setVisibility(
                View.GONE);
        menuEnterAnim = AnimationUtils.loadAnimation(this, R.anim.menu_enter);
        menuExitAnim = AnimationUtils.loadAnimation(this, R.anim.menu_exit);
        siftCheckedIcon = findViewById(R.id.common_title_sift_checked_icon);

        sortContainer = findViewById(R.id.type_product_type_sort_linear);

        allClassifyLayout = (LinearLayout) findViewById(R.id.type_product_all_classify);
        sortTypeLayout = (LinearLayout) findViewById(R.id.type_product_sort_type);
        allClassifyText = (TextView) findViewById(R.id.type_product_all_classify_tv);
        allClassifyIcon = (ImageView) findViewById(R.id.type_product_all_classify_iv);
        sortTypeText = (TextView) findViewById(R.id.type_product_sort_type_tv);
        sortTypeIcon = (ImageView) findViewById(R.id.type_product_sort_type_iv);
        merchantCheckBox = (CheckBox) findViewById(R.id.type_product_merchant_cb);
        onlyPrinevoLayout = (LinearLayout) findViewById(R.id.only_yihaoidan);
        onlyPrinevoLayout.setOnClickListener(this);

        conditionListParent = (LinearLayout) findViewById(R.id.condition_list_parent);
        conditionList = (ListView) findViewById(R.id.condition_list);
        conditionListLevel3 = (ListView) findViewById(R.id.condition_list_level3);
        transparentDiv = (SearchRootLayout) findViewById(R.id.transparent_div);

        keywordSearchText = (TextView) findViewById(R.id.type_keyword_search_edittext);
        keywordSearchText.setText(promotionTitle);
        emptyView = findViewById(R.id.empty);

        pullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listview);

        // Empty labels, and pulling stays off until a search returns products.
        pullRefreshListView.setRefreshingLabel("");
        pullRefreshListView.setReleaseLabel("");
        pullRefreshListView.setPullLabel("");
        pullRefreshListView.setPullBeyongTop(false);
        pullRefreshListView.setDisableScrollingWhileRefreshing(false);
        pullRefreshListView.setPullToRefreshEnabled(false);
        pullRefreshListView
                .setOnPullBaseScrollChangedListener(new PullScrollListener(
                        this));

        // Header copy of the bar; its controls carry the same ids as the fixed bar, so onClick
        // handles taps on either alike.
        View header = getLayoutInflater().inflate(R.layout.sort_category_store,
                null, false);
        headerCategoryText = (TextView) header
                .findViewById(R.id.type_product_all_classify_tv);
        headerSortTypeText = (TextView) header
                .findViewById(R.id.type_product_sort_type_tv);
        headerCategoryLayout = (LinearLayout) header
                .findViewById(R.id.type_product_all_classify);
        headerSortTypeLayout = (LinearLayout) header
                .findViewById(R.id.type_product_sort_type);

        headerMerchantCheckBox = (CheckBox) header
                .findViewById(R.id.type_product_merchant_cb);
        headerOnlyPrinevoLayout = (LinearLayout) header
                .findViewById(R.id.only_yihaoidan);
        headerOnlyPrinevoLayout.setOnClickListener(this);
        headerSortTypeLayout.setOnClickListener(this);
        productListView = pullRefreshListView.getRefreshableView();
        productListView.setDivider(null);
        productListView.setFastScrollEnabled(true);

        productListView.addHeaderView(header);
        // The view-mode switch replaces the pull header, so pulling down reveals the list and grid
        // buttons.
        View switchView = View.inflate(this,
                R.layout.view_switch, null);
        switchToListView = switchView.findViewById(R.id.switch_to_list);
        switchToListView.setOnClickListener(this);
        switchToGridView = switchView.findViewById(R.id.switch_to_grid);
        switchToGridView.setOnClickListener(this);
        pullRefreshListView.replaceHeaderLayout(switchView);

        pullRefreshListView
                .setOnRefreshListener(new EmptyRefreshListener(this));

        // Saved mode picks the item layout: 2 grid, anything else list. Mode 0 disables the list
        // button, any other mode the grid button.
        viewMode = spManager.getInt(viewModeKey, 0);
        productAdapter = new ProductListAdapter(this, products,
                viewMode == 2 ? R.layout.mall_shop_products_gird_item_view
                        : R.layout.mall_shop_products_list_item_view, viewMode,
                imageLoaderUtil, true);
        if (viewMode == 0) {
            switchToListView.setEnabled(false);
        } else {
            switchToGridView.setEnabled(false);
        }

        setUpListView(pullRefreshListView, productAdapter);
        productListView
                .setOnItemClickListener(new ProductItemClickListener(this));

        sortTypeLayout.setOnClickListener(this);
        conditionAdapter = new ConditionAdapter(this, conditionCategories);
        conditionList.setAdapter(conditionAdapter);

        conditionList
                .setOnItemClickListener(new CategoryItemClickListener(this));

        level3Adapter = new Level3Adapter(this, level3Categories);
        conditionListLevel3.setAdapter(level3Adapter);
        conditionListLevel3
                .setOnItemClickListener(new SubCategoryItemClickListener(this));
        // On the first visit the list starts in the refreshing state to show the switch header,
        // and the flag is stored as false so later visits skip this.
        if (spManager.getBoolean("FIRST_TIME_USE_SEARCH_RESULT", true)) {
            pullRefreshListView.setRefreshing();
            sortContainer.setVisibility(View.GONE);
            spManager.put("FIRST_TIME_USE_SEARCH_RESULT", Boolean.valueOf(false));
        }
        listScrollHelper = new ProductDbHelper(this);

        siftListView = (ListView) findViewById(R.id.type_sift_listview);
        siftFootView = LayoutInflater.from(this).inflate(
                R.layout.type_sift_list_foot, null);
        ((Button) siftFootView.findViewById(R.id.type_sift_reset_button))
                .setOnClickListener(this);
        siftFootView.findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        siftListView.setOnItemClickListener(new SiftItemClickListener(this));
        // Needs the checkboxes and siftCheckedIcon found above.
        resetFilter();

    }

    long merchantId;

    /**
     * Requests one page of products with the current params and merchant type, and on page 1 also
     * the store categories when they are not loaded yet.
     */
    @Override
    public void loadData(int page) {
        // The previous request is cancelled and its queued reply removed so a stale page is not
        // appended.
        if (searchProductTask != null) {
            searchProductTask.cancel(true);
            handler.removeMessages(R.id.search_searchproduct_only);
        }
        searchProductTask = new NetRequestTask("searchProductsOnly",
                handler, R.id.search_searchproduct_only,!notMall,
                new SearchProductTypeToken(this).getType());
        // Records the merchant type being sent so updateCategoryView can later tell whether it
        // changed.
        lastMerchantType = filterState.merchantType;
        searchProductTask.execute(ApiClient.getTrader(),
                Long.valueOf(AppConstants.UserSession.userId),
                1L,
                Integer.valueOf(filterState.merchantType),
				queryParams.params,
                Integer.valueOf(page),
                Integer.valueOf(pageSize),
                AppConstants.UserSession.token == null ? "" : AppConstants.UserSession.token);

        // Example: after onCreate merchantCategories holds only the all entry (size 1) and keyword
        // is a space, so page 1 fetches categories; once the reply adds more, later page-1 loads
        // skip it.
        if (page == 1
                && (merchantCategories.size() <= 0 || (merchantCategories.size() <= 1 && !TextUtils
                .isEmpty(keyword)))) {
            MerchantRequestUtil.fetchMerchantCategories(handler, Long.valueOf(merchantId));
        }

    }

    /**
     * Reads keyword, category, mall flag and promotion data from the intent, builds the views,
     * adds the sort options and the all-categories entry, then creates navState and draws the
     * bars.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cms_promotion);
        this.setLeftButton();
        Intent intent = getIntent();
        keyword = intent.getStringExtra("TYPES_INTENT_KEYWORD");

        // A keyword from the intent is added to local history before being replaced below.
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        } else {
            localSearchHistoryUtil.addKeyword(keyword);

        }
        // 关键词固定为空格，使分类列表带有“全部分类”项
        keyword = " ";
        category = (CategoryVO) intent.getSerializableExtra("CategoryVOSearch");
        parentCategoryId = intent.getLongExtra("parentCategoryId", -2L);
        notMall = !intent.getBooleanExtra("isMall", false);

        // For the mall, merchant type 1 becomes the default and the current value.
        if (!notMall) {
            defaultMerchantType = 1;
            lastMerchantType = defaultMerchantType;
            filterState.merchantType = defaultMerchantType;
        }

        // A missing extra reads as -1 and becomes null, which leaves the promotion id out of the
        // change check.
        promotionId = intent.getLongExtra("PROMOTION_ID", -1);
        if (promotionId == -1L) {
            promotionId = null;
        }
        promotionLevelId = intent.getLongExtra("promotion_level_id", -1);
        if (promotionLevelId == -1L) {
            promotionLevelId = null;
        }

        promotionTitle = intent.getStringExtra("promotion_title");
        if (promotionTitle == null) {
            promotionTitle = "";
        }
        // Views come first: the adapters that the sort options, category list, navState and
        // updateCategoryView rely on are created there.
        initializeView(this);

        // Five sort options; the selected one's id is sent as the query's sortType.
        MerchantCategory category = new MerchantCategory();
        category.setCategoryName("人气排序");
        category.setId(0L);
        allSortCategories.add(category);
        MerchantCategory category1 = new MerchantCategory();
        category1.setCategoryName("销量最高");
        category1.setId(2L);
        allSortCategories.add(category1);
        MerchantCategory category2 = new MerchantCategory();
        category2.setCategoryName("价格最低");
        category2.setId(3L);
        allSortCategories.add(category2);
        MerchantCategory category3 = new MerchantCategory();
        category3.setCategoryName("价格最高");
        category3.setId(4L);
        allSortCategories.add(category3);
        MerchantCategory category4 = new MerchantCategory();
        category4.setCategoryName("最近发布");
        category4.setId(6L);
        allSortCategories.add(category4);
        if (!TextUtils.isEmpty(keyword)) {
            MerchantCategory category5 = new MerchantCategory();
            category5.setCategoryName("全部分类");
            category5.setId(0L);
            merchantCategories.add(category5);
        }
        // navState is created after the views and shared with conditionAdapter. On this first call
        // searchedKeyword is still null, so at level 0 a non-null keyword counts as new and a
        // category with an id starts the first query.
        navState = new NavState();
        conditionAdapter.setNavState(navState);
        updateCategoryView();
        showFloatCartBtn(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCartCount(false);
    }

    /**
     * Applies results from the sift screen to filterState and restarts the search when the keyword
     * screen returns a different keyword.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case SIFT_REQUEST_CODE:
            if (resultCode == RESULT_OK) {
                // A missing isChange extra counts as 0.
                int change = data.getIntExtra(
                        "isChange", 0);
                filterChangeCount += change;
                String name = data.getStringExtra("siftName");
                int type = data.getIntExtra("type", -1);
                // type says what the screen edited: 0 a facet value stored under its group name, 1
                // a price range, 3 the filter text, 4 the merchant type with both checkboxes
                // synced; other values are ignored.
                switch (type) {
                case 0:
                    FacetValue brandValue = (FacetValue) data
                            .getSerializableExtra("TYPE_SIFT_INTENT_FACETVALUE");
                    filterState.facetValues.put(name, brandValue);
                    break;
                case 1:
                    PriceRange newPriceRange = (PriceRange) data
                            .getSerializableExtra("TYPE_SIFT_INTENT_PRICERANGE");
                    filterState.priceRange = newPriceRange;
                    break;
                case 4:
                    filterState.merchantType = data
                            .getIntExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE",
                                    defaultMerchantType);
                    if (filterState.merchantType == 2) {
                        merchantCheckBox.setChecked(true);
                        headerMerchantCheckBox.setChecked(true);
                    } else {
                        merchantCheckBox.setChecked(false);
                        headerMerchantCheckBox.setChecked(false);
                    }
                    break;
                case 3:
                    String newFilterText = data
                            .getStringExtra("TYPE_SIFT_INTENT_FILTER");
                    filterState.filterText = newFilterText;
                    break;
                default:
                    break;
                }
            }
            break;
        case R.id.type_product_getkeyword:
            if (resultCode == RESULT_OK) {
                String newKeyWord = data
                        .getStringExtra("TYPES_INTENT_KEYWORD");
                // A different keyword starts over: the intent category and indexes are cleared,
                // category id 0 goes into params, the list shrinks to the all entry, and the
                // level-0 redraw runs a new query because keyword no longer matches
                // searchedKeyword.
                if (newKeyWord != null && !newKeyWord.equals(keyword)) {
                    category = null;
                    parentCategoryId = -2L;
                    navState.categoryIndex = 0;
                    navState.subCategoryIndex = 0;
                    queryParams.params.setCategoryId(0L);
                    keyword = newKeyWord;
                    merchantCategories.clear();
                    MerchantCategory category = new MerchantCategory();
                    category.setCategoryName("全部分类");
                    category.setId(0L);
                    merchantCategories.add(category);
                    keywordSearchText.setText(promotionTitle);
                    localSearchHistoryUtil.addKeyword(keyword);
                    navState.setLevel(0);
                    updateCategoryView();
                }
            }
            break;

        default:
            break;
        }
    }

    /**
     * Routes taps from both bars, the switch header and the sift footer; unknown ids go to the
     * superclass.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.type_sift_reset_button:
            resetFilter();
            break;

        // Toggles both checkboxes and the merchant type between 2 and 0; with the bar closed,
        // updateCategoryView then queries again because the type no longer matches
        // lastMerchantType.
        case R.id.only_yihaoidan:

            if (merchantCheckBox.isEnabled()) {
                merchantCheckBox.setChecked(!merchantCheckBox.isChecked());
                headerMerchantCheckBox
                        .setChecked(!headerMerchantCheckBox.isChecked());
                if (merchantCheckBox.isChecked()) {
                    filterState.merchantType = 2;
                } else {
                    filterState.merchantType = 0;
                }
                updateCategoryView();
            }

            break;
        // The layout swap is posted 200 ms later, and only when the adapter is not already in that
        // mode.
        case R.id.switch_to_list:
            switchToListView.setEnabled(false);
            switchToGridView.setEnabled(true);
            pullRefreshListView.onRefreshComplete();
            if (productAdapter.getViewMode() != 0) {
                pullRefreshListView.postDelayed(new ListViewModeRunnable(this), 200);
            }
            break;

        case R.id.switch_to_grid:
            switchToListView.setEnabled(true);
            switchToGridView.setEnabled(false);
            pullRefreshListView.onRefreshComplete();
            if (productAdapter.getViewMode() != 2) {
                pullRefreshListView.postDelayed(new GridViewModeRunnable(this), 200);
            }
            break;
        // Back closes an open dropdown first and finishes the activity only when none is open.
        case R.id.common_title_left_btn:

            if (conditionList.getVisibility() == View.VISIBLE) {
                navState.setLevel(0);
                updateCategoryView();
            } else {
                finish();
            }
            break;
        // Tapping a header opens its dropdown, switching from the other one if needed; tapping the
        // open one closes it, and closing runs the level-0 query check.
        case R.id.type_product_all_classify:
            navState.setLevel(navState.level != 1 ? 1 : 0);
            pullRefreshListView.onRefreshComplete();
            sortContainer.setVisibility(View.VISIBLE);
            updateCategoryView();
            break;
        case R.id.type_product_sort_type:
            navState.setLevel(navState.level != 2 ? 2 : 0);
            pullRefreshListView.onRefreshComplete();
            sortContainer.setVisibility(View.VISIBLE);
            updateCategoryView();
            break;
        case R.id.type_keyword_search_edittext:
        case R.id.common_title_right_square_btn:
            break;
        case R.id.confirm_btn:

            break;

        default:
            super.onClick(view);
        }
    }
}
