/*
 * Drives the four-tab hot filter bar on the search result page. It keeps a list of ProductSift
 * entries that the tabs open and that SearchActivityBridge stores for the fragment. Outside
 * promotion mode the constructor seeds six fixed sifts, and updateFilters or refreshFromResult
 * insert result sifts at index 6, so tab i opens sift 6 + i; in promotion mode the offset is 0. A
 * tab tap builds a FilterAttrAdapter for its sift, and applySiftSelection later folds that
 * adapter's choice into the search parameter and sift item. highlightTab and refreshTabs color the
 * tabs, using a Boolean view tag to mark tabs with an active filter.
 */
package com.mivilor.main.app.search.component;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.SearchPromotionNewFragment;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.adapter.FilterAttrAdapter;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.helper.LayoutUtils;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.view.SlideBlock;
import com.mivilor.main.app.search.vo.BigPromotionTagInfoVO;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.SearchAttributeVO;
import com.mivilor.main.app.search.vo.SearchBrandVO;
import com.mivilor.main.app.search.vo.SearchCategoryVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.search.vo.SiftItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Controller for the hot filter bar (热门筛选) of the search result page.
 * Handles: tabs setup, anchor expansion, sift state persistence.
 */
public final class HotFilterController {

    /**
     * Receives the message that the clean listener posts, and is handed to each FilterAttrAdapter.
     */
    Handler handler;

    /**
     * Sort code to label map; it stays null until createSortSift runs.
     */
    HashMap<Integer, String> sortLabels;

    public LinearLayout hotFilterBar;
    /**
     * Found by id in the constructor; the inner tab listener maps each view id back to a tab index
     * from 0 to 3.
     */
    private TextView filterTab1, filterTab2, filterTab3, filterTab4;

    public LinearLayout expandedLayout;
    public LinearLayout anchorLayout;
    public RelativeLayout hotFilterLayout;

    /**
     * Added to the result sifts only when it is non-null and has at least one info entry.
     */
    private ProductSift promotionSift;

    /**
     * Adapter for the tab opened last; clean and confirm read its sift and index, and
     * applySiftSelection does nothing while it is null.
     */
    FilterAttrAdapter filterAdapter;
    ListView filterListView;
    ViewGroup rootView;

    private SlideBlock slideBlock;

    // Sift list
    private ArrayList<ProductSift> sifts = new ArrayList<ProductSift>();
    /**
     * Set by the tab listener before its bounds check, and reset to -1 only by highlightTab(-1).
     */
    int selectedIndex = -1;  // -1 means none selected
    /**
     * Chosen once in the constructor from the fragment type; it selects tab offset 0 instead of 6.
     */
    boolean isPromotionMode = false;

    /**
     * Brand type from the latest brand data; applySiftSelection writes it into the search
     * parameter when it is non-null.
     */
    Integer brandType;
    SearchFragment fragment;

    /**
     * Seeds the fixed sifts only outside promotion mode, then looks up views in rootView, which
     * must contain every id used below or the casts and listener calls fail.
     */
    public HotFilterController(ViewGroup rootView, SearchFragment fragment, Handler handler) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.handler = handler;

