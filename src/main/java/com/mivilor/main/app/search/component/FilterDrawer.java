/*
 * Builds and drives a slide-in filter drawer for the search screen. The constructor moves the
 * activity's content view into a SlidingRelativeLayout and fills an ExpandableListView with
 * product sifts from SearchActivityBridge. It also wires listeners that call back into this object
 * through its package-private fields. allSifts holds every sift and visibleSifts holds those from
 * index 6 on, so a list group index is offset by six when mapped back to allSifts. Selection edits
 * change the ProductSift objects in place: the confirm button turns them into search parameters
 * written back to the bridge, and the clear button resets them. Opening or closing the drawer
 * calls reset, which fetches the sifts again.
 */
package com.mivilor.main.app.search.component;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.adapter.FilterAdapter;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.view.SlidingRelativeLayout;
import com.mivilor.main.app.search.vo.BigPromotionTagInfoVO;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.SearchFilterDetailVo;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterDrawer {
    /**
     * Starts as the parent passed in but is replaced by the sliding layout in the constructor, and
     * every later view lookup goes through it.
     */
    private ViewGroup container;
    /**
     * Package-private, like footer, priceFilter and slidingLayout, because the separate listener
     * classes reach these through their owner.
     */
    SearchFragment fragment;
    private ArrayList<ProductSift> allSifts;
    /**
     * Holds allSifts from index 6 on and backs the adapter's groups, so group n here is allSifts
     * index n + 6.
     */
    private ArrayList<ProductSift> visibleSifts;
    /**
     * Position of the group last opened through toggleGroup, or -1 when none is open; refreshSifts
     * reopens it only when it is 0.
     */
    private int expandedGroup;
    private ExpandableListView filterList;
    private FilterAdapter adapter;
    AddressPicker footer;
    SearchFilterPanel priceFilter;
    /**
     * Used in place of expandGroup whenever CeilingFilterController.isListOverflowing reports true
     * for a group.
     */
    private CeilingFilterController expandHelper;
    SlidingRelativeLayout slidingLayout;
    private View confirmButton;

    /**
     * Order matters: footer, priceFilter and expandHelper must exist before refreshSifts runs,
     * because refreshSifts calls priceFilter.bindFilters and may call expandHelper.showFullScreen.
     */
    public FilterDrawer(ViewGroup parent, SearchFragment searchFragment) {
        super();
        this.allSifts = new ArrayList<ProductSift>();
        this.visibleSifts = new ArrayList<ProductSift>();
        this.expandedGroup = -1;
        this.container = parent;
        this.fragment = searchFragment;
        ViewGroup decorView = (ViewGroup) this.fragment.getActivity().getWindow()
                .getDecorView();
        this.slidingLayout = (SlidingRelativeLayout) LayoutInflater.from(
                this.fragment.getActivity()).inflate(
                R.layout.search_result_rebuild_decor, null);
        // The decor view's first child is the activity's current content, which is moved into the
        // sliding layout below.
        View contentView = decorView.getChildAt(0);
        View shadowLayer = this.slidingLayout
                .findViewById(R.id.sliding_shadow_layer);
        View menuView = this.slidingLayout.findViewById(R.id.sliding_menu);
        // Wrap the activity content in the sliding layout.
        decorView.removeViewAt(0);
        decorView.addView(this.slidingLayout);
        // Index 0 places the content beneath the menu and shadow layer, which are drawn after it.
        // The content was removed from the decor first because Android refuses to add a view that
        // still has a parent.
        this.slidingLayout.addView(contentView, 0);
        this.slidingLayout.setDefaultConfig(menuView, shadowLayer);
        // Pad the menu below the status bar; its height is read via reflection.
        try {
            // The internal field holds a resource id, not a size, and getDimensionPixelSize turns
            // it into pixels. Any failure in this chain is swallowed, and the menu keeps its
            // inflated padding.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimenInstance = dimenClass.newInstance();
            int i = Integer.parseInt(dimenClass.getField(
                    "status_bar_height").get(dimenInstance).toString());
            menuView.setPadding(0, this.fragment.getActivity().getResources()
                    .getDimensionPixelSize(i), 0, 0);
        } catch (Exception e) {
        }
        this.slidingLayout.setToggleListener(new FilterToggleListener(this));
        shadowLayer.setOnClickListener(new DrawerToggleClickListener(this));
        // From here on, container is the inflated sliding layout, so the list, buttons and title
        // are looked up there and not in the parent passed in.
        this.container = this.slidingLayout;
        this.filterList = ((ExpandableListView) this.container
                .findViewById(R.id.filter_list));
        this.filterList.setGroupIndicator(null);
        this.adapter = new FilterAdapter((MainActivity) this.fragment
                .getActivity(), this, this.visibleSifts,
                R.layout.search_filter_drawer_list_item);
        LayoutInflater inflater = LayoutInflater.from(this.fragment.getActivity());
        // The header is added before setAdapter, which older ListView versions require.
        this.filterList
                .addHeaderView(inflater.inflate(
                        R.layout.search_filter_address_item, null));
        this.filterList.setAdapter(this.adapter);
        this.filterList.addFooterView(inflater.inflate(
                R.layout.search_filter_fixed_item, null));
        this.footer = new AddressPicker(this.container, this.fragment, this);
        this.priceFilter = new SearchFilterPanel(this.container,
                this.fragment, this);
        // reset repeats this load before it refreshes the sifts.
        this.priceFilter.loadSearchFilter();
        this.filterList.setOnGroupClickListener(new GroupClickListener(this));
        this.filterList.setOnScrollListener(new FilterScrollListener(this));
        this.confirmButton = this.container.findViewById(R.id.attr_sure_btn);
        this.confirmButton.setOnClickListener(new ConfirmClickListener());
        this.container.findViewById(R.id.filter_title).setOnTouchListener(
                new ConsumeTouchListener(this));
        this.container.findViewById(R.id.filter_back_icon).setOnClickListener(
                new BackIconClickListener(this));
        ((Button) this.container.findViewById(R.id.dialog_clear))
                .setOnClickListener(new ClearClickListener());
        this.expandHelper = new CeilingFilterController(this.container,
                this.fragment, this);
        refreshSifts();
    }

    /**
     * Appends the bridge's current sifts, so both lists must be empty beforehand, as they are in
     * the constructor and after reset clears them. With fewer than six sifts the list gets no
     * groups. Example: nine sifts from the bridge give three groups, backed by allSifts indexes 6
     * to 8.
     */
    private void refreshSifts() {
        this.allSifts.addAll(SearchActivityBridge
                .getProductSifts(this.fragment));
        // Sifts from index 6 on are shown in the expandable list.
        if (6 <= this.allSifts.size()) {
            this.visibleSifts.addAll(this.allSifts.subList(6,
                    this.allSifts.size()));
        }
        // Sections and selection state are rebuilt from the new lists before the list is told to
        // redraw.
        this.adapter.buildSections();
        this.adapter.syncSelection();
        this.adapter.notifyDataSetChanged();
        // bindFilters runs only when at least one sift arrived.
        if (this.allSifts.size() > 0) {
            this.priceFilter.bindFilters();
        }
        // When group 0 was the open one, it is collapsed and opened again with the new data,
        // choosing full screen or in place the same way toggleGroup does, and expandedGroup stays
        // 0. Any other open index is left unchanged and is not reopened.
        if ((this.adapter.getGroupCount() > 0) && (this.adapter.hasFacets())
                && (this.expandedGroup == 0)) {
            boolean i = false;
            if (this.expandedGroup == 0) {
                i = true;
                this.filterList.collapseGroup(this.expandedGroup);
            }
            if (i) {
                if (CeilingFilterController.isListOverflowing(0,
                        this.filterList))
                    this.expandHelper.showFullScreen(0);
                else
                    this.filterList.expandGroup(0);
                this.filterList.setSelectedGroup(0);
            }
        }
    }

    /**
     * Asks the bridge again instead of reading allSifts. With fewer than six sifts there are no
     * list groups and the drawer is not toggled.
     */
    public final void toggleDrawer() {
        if (SearchActivityBridge.getProductSifts(this.fragment).size() >= 6)
            this.slidingLayout.toggle();
    }

    /**
     * Keeps at most one group open. Traced from expandedGroup -1: tapping group 2 opens it and
     * stores 2, tapping 3 collapses 2, opens 3 and stores 3, and tapping 3 again collapses it and
     * stores -1 without opening anything. The position is stored even when the group is shown
     * through showFullScreen. Any opened group is selected with setSelectedGroup, and refresh also
     * redraws the adapter.
     */
    public final void toggleGroup(int groupPosition, boolean refresh) {
        boolean i = true;
        if (this.expandedGroup == -1)
            this.expandedGroup = groupPosition;
        else if (this.expandedGroup == groupPosition) {
            this.filterList.collapseGroup(this.expandedGroup);
            this.expandedGroup = -1;
            i = false;
        } else {
            this.filterList.collapseGroup(this.expandedGroup);
            this.expandedGroup = groupPosition;
        }
        if (i) {
            if (CeilingFilterController.isListOverflowing(groupPosition,
                    this.filterList))
                this.expandHelper.showFullScreen(groupPosition);
            else
                this.filterList.expandGroup(groupPosition);
            this.filterList.setSelectedGroup(groupPosition);
        }
        if (refresh)
            this.adapter.notifyDataSetChanged();
    }

    /**
     * The flag goes to disableScroll unchanged; lockScroll is this same call with true.
     */
    public final void setScrollEnabled(boolean disable) {
        if (this.slidingLayout != null)
            this.slidingLayout.disableScroll(disable);
    }

    /**
     * Maps group groupIndex to allSifts index groupIndex + 6 and flips that facet's id in the
     * sift's selectedIds, creating the list on first use; the contains check keeps ids unique.
     * Returns true when the id was added, and false when it was removed or either index is out of
     * range. Example: with ten sifts, groupIndex 1 and facetIndex 0 edit allSifts[7]'s first
     * facet, and repeating the call removes it.
     */
    public final boolean toggleFacet(int groupIndex, int facetIndex) {
        if (groupIndex + 6 < this.allSifts.size()) {
            ProductSift sift = this.allSifts
                    .get(groupIndex + 6);
            if ((sift.facets != null)
                    && (sift.facets.size() > facetIndex)) {
                Long facetId = sift.facets.get(facetIndex)
                        .getId();
                if (sift.selectedIds == null)
                    sift.selectedIds = new ArrayList<Long>();
                if (!sift.selectedIds.contains(facetId)) {
                    sift.selectedIds.add(facetId);
                    return true;
                }
                sift.selectedIds.remove(facetId);
                return false;
            }
        }
        return false;
    }

    /**
     * Flips brandId in the selectedIds of the first sift with siftType 10, then returns, so later
     * type-10 sifts are never reached. Returns true on add, and false on remove or when no type-10
     * sift exists.
     */
    public final boolean toggleSiftId(Long brandId) {
        Iterator<ProductSift> iterator = this.allSifts.iterator();
        while (iterator.hasNext()) {
            ProductSift sift = iterator.next();
            if (sift.siftType == 10) {
                if (sift.selectedIds == null)
                    sift.selectedIds = new ArrayList<Long>();
                if (!sift.selectedIds.contains(brandId)) {
                    sift.selectedIds.add(brandId);
                    return true;
                }
                sift.selectedIds.remove(brandId);
                return false;
            }
        }
        return false;
    }

    /**
     * Both lists are cleared first because refreshSifts appends, and without this every sift would
     * appear twice. The price panel is reloaded and removeExtraFilterViews runs before the sifts
     * are bound again.
     */
    public final void reset() {
        this.allSifts.clear();
        this.visibleSifts.clear();
        this.priceFilter.loadSearchFilter();
        this.priceFilter.removeExtraFilterViews();
        refreshSifts();
    }

    public final void setFooterEnabled(boolean visible) {
        this.footer.setSelectorVisible(visible);
    }

    /**
     * Read-only counterpart of toggleFacet with the same groupIndex + 6 mapping. A null
     * selectedIds or any out-of-range index reads as not selected.
     */
    public final boolean isFacetSelected(int groupIndex, int facetIndex) {
        if ((groupIndex + 6 < this.allSifts.size())) {
            ProductSift sift = this.allSifts.get(groupIndex + 6);
            if ((sift.facets != null && sift.facets.size() > facetIndex)) {
                Long facetId = sift.facets.get(facetIndex).getId();
                if (sift.selectedIds == null)
                    return false;
                return (sift.selectedIds.contains(facetId));
            }
            return false;
        }
        return false;
    }

    /**
     * Answers from the first siftType 10 sift only, matching toggleSiftId. It returns false when
     * no such sift exists or it has no selections.
     */
    public final boolean isSiftIdSelected(Long brandId) {
        Iterator<ProductSift> iterator = this.allSifts.iterator();
        while (iterator.hasNext()) {
            ProductSift sift = iterator.next();
            if (sift.siftType == 10) {
                if (sift.selectedIds == null)
                    return false;
                return (sift.selectedIds.contains(brandId));
            }
        }
        return false;
    }

    public final AddressPicker getFooter() {
        return this.footer;
    }

    public final void lockScroll() {
        if (this.slidingLayout != null)
            this.slidingLayout.disableScroll(true);
    }

    /**
     * Returns the field itself, not a copy, so a caller's edits change the drawer's state.
     */
    public final ArrayList<ProductSift> getAllSifts() {
        return this.allSifts;
    }

    public final ArrayList<ProductSift> getVisibleSifts() {
        return this.visibleSifts;
    }

    /**
     * Reads the filter from the bridge's SiftItem on each call and maps null to an empty string.
     */
    public final String getFilterText() {
        String str = SearchActivityBridge.getSiftItem(this.fragment)
                .getFilter();
        if (str == null)
            str = "";
        return str;
    }

    /**
     * Resets every sift's selection in place and mirrors the reset into the SiftItem got from the
     * bridge. It does not call the bridge setters that the confirm listener uses.
     */
    private final class ClearClickListener implements View.OnClickListener {
        private ClearClickListener() {
        }

        @Override
        public final void onClick(View v) {
            SiftItem siftItem = SearchActivityBridge
                    .getSiftItem(FilterDrawer.this.fragment);
            Iterator<ProductSift> iterator = FilterDrawer.this.allSifts.iterator();
            while (iterator.hasNext()) {
                ProductSift sift = iterator
                        .next();
                // currPosition is cleared for every sift regardless of type. The branches then
                // clear each type's own selection, and type 16 has nothing more cleared.
                sift.currPosition = null;
                if (sift.siftType == 14) {
                    sift.merchantType = 0;
                    siftItem.setMerchantType(0);
                } else if (sift.siftType == 15) {
                    sift.pointproducts = 0;
                    siftItem.setJifen(0);
                } else if (sift.siftType == 10) {
                    sift.selectedIds = null;
                } else if (sift.siftType == 12) {
                    sift.priceRange = null;
                    siftItem.setPriceRange(null);
                } else if (sift.siftType == 11) {
                    sift.facetValue = null;
                    sift.selectedIds = null;
                } else if (sift.siftType == 16) {
                } else if (sift.siftType == 17) {
                    // Only the parts of the filter string equal to the five known filter values
                    // are removed, so any other content survives. Example: filter "ab" with a Dxx
                    // value of "a" and no other values becomes "b". A null filter is stored as
                    // null.
                    String str2 = siftItem.getFilter();
                    if (str2 != null) {
                        // getSearchFilter is called again for each check, and the result is null
                        // when it or its filter map is null.
                        SearchFilterDetailVo filterDetail = (SearchActivityBridge
                                .getSearchFilter(FilterDrawer.this.fragment) == null)
                                || (SearchActivityBridge
                                .getSearchFilter(FilterDrawer.this.fragment)
                                .getSearchFiltersMap() == null) ? null
                                : SearchActivityBridge
                                .getSearchFilter(FilterDrawer.this.fragment)
                                .getSearchFiltersMap();
                        if (filterDetail != null) {
                            if (filterDetail.getDxx() != null) {
                                if (filterDetail.getDxx()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(filterDetail
                                            .getDxx().getFilterValue(), "");
                            }
                            if (filterDetail.getFreeSingle() != null) {
                                if (filterDetail.getFreeSingle()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(filterDetail
                                            .getFreeSingle().getFilterValue(),
                                            "");
                            }
                            if (filterDetail.getLowestPrice() != null) {
                                if (filterDetail.getLowestPrice()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(filterDetail
                                            .getLowestPrice().getFilterValue(),
                                            "");
                            }
                            if (filterDetail.getOversea() != null) {
                                if (filterDetail.getOversea()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(filterDetail
                                            .getOversea().getFilterValue(), "");
                            }
                            if (filterDetail.getWirelessPrice() != null) {
                                if (filterDetail.getWirelessPrice()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(
                                            filterDetail
                                                    .getWirelessPrice()
                                                    .getFilterValue(), "");
                            }
                        }
                    }
                    String str1 = str2;
                    sift.filter = str1;
                    siftItem.setFilter(str1);
                }
            }
            // After the loop, the full-screen list, price panel, adapter sections and selected
            // params are reset before the redraw, and then the footer's onBackPressed runs.
            FilterDrawer.this.expandHelper.refreshFullScreenList();
            FilterDrawer.this.priceFilter.resetFilters();
            FilterDrawer.this.adapter.buildSections();
            FilterDrawer.this.adapter.setSelectedParams("");
            FilterDrawer.this.adapter.notifyDataSetChanged();
            FilterDrawer.this.footer.onBackPressed();
        }
    }

    /**
     * Turns the current sift selections into the search parameter and SiftItem, stores both
     * together with allSifts through the bridge, then calls footer.confirmSelection,
     * fragment.resetFilter and toggleDrawer.
     */
    private final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {
        }

        @Override
        public final void onClick(View v) {
            SearchParameterVO searchParameter = SearchActivityBridge
                    .getSearchParameter(FilterDrawer.this.fragment);
            SiftItem siftItem = SearchActivityBridge
                    .getSiftItem(FilterDrawer.this.fragment);
            // attributes gathers ids from all type-11 sifts into one comma list, and
            // promotionParams gathers type-20 params; both are applied after the loop.
            StringBuffer attributes = new StringBuffer();
            ArrayList<String> promotionParams = new ArrayList<String>();
            Iterator<ProductSift> iterator = FilterDrawer.this.allSifts
                    .iterator();
            while (iterator.hasNext()) {
                ProductSift sift = iterator
                        .next();
                // Types 14 and 15 use separate ifs, then pass through the later checks without a
                // match and are skipped at the type-20 test.
                if (sift.siftType == 14) {
                    searchParameter
                            .setIsdianzhongdian(sift.merchantType);
                    siftItem
                            .setMerchantType(sift.merchantType);
                }
                if (sift.siftType == 15) {
                    searchParameter
                            .setIspointproduct(sift.pointproducts);
                    siftItem.setJifen(sift.pointproducts);
                }
                // Joins the selected ids with commas, so [3, 7] gives "3,7". No ids, or a null
                // list, sets brandids to null in both targets.
                if (sift.siftType == 10) {
                    StringBuffer brandIds = new StringBuffer();
                    if (sift.selectedIds != null) {
                        Iterator<Long> idIterator = sift.selectedIds
                                .iterator();
                        while (idIterator.hasNext()) {
                            Long id = idIterator.next();
                            if (brandIds.length() != 0)
                                brandIds.append(",");
                            brandIds.append(id);
                        }
                    }
                    if (brandIds.length() > 0) {
                        searchParameter.setBrandids(brandIds
                                .toString());
                        siftItem.setBrandids(brandIds
                                .toString());
                    } else {
                        searchParameter.setBrandids(null);
                        siftItem.setBrandids(null);
                    }
                } else if (sift.siftType == 12) {
                    String str1 = "";
                    String str2 = "";
                    // A new PriceRange replaces the old one on each confirm. A bound is used only
                    // when its text is non-empty and all digits, so "" or "12a" leaves that end
                    // null and its string empty. A digit string beyond the long range makes
                    // parseLong throw. Each accepted bound is tracked with the count of visible
                    // sifts.
                    sift.priceRange = new PriceRange();
                    if ((!TextUtils.isEmpty(FilterDrawer.this.priceFilter
                            .getPriceLowText()))
                            && (TextUtils
                            .isDigitsOnly(FilterDrawer.this.priceFilter
                                    .getPriceLowText()))) {
                        SearchTracker.trackThreeCount("1",
                                FilterDrawer.this.visibleSifts.size());
                        str1 = FilterDrawer.this.priceFilter
                                .getPriceLowText();
                        sift.priceRange.setStart(Long
                                .parseLong(str1));
                    }
                    if ((!TextUtils.isEmpty(FilterDrawer.this.priceFilter
                            .getPriceHighText()))
                            && (TextUtils
                            .isDigitsOnly(FilterDrawer.this.priceFilter
                                    .getPriceHighText()))) {
                        SearchTracker.trackThreeCount("2",
                                FilterDrawer.this.visibleSifts.size());
                        str2 = FilterDrawer.this.priceFilter
                                .getPriceHighText();
                        sift.priceRange.setEnd(Long
                                .parseLong(str2));
                    }
                    // Swap the bounds when entered in reverse order.
                    if ((sift.priceRange.getStart() != null)
                            && (sift.priceRange.getEnd() != null)
                            && (sift.priceRange.getStart() > sift.priceRange
                            .getEnd())) {
                        long l1 = sift.priceRange.getStart();
                        long l2 = sift.priceRange.getEnd();
                        sift.priceRange.setStart(l2);
                        sift.priceRange.setEnd(l1);
                        // The strings swap along with the numbers, so low "500" and high "100" end
                        // as start 100, end 500 and the string "100,500".
                        String str3 = str1;
                        str1 = str2;
                        str2 = str3;
                    }
                    // With only a high bound of 200 this gives ",200", and with neither bound it
                    // gives ",".
                    searchParameter.setPricerange(str1 + "," + str2);
                    siftItem.setPriceRange(str1 + "," + str2);
                } else if (sift.siftType == 11) {
                    // Type 11 always ends its iteration here, so the later type checks never see
                    // it.
                    if (sift.selectedIds == null)
                        continue;
                    Iterator<Long> attributeIterator = sift.selectedIds
                            .iterator();
                    while (attributeIterator.hasNext()) {
                        Long attributeId = attributeIterator.next();
                        if (attributes.length() != 0)
                            attributes.append(",");
                        attributes.append(attributeId);
                    }
                    continue;
                }
                // The sift's filter is copied through even when it is null.
                if (sift.siftType == 17) {
                    searchParameter.setFilter(sift.filter);
                    siftItem.setFilter(sift.filter);
                    continue;
                }
                // Types 18 and 19, and every type other than 20, add nothing here; type 20 adds
                // each info's filter detail param.
                if (sift.siftType == 18)
                    continue;
                if (sift.siftType == 19)
                    continue;
                if (sift.siftType != 20)
                    continue;
                if (sift.infos == null)
                    continue;
                Iterator<BigPromotionTagInfoVO> tagIterator = sift.infos
                        .iterator();
                while (tagIterator.hasNext()) {
                    BigPromotionTagInfoVO tagInfo = tagIterator
                            .next();
                    promotionParams.add(tagInfo
                            .getFilterDetailParam());
                }
            }
            // Runs after the loop, so it edits whatever filter a type-17 sift set above. Matching
            // is by substring: a param found in the adapter's selected params is appended once,
            // and any other is cut out. Example: filter "x", params "p" and "q", and selected "p"
            // give "xp", with any "q" removed. With no type-20 params, the filter stays as the
            // loop set it.
            String str2 = FilterDrawer.this.adapter.getSelectedParams();
            // Add selected promotion params to the filter and drop unselected ones.
            if (promotionParams.size() > 0) {
                String str1 = searchParameter.getFilter() == null ? ""
                        : searchParameter.getFilter();
                Iterator<String> promotionIterator = promotionParams.iterator();
                while (promotionIterator.hasNext()) {
                    String param = promotionIterator.next();
                    if (str2.contains(param)) {
                        if (!str1.contains(param))
                            str1 = str1 + param;
                        continue;
                    }
                    if (str1.contains(param))
                        str1 = str1.replace(param, "");
                }
                searchParameter.setFilter(str1);
                siftItem.setFilter(str1);
            }
            // attributes is set even when empty, which gives an empty string rather than null.
            searchParameter.setAttributes(attributes.toString());
            // The parameter, the edited sift list and the SiftItem are written back before the
            // footer, fragment and drawer toggle are called.
            SearchActivityBridge.setSearchParameter(searchParameter,
                    FilterDrawer.this.fragment);
            SearchActivityBridge.setProductSifts(FilterDrawer.this.allSifts,
                    FilterDrawer.this.fragment);
            SearchActivityBridge.setSiftItem(siftItem,
                    FilterDrawer.this.fragment);
            FilterDrawer.this.footer.confirmSelection();
            FilterDrawer.this.fragment.resetFilter();
            FilterDrawer.this.toggleDrawer();
        }
    }
}