        if ((fragment instanceof SearchPromotionNewFragment)) {
            isPromotionMode = true;
        } else {
            // 移除
            trimSifts();

            // 积分商品
            ProductSift siftPoint = new ProductSift();
            // Each fixed sift's position, 0 to 5, is what later code skips with its offset of 6,
            // so adding or removing one here shifts every tab mapping.
            siftPoint.siftType = 15;
            siftPoint.name = "只看积分商品";
            siftPoint.pointproducts = 0;
            sifts.add(siftPoint);

            // 海购商品
            ProductSift siftOverSea = new ProductSift();
            siftOverSea.siftType = 16;
            siftOverSea.name = "只看海购商品";
            siftOverSea.overseaShopping = 0;
            sifts.add(siftOverSea);

            // 价格区间
            ProductSift siftCategory = new ProductSift();
            siftCategory.siftType = 12;
            siftCategory.name = "价格区间";
            siftCategory.priceRange = null;
            sifts.add(siftCategory);

            // 筛选条件
            ProductSift siftOrder = new ProductSift();
            siftOrder.siftType = 17;
            siftOrder.name = "筛选条件";
            // Starts from the filter already saved in the fragment's SiftItem, and falls back to
            // "0" when that is null or empty.
            String sifttext = SearchActivityBridge.getSiftItem(this.fragment).getFilter();
            if (sifttext != null && !TextUtils.isEmpty(sifttext)) {
                siftOrder.filter = sifttext;
            } else {
                siftOrder.filter = "0";
            }
            sifts.add(siftOrder);

            // 一贵就赔
            ProductSift siftLowPrice = new ProductSift();
            siftLowPrice.siftType = 18;
            siftLowPrice.name = "一贵就赔";
            // The flag is 1 only when the stored parameter is exactly 1; null or any other value
            // gives 0.
            if (SearchActivityBridge.getSearchParameter(this.fragment).getIsLowPriceProduct() != null
                    && SearchActivityBridge.getSearchParameter(this.fragment)
                    .getIsLowPriceProduct().intValue() == 1) {
                siftLowPrice.isLowPriceProduct = 1;
            } else {
                siftLowPrice.isLowPriceProduct = 0;
            }
            sifts.add(siftLowPrice);

            // 无线专享价
            ProductSift siftFunciton = new ProductSift();
            siftFunciton.siftType = 19;
            siftFunciton.name = "无线专享价";
            siftFunciton.isWirelessProduct = 0;
            sifts.add(siftFunciton);

            // Publishes the seeded list, so the tab listener's size check and applySiftSelection
            // see these six entries.
            SearchActivityBridge.setProductSifts(sifts, this.fragment);
        }

        hotFilterLayout = (RelativeLayout) this.rootView
                .findViewById(SearchResourceIds.Id.search_result_hot_filter_layout);
        filterListView = (ListView) this.rootView
                .findViewById(SearchResourceIds.Id.search_result_hot_filter_contain);
        hotFilterBar = (LinearLayout) this.rootView
                .findViewById(SearchResourceIds.Id.search_result_hot_filter);
        filterTab1 = (TextView) this.rootView.findViewById(SearchResourceIds.Id.search_filter_1);
        filterTab2 = (TextView) this.rootView.findViewById(SearchResourceIds.Id.search_filter_2);
        filterTab3 = (TextView) this.rootView.findViewById(SearchResourceIds.Id.search_filter_3);
        filterTab4 = (TextView) this.rootView.findViewById(SearchResourceIds.Id.search_filter_4);

        expandedLayout = (LinearLayout) this.rootView
                .findViewById(SearchResourceIds.Id.search_result_hot_filter_expanded);
        anchorLayout = (LinearLayout) this.rootView
                .findViewById(SearchResourceIds.Id.search_result_hot_filter_anchor);

        // Tapping the expanded area collapses the panel through HotFilterCollapseListener.
        expandedLayout.setOnClickListener(new HotFilterCollapseListener(this));

        filterTab1.setOnClickListener(new FilterTabClickListener());
        filterTab2.setOnClickListener(new FilterTabClickListener());
        filterTab3.setOnClickListener(new FilterTabClickListener());
        filterTab4.setOnClickListener(new FilterTabClickListener());

        // The bar's label views stay unclickable until updateFilters, setupCategoryFilters or
        // refreshTabs fill them.
        disableBarClicks();

        Button cleanFilter = (Button) this.rootView
                .findViewById(SearchResourceIds.Id.filter_clean);
        Button confirmFilter = (Button) this.rootView
                .findViewById(SearchResourceIds.Id.filter_confirm);

        // Clear resets and applies the adapter selection; confirm is handled by AttrClickListener
        // for this controller.
        cleanFilter.setOnClickListener(new FilterCleanListener(this));
        confirmFilter.setOnClickListener(new AttrClickListener(this));
    }

    /**
     * Builds the sort sift (type 23) with six facets whose id and num both equal the sort code;
     * for example, facet 3 is labelled 价格最低. The selection is the given id or, when that is null,
     * code 1.
     */
    private ProductSift createSortSift(Long selectedSortId) {
        // Map sort type ids to their display labels
        HashMap<Integer, String> labelMap = new HashMap<Integer, String>();
        labelMap.put(1, "综合排序");
        labelMap.put(2, "销量最高");
        labelMap.put(4, "价格最高");
        labelMap.put(3, "价格最低");
        labelMap.put(5, "评价最好");
        labelMap.put(6, "最新发布");
        sortLabels = labelMap;

        ProductSift sortSift = new ProductSift();
        sortSift.siftType = 23;
        sortSift.name = "综合排序";
        sortSift.priceRange = null;
        sortSift.facets = new ArrayList<FacetValue>();

        for (int i = 1; i < 7; i++) {
            FacetValue fv = new FacetValue();
            String label = labelMap.get(Integer.valueOf(i));
            fv.setId((long) i);
            fv.setName(label);
            fv.setNum((long) i);
            sortSift.facets.add(fv);
        }

        if (selectedSortId != null) {
            sortSift.selectedIds = new ArrayList<Long>();
            sortSift.selectedIds.add(selectedSortId);
        } else if (sortSift.selectedIds == null) {
            sortSift.selectedIds = new ArrayList<Long>();
            sortSift.selectedIds.add(Long.valueOf(1L));
        }
        return sortSift;
    }

    /**
     * Expands each level-1 category that has children into those children and keeps every other
     * category as is. For example, [A (level 1, children B, C), D (level 2)] gives [B, C, D]; null
     * input gives an empty list.
     */
    private static List<SearchCategoryVO> flattenCategories(
            List<SearchCategoryVO> categories) {
        List<SearchCategoryVO> flattened = new ArrayList<SearchCategoryVO>();
        if (categories != null) {
            for (SearchCategoryVO category : categories) {
                if (category.getLevel() == 1) {
                    // For level-1 categories, add their children instead
                    List<SearchCategoryVO> children = category.getChildCategoryList();
                    if (children != null && children.size() > 0) {
                        for (SearchCategoryVO child : children) {
                            flattened.add(child);
                        }
                    } else {
                        flattened.add(category);
                    }
                } else if (category.getLevel() == 2) {
                    // Level-2 categories are added directly
                    flattened.add(category);
                } else {
                    flattened.add(category);
                }
            }
        }
        return flattened;
    }

    /**
     * Adds a brand sift (type 10) only when there are at least two brand children, copying each
     * child into a new FacetValue; it also records brandType for applySiftSelection.
     */
    private void addBrandSift(SearchResultVO result, ArrayList<ProductSift> targetList) {
        if (result.getSearchBrandVO() != null
                && result.getSearchBrandVO().getBrandChilds() != null
                && result.getSearchBrandVO().getBrandChilds().size() > 1) {
            ProductSift brandSift = new ProductSift();
            brandSift.siftType = 10;
            brandType = result.getSearchBrandVO().getBrandtype();
            brandSift.name = result.getSearchBrandVO().getBrandName();
            brandSift.facets = new ArrayList();
            for (FacetValue brand : result.getSearchBrandVO().getBrandChilds()) {
                FacetValue fv = new FacetValue();
                fv.setId(brand.getId());
                fv.setName(brand.getName());
                fv.setNum(brand.getNum());
                brandSift.facets.add(fv);
            }
            targetList.add(brandSift);
        }
    }

    /**
     * Adds the promotionSift object itself, and only when it has infos.
     */
    private void addPromotionSift(ArrayList<ProductSift> targetList) {
        if (promotionSift != null && promotionSift.infos != null && promotionSift.infos.size() > 0) {
            targetList.add(promotionSift);
        }
    }

    /**
     * Shows or hides the expanded panel and the anchor row together.
     */
    private void setFilterVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        expandedLayout.setVisibility(visibility);
        anchorLayout.setVisibility(visibility);
    }

    /**
     * Writes the open adapter's selection back into the fragment's stored state through the
     * bridge.
     */
    void applySiftSelection() {
        if (filterAdapter != null) {
            ProductSift activeSift = filterAdapter.getSift();

            // Type 20 sifts carry a filter string instead of ids, so only that string is stored,
            // in both SiftItem and SearchParameterVO.
            if (filterAdapter.getSift().siftType == 20) {
                // Special handling for filter item detail
                SearchFragment frag = this.fragment;
                String filterValue = filterAdapter.getFilterValue();
                SearchParameterVO searchParam = SearchActivityBridge.getSearchParameter(frag);
                SiftItem siftItem = SearchActivityBridge.getSiftItem(frag);
                siftItem.setFilter(filterValue);
                searchParam.setFilter(filterValue);
                SearchActivityBridge.setSearchParameter(searchParam, frag);
                SearchActivityBridge.setSiftItem(siftItem, frag);
            } else {
                SearchFragment frag = this.fragment;
                int siftIndex = filterAdapter.getSiftIndex();
                Integer savedBrandType = this.brandType;

                ArrayList<ProductSift> productSifts = SearchActivityBridge.getProductSifts(frag);
                // Replaces the stored sift at the adapter's index; that index must lie inside the
                // list or set throws IndexOutOfBoundsException.
                productSifts.set(siftIndex, activeSift);

                SearchParameterVO searchParam = SearchActivityBridge.getSearchParameter(frag);
                SiftItem siftItem = SearchActivityBridge.getSiftItem(frag);

                StringBuffer attributeBuffer = new StringBuffer();

                // Rebuilds the brand and attribute parameters from all sifts, not just the edited
                // one, so selections made earlier on other tabs are kept.
                for (ProductSift sift : productSifts) {
                    if (sift.siftType == 10) {
                        // Brand ids are joined with commas, so [3, 7] gives "3,7". An empty or
                        // null selection clears brandids, and when several brand sifts exist the
                        // last one wins.
                        StringBuffer brandBuffer = new StringBuffer();
                        if (sift.selectedIds != null) {
                            for (Long brandId : sift.selectedIds) {
                                if (brandBuffer.length() != 0) {
                                    brandBuffer.append(",");
                                }
                                brandBuffer.append(brandId);
                            }
                        }
                        if (brandBuffer.length() > 0) {
                            searchParam.setBrandids(brandBuffer.toString());
                            siftItem.setBrandids(brandBuffer.toString());
                        } else {
                            searchParam.setBrandids(null);
                            siftItem.setBrandids(null);
                        }
                    } else if (sift.siftType == 11) {
                        // Attribute ids from every type 11 sift share one buffer; for example,
                        // sifts with [5] and [8, 9] give "5,8,9".
                        if (sift.selectedIds != null) {
                            for (Long attrId : sift.selectedIds) {
                                if (attributeBuffer.length() != 0) {
                                    attributeBuffer.append(",");
                                }
                                attributeBuffer.append(attrId);
                            }
                        }
                    }
                }

                // With no attribute selection at all, the attributes parameter is cleared.
                if (attributeBuffer.length() > 0) {
                    searchParam.setAttributes(attributeBuffer.toString());
                } else {
                    searchParam.setAttributes(null);
                }

                // A null brandType leaves the parameter's existing brandtype in place.
                if (savedBrandType != null) {
                    searchParam.setBrandtype(savedBrandType);
                }

                // All three objects are stored back through the bridge only after every change has
                // been made.
                SearchActivityBridge.setSearchParameter(searchParam, frag);
                SearchActivityBridge.setProductSifts(productSifts, frag);
                SearchActivityBridge.setSiftItem(siftItem, frag);
            }
        }
    }

    /**
     * Adds one attribute sift (type 11) for each attribute with two or more children, so an
     * attribute with a single child never gets a tab.
     */
    private static void addAttributeSifts(SearchResultVO result, ArrayList<ProductSift> targetList) {
        if (result.getSearchAttributes() != null
                && result.getSearchAttributes().size() > 0) {
            for (SearchAttributeVO attribute : result.getSearchAttributes()) {
                if (attribute.getAttrChilds() != null
                        && attribute.getAttrChilds().size() >= 2) {
                    ProductSift attrSift = new ProductSift();
                    attrSift.siftType = 11;
                    attrSift.name = attribute.getAttrName();
                    attrSift.facets = new ArrayList();
                    for (FacetValue attrChild : attribute.getAttrChilds()) {
                        FacetValue fv = new FacetValue();
                        fv.setId(attrChild.getId());
                        fv.setName(attrChild.getName());
                        fv.setNum(attrChild.getNum());
                        attrSift.facets.add(fv);
                    }
                    targetList.add(attrSift);
                }
            }
        }
    }

    /**
     * Drops entries from the end until at most six remain, which keeps the fixed sifts at indices
     * 0 to 5. For example, nine entries become six, and a list of six or fewer is left untouched.
     */
    private void trimSifts() {
        int count = sifts.size();
        while (count > 0 && count > 6) {
            sifts.remove(count - 1);
            count--;
        }
    }

    /**
     * Makes the label inside each of the first four bar slots unclickable; the bar must have at
     * least four children, each of them a ViewGroup.
     */
    private void disableBarClicks() {
        for (int i = 0; i < 4; i++) {
            ((ViewGroup) hotFilterBar.getChildAt(i)).getChildAt(0).setClickable(false);
        }
    }

    /**
     * Returns the live list, so changes a caller makes also affect this controller.
     */
    public final ArrayList<ProductSift> getSifts() {
        return sifts;
    }

    /**
     * Colors the tabs and anchors for selectedIndex, where -1 deselects all. Anchor children are
     * matched by position to bar slots, so the bar needs at least as many children as the anchor
     * row.
     */
    public final void highlightTab(int selectedIndex) {
        if (anchorLayout == null || hotFilterBar == null) {
            return;
        }
        int childCount = anchorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView indicator = (ImageView) anchorLayout.getChildAt(i);
            TextView tabText = (TextView) ((ViewGroup) hotFilterBar
                    .getChildAt(i)).getChildAt(0);

            if (i == selectedIndex) {
                // Selected tab: red highlight
                indicator.setImageResource(SearchResourceIds.Drawable2.search_attri_anchor);
                tabText.setTextColor(fragment.getResources().getColor(
                        R.color.red_e13228));
            } else {
                // Unselected tab: keep the red of an active filter, else reset to dark
                indicator.setImageResource(0);
                // The tag is the Boolean that refreshTabs writes; a non-null tag of any other type
                // would fail the cast.
                boolean hasFilter = tabText.getTag() != null && Boolean.valueOf((Boolean) tabText.getTag());
                if (!hasFilter) {
                    tabText.setTextColor(fragment.getResources().getColor(
                            R.color.gray_212121));
                }
            }
        }

        // Only -1 updates the selectedIndex field, because the tab listener stores a positive
        // index itself; any other value shows the panel.
        if (selectedIndex == -1) {
            this.selectedIndex = -1;
            setFilterVisible(false);
        } else {
            setFilterVisible(true);
        }
    }

    /**
     * Rebuilds the sifts as category, brand, sort, filter, a placeholder and price range, carrying
     * over selections from the first three stored sifts. It then labels the four tabs from the
     * first four entries and always returns true.
     */
    public final boolean setupCategoryFilters(int selectionType,
                                              List<SearchCategoryVO> categoryList,
                                              SearchBrandVO brands) {
        ArrayList<ProductSift> newSifts = new ArrayList();

        // Selections saved in the previous sift list
        List<Long> previousCategories = null;
        List<Long> previousBrands = null;
        List<Long> previousSort = null;
        // Selections are read by position, so the stored list is taken to follow the same
        // category, brand and sort order.
        ArrayList<ProductSift> lastSifts = SearchActivityBridge.getProductSifts(fragment);

        // Category (分类)
        ProductSift categorySift = new ProductSift();
        categorySift.siftType = 21;
        categorySift.name = "分类";
        categorySift.pointproducts = 0;
        categorySift.facets = new ArrayList<FacetValue>();
        newSifts.add(categorySift);

        new FacetValue();
        if (lastSifts.size() > 0) {
            previousCategories = lastSifts.get(0).selectedIds;
        }

        boolean hasPreviousCategories = false;
        List<SearchCategoryVO> flatCategories = flattenCategories(categoryList);
        if (flatCategories.size() >= 0) {
            SearchCategoryVO allCategory = new SearchCategoryVO();
            allCategory.setCategoryId(Long.valueOf(0L));
            allCategory.setCategoryName("全部分类");
            allCategory.setCategoryType(0);
            // A 全部分类 entry with id 0 is put first, unless the list is empty or already starts with
            // id 0.
            if (flatCategories.size() > 0
                    && flatCategories.get(0).getCategoryId().longValue() != 0L) {
                flatCategories.add(0, allCategory);
            }
            for (int i = 0; i < flatCategories.size(); i++) {
                FacetValue fv = new FacetValue();
                fv.setId(flatCategories.get(i).getCategoryId().longValue());
                fv.setName(flatCategories.get(i).getCategoryName());
                // The facet num holds the category type, not a count.
                fv.setNum((long) flatCategories.get(i).getCategoryType());
                categorySift.facets.add(fv);
                if (previousCategories != null) {
                    // Becomes true if any facet id was selected before; for example, a previous
                    // [12] with a facet whose id is 12.
                    hasPreviousCategories |= previousCategories.contains(fv.getId());
                }
            }

            // If any previous id still exists, the whole previous list is restored, including ids
            // no longer shown; otherwise id 0, meaning all categories, is selected.
            if (categorySift.selectedIds == null) {
                // Restore previous selection
                if (hasPreviousCategories) {
                    categorySift.selectedIds = new ArrayList();
                    categorySift.selectedIds.addAll(previousCategories);
                } else {
                    categorySift.selectedIds = new ArrayList();
                    categorySift.selectedIds.add(Long.valueOf(0L));
                }
            }
        }

        // Brand (品牌)
        ProductSift brandSift = new ProductSift();
        brandSift.siftType = 10;
        brandSift.name = "品牌";
        brandSift.overseaShopping = 0;
        brandSift.facets = new ArrayList();
        newSifts.add(brandSift);

        new FacetValue();
        if (lastSifts.size() > 1) {
            previousBrands = lastSifts.get(1).selectedIds;
        }

        if (brands != null && brands.getBrandChilds() != null) {
            brandType = brands.getBrandtype();
            for (FacetValue brand : brands.getBrandChilds()) {
                FacetValue fv = new FacetValue();
                fv.setId(brand.getId());
                fv.setName(brand.getName());
                fv.setNum(brand.getNum());
                brandSift.facets.add(fv);
            }
        }
        // Previous brand ids are copied without checking that they are among the new facets.
        if (previousBrands != null) {
            brandSift.selectedIds = new ArrayList();
            brandSift.selectedIds.addAll(previousBrands);
        }

        // Sort (排序)
        if (lastSifts.size() > 2) {
            previousSort = lastSifts.get(2).selectedIds;
        }

        // Defaults to sort code 1 unless the third stored sift had a selection, in which case its
        // first id is kept.
        Long sortId = Long.valueOf(1L);
        if (previousSort != null && previousSort.size() > 0) {
            sortId = Long.valueOf(previousSort.get(0).longValue());
        }
        ProductSift sortSift = createSortSift(sortId);
        newSifts.add(sortSift);

        // Filter (筛选)
        ProductSift filterSift = new ProductSift();
        filterSift.siftType = 24;
        filterSift.name = "筛选";
        filterSift.facets = new ArrayList();
        newSifts.add(filterSift);

        // Placeholder sift
        ProductSift promoSift = new ProductSift();
        // Fills position 4, so the price range sits at index 5.
        promoSift.siftType = 24;
        promoSift.name = "nothing";
        newSifts.add(promoSift);

        // Price range
        ProductSift priceSift = new ProductSift();
        priceSift.siftType = 12;
        priceSift.name = "价格区间";
        priceSift.priceRange = null;
        newSifts.add(priceSift);

        // The list is cleared and refilled in place, so anything holding this same list sees the
        // new entries.
        sifts.clear();
        sifts.addAll(newSifts);

        // Only the first four sifts get tabs. Each label is reset to dark and gets a listener
        // built from the flattened categories, brands and selectionType, which replaces the inner
        // tab listener.
        for (int i = 0; i < 4; i++) {
            TextView tabText = (TextView) ((ViewGroup) hotFilterBar
                    .getChildAt(i)).getChildAt(0);
            tabText.setTextColor(fragment.getResources().getColor(
                    R.color.gray_212121));
            ProductSift sift = (ProductSift) newSifts.get(i);
            if (sift != null) {
                // Labels longer than five characters are cut, so 只看积分商品 shows as 只看积分商.
                tabText.setVisibility(View.VISIBLE);
                // Cap the label at 5 characters
                tabText.setText(sift.name.substring(0, sift.name.length() > 5 ? 5 : sift.name.length()));
            }
            tabText.setClickable(true);
            tabText.setOnClickListener(new com.mivilor.main.app.search.component.FilterTabClickListener(this, flatCategories, brands, selectionType));
        }
        return true;
    }

    /**
     * Appends promotion, brand and attribute sifts from result after the six fixed ones, then
     * fills the tabs. It returns false and collapses the panel when there are fewer than two
     * result sifts.
     */
    public final boolean updateFilters(SearchResultVO result) {
        disableBarClicks();

        ArrayList<ProductSift> resultSifts = new ArrayList();
        // Trimming first keeps only the six fixed sifts, so the new ones start at index 6.
        trimSifts();

        addPromotionSift(resultSifts);
        addBrandSift(result, resultSifts);
        addAttributeSifts(result, resultSifts);

        if (resultSifts.size() > 0) {
            // Inserting at index 6 throws IndexOutOfBoundsException unless sifts already has at
            // least six entries.
            sifts.addAll(6, resultSifts);
        }

        if (resultSifts.size() >= 2) {
            int maxTabs = 4; // Maximum 4 filter tabs displayed
            // For example, three result sifts show tabs 0 to 2 and hide tab 3, and seven are
            // capped at four.
            int visibleTabs = resultSifts.size() > maxTabs ? maxTabs : resultSifts.size();

            for (int i = 0; i < maxTabs; i++) {
                TextView tabText = (TextView) ((ViewGroup) hotFilterBar
                        .getChildAt(i)).getChildAt(0);
                if (i > visibleTabs - 1) {
                    tabText.setText("");
                    tabText.setClickable(false);
                    tabText.setVisibility(View.GONE);
                } else {
                    // Labels come from resultSifts by position, matching the sift at 6 + i when
                    // the fixed six are present.
                    ProductSift sift = resultSifts.get(i);
                    if (sift != null) {
                        tabText.setVisibility(View.VISIBLE);
                        tabText.setText(sift.name.substring(0, sift.name.length() > 5 ? 5 : sift.name.length()));
                    }
                    tabText.setClickable(true);
                }
            }
            return true;
        } else {
            highlightTab(-1);
            return false;
        }
    }

    /**
     * Recolors up to four tabs from the stored sifts, starting at the mode's offset, and tags each
     * tab with whether its filter is active, for highlightTab to read.
     */
    public final void refreshTabs() {
        ArrayList<ProductSift> tabSifts = SearchActivityBridge.getProductSifts(fragment);
        int skip = isPromotionMode ? 0 : 6;

        // Returns when no sift lies past the offset, for example with six stored sifts outside
        // promotion mode.
        if (tabSifts.size() - skip <= 0) {
            return;
        }

        for (int j = skip; j < tabSifts.size()
                && j < skip + 4; j++) {
            ProductSift sift = tabSifts.get(j);
            TextView tabText = (TextView) ((ViewGroup) hotFilterBar
                    .getChildAt(j - skip)).getChildAt(0);

            // A sort sift always counts as active.
            if (sift.siftType == 23) {
                // Sort sift - always highlighted
                tabText.setTextColor(fragment.getResources().getColor(
                        R.color.red_e13228));
                tabText.setTag(Boolean.valueOf(true));
            } else if (sift.siftType == 20) {
                // Promotion/filter sift - check whether any tag's filter param is in the current filter
                String filterParam = SearchActivityBridge.getSiftItem(this.fragment).getFilter();
                // A null filter becomes empty, so contains then matches only tags whose parameter
                // is also empty.
                if (filterParam == null) {
                    filterParam = "";
                }
                boolean matched = false;
                if (sift.infos != null) {
                    for (BigPromotionTagInfoVO tagInfo : sift.infos) {
                        // Matching is substring containment, so the filter "a1,b2" matches a tag
                        // whose parameter is "b2".
                        if (filterParam.contains(tagInfo.getFilterDetailParam())) {
                            matched = true;
                            break;
                        }
                    }
                }
                if (!matched) {
                    tabText.setText(sift.name.substring(0, sift.name.length() > 5 ? 5 : sift.name.length()));
                    tabText.setTextColor(fragment.getResources().getColor(
                            R.color.gray_212121));
                    tabText.setTag(Boolean.valueOf(false));
                } else {
                    tabText.setText(sift.name.substring(0, sift.name.length() > 5 ? 5 : sift.name.length()));
                    tabText.setTextColor(fragment.getResources().getColor(
                            R.color.red_e13228));
                    tabText.setTag(Boolean.valueOf(true));
                }
            } else {
                // Other sifts - check if they have selected IDs
                if (sift.selectedIds != null && sift.selectedIds.size() > 0) {
                    // Any non-empty selectedIds marks the tab active, including a default
                    // selection such as category id 0.
                    tabText.setText(sift.name.substring(0, sift.name.length() > 5 ? 5 : sift.name.length()));
                    tabText.setTextColor(fragment.getResources().getColor(
                            R.color.red_e13228));
                    tabText.setTag(Boolean.valueOf(true));
                } else {
                    tabText.setText(sift.name.substring(0, sift.name.length() > 5 ? 5 : sift.name.length()));
                    tabText.setTextColor(fragment.getResources().getColor(
                            R.color.gray_212121));
                    tabText.setTag(Boolean.valueOf(false));
                }
            }
            tabText.setClickable(true);
        }
    }

    /**
     * Reloads the sifts from the bridge, keeps the first six and appends promotion and attribute
     * sifts from result. Unlike updateFilters, it adds no brand sift and leaves the tabs
     * untouched.
     */
    public final void refreshFromResult(SearchResultVO result) {
        ArrayList<ProductSift> filters = new ArrayList();
        // From here on, this.sifts refers to the list the bridge returns rather than the one this
        // controller built.
        this.sifts = SearchActivityBridge.getProductSifts(fragment);
        trimSifts();

        addPromotionSift(filters);
        addAttributeSifts(result, filters);

        if (filters.size() > 0) {
            // Has the same index-6 requirement as updateFilters.
            sifts.addAll(6, filters);
        }
    }

    /**
     * 收起热词筛选面板并取消选中的标签
     */
    public final void collapseFilters() {
        anchorLayout.setVisibility(View.GONE);
        highlightTab(-1);
    }

    /**
     * Created on the first call and reused afterwards, bound to hotFilterLayout with the bottom
     * navigation height.
     */
    public final SlideBlock getSlideBlock() {
        if (slideBlock == null) {
            slideBlock = new SlideBlock(hotFilterLayout, fragment.getResources().getDimensionPixelSize(
                    SearchResourceIds.Dimen.search_bottom_nav_height), false, 3, true);
        }
        return slideBlock;
    }

    /**
     * Handles taps on the four tab views wired in the constructor; setupCategoryFilters later
     * swaps these for another listener.
     */
    private final class FilterTabClickListener implements View.OnClickListener {
        private FilterTabClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // An unknown view id falls back to tab 0.
            int tabIndex = 0;

            if (view.getId() == SearchResourceIds.Id.search_filter_1) {
                tabIndex = 0;
            } else if (view.getId() == SearchResourceIds.Id.search_filter_2) {
                tabIndex = 1;
            } else if (view.getId() == SearchResourceIds.Id.search_filter_3) {
                tabIndex = 2;
            } else if (view.getId() == SearchResourceIds.Id.search_filter_4) {
                tabIndex = 3;
            }

            // Toggle: if already selected, collapse
            if (tabIndex == selectedIndex) {
                // Tapping the open tab again collapses the panel and clears the selection.
                anchorLayout.setVisibility(View.GONE);
                highlightTab(-1);
            } else {
                // Set before the bounds check, so an ignored tab still counts as selected on the
                // next tap.
                selectedIndex = tabIndex;

                // Ignores tabs that have no stored sift at the mode's offset (0 or 6) + tabIndex.
                if (tabIndex + (isPromotionMode ? 0 : 6) + 1 > SearchActivityBridge.getProductSifts(fragment).size()) {
                    return;
                }

                // Track the user's tab selection
                String tabName = (tabIndex + 1) + "_0";
                // Tracks the tab as its one-based number followed by _0; for example, tab index 2
                // gives "3_0".
                SearchTrackHelper.trackKeywordWithName(tabName,
                        SearchActivityBridge.getSearchParameter(fragment));

                highlightTab(tabIndex);
                int siftOffset = isPromotionMode ? 0 : 6;

                // The adapter gets the absolute sift index, so tab 1 outside promotion mode opens
                // sift 7. It is kept in filterAdapter for the clean and confirm buttons.
                FilterAttrAdapter adapter = new FilterAttrAdapter(fragment,
                        tabIndex + siftOffset, handler, brandType);
                filterAdapter = adapter;
                filterListView.setAdapter(adapter);

                // Adjust list height based on content
                LayoutUtils.adjustListViewHeight(filterListView);
            }
        }
    }
}
