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

/**
 * Slide-out filter drawer for the search results. It wraps the activity content in a
 * SlidingRelativeLayout and keeps each sift's selection on the ProductSift objects until confirm
 * writes them back through SearchActivityBridge.
 */
public final class FilterDrawer {
    private ViewGroup container;
    SearchFragment fragment;
    private ArrayList<ProductSift> allSifts;
    /**
     * Holds allSifts from index 6 onward, so list group g is allSifts[g + 6]. The adapter keeps
     * this same list object, so it is only ever cleared and refilled in place, never replaced.
     */
    private ArrayList<ProductSift> visibleSifts;
    /**
     * -1 means no group is open. At most one group is open at a time.
     */
    private int expandedGroup;
    private ExpandableListView filterList;
    private FilterAdapter adapter;
    AddressPicker footer;
    SearchFilterPanel priceFilter;
    private CeilingFilterController expandHelper;
    SlidingRelativeLayout slidingLayout;
    private View confirmButton;

    public FilterDrawer(ViewGroup paramViewGroup, SearchFragment paramFragment) {
        super();
        this.allSifts = new ArrayList<ProductSift>();
        this.visibleSifts = new ArrayList<ProductSift>();
        this.expandedGroup = -1;
        this.container = paramViewGroup;
        this.fragment = paramFragment;
        // Moves the activity's root content into the sliding layout and builds the list, panels
        // and listeners. expandHelper must exist before refreshSifts runs, because that call may
        // open a group full-screen.
        ViewGroup decorView = (ViewGroup) this.fragment.getActivity().getWindow()
                .getDecorView();
        this.slidingLayout = (SlidingRelativeLayout) LayoutInflater.from(
                this.fragment.getActivity()).inflate(
                R.layout.search_result_rebuild_decor, null);
        // Read the content child before removing it from the decor view.
        View contentView = decorView.getChildAt(0);
        View localView1 = this.slidingLayout
                .findViewById(R.id.sliding_shadow_layer);
        View localView2 = this.slidingLayout.findViewById(R.id.sliding_menu);
        // Wrap the activity content in the sliding layout.
        decorView.removeViewAt(0);
        decorView.addView(this.slidingLayout);
        // Index 0 puts the content beneath the menu and shadow layer.
        this.slidingLayout.addView(contentView, 0);
        this.slidingLayout.setDefaultConfig(localView2, localView1);
        // Pad the menu below the status bar; its height is read via reflection.
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object localObject = dimenClass.newInstance();
            int i = Integer.parseInt(dimenClass.getField(
                    "status_bar_height").get(localObject).toString());
            localView2.setPadding(0, this.fragment.getActivity().getResources()
                    .getDimensionPixelSize(i), 0, 0);
        } catch (Exception localException) {
        }
        this.slidingLayout.setToggleListener(new FilterToggleListener(this));
        localView1.setOnClickListener(new DrawerToggleClickListener(this));
        // From here on, every view lookup searches the sliding layout, not the ViewGroup that was
        // passed in.
        this.container = this.slidingLayout;
        this.filterList = ((ExpandableListView) this.container
                .findViewById(R.id.filter_list));
        this.filterList.setGroupIndicator(null);
        this.adapter = new FilterAdapter((MainActivity) this.fragment
                .getActivity(), this, this.visibleSifts,
                R.layout.search_filter_drawer_list_item);
        LayoutInflater inflater = LayoutInflater.from(this.fragment.getActivity());
        // The header is added before setAdapter, which older platform versions require.
        this.filterList
                .addHeaderView(inflater.inflate(
                        R.layout.search_filter_address_item, null));
        this.filterList.setAdapter(this.adapter);
        this.filterList.addFooterView(inflater.inflate(
                R.layout.search_filter_fixed_item, null));
        this.footer = new AddressPicker(this.container, this.fragment, this);
        this.priceFilter = new SearchFilterPanel(this.container,
                this.fragment, this);
        // Loads filter data before refreshSifts calls bindFilters.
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
     * Appends to both lists without clearing them, so callers must clear first (as reset does) or
     * the sifts are duplicated. With fewer than 6 sifts the list stays empty.
     */
    private void refreshSifts() {
        this.allSifts.addAll(SearchActivityBridge
                .getProductSifts(this.fragment));
        // Sifts from index 6 on are shown in the expandable list.
        if (6 <= this.allSifts.size()) {
            this.visibleSifts.addAll(this.allSifts.subList(6,
                    this.allSifts.size()));
        }
        this.adapter.buildSections();
        this.adapter.syncSelection();
        this.adapter.notifyDataSetChanged();
        // Price panel views are bound only when there is at least one sift.
        if (this.allSifts.size() > 0) {
            this.priceFilter.bindFilters();
        }
        // If group 0 was open, it is collapsed and reopened so it fits the refreshed content.
        // Full-screen is used when it would overflow the list.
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

    public final void toggleDrawer() {
        // Same 6-sift threshold as the list offset. With fewer sifts the drawer never toggles from
        // here.
        if (SearchActivityBridge.getProductSifts(this.fragment).size() >= 6)
            this.slidingLayout.toggle();
    }

    /**
     * Tapping the open group closes it. Tapping another group closes the old one first. A group
     * too tall for the list opens in the full-screen view instead. Pass true to redraw the adapter
     * afterwards.
     */
    public final void toggleGroup(int paramInt, boolean paramBoolean) {
        boolean i = true;
        if (this.expandedGroup == -1)
            this.expandedGroup = paramInt;
        else if (this.expandedGroup == paramInt) {
            this.filterList.collapseGroup(this.expandedGroup);
            this.expandedGroup = -1;
            i = false;
        } else {
            this.filterList.collapseGroup(this.expandedGroup);
            this.expandedGroup = paramInt;
        }
        if (i) {
            if (CeilingFilterController.isListOverflowing(paramInt,
                    this.filterList))
                this.expandHelper.showFullScreen(paramInt);
            else
                this.filterList.expandGroup(paramInt);
            this.filterList.setSelectedGroup(paramInt);
        }
        if (paramBoolean)
            this.adapter.notifyDataSetChanged();
    }

    /**
     * Passes the flag straight to disableScroll. lockScroll makes the same call with true.
     */
    public final void setScrollEnabled(boolean paramBoolean) {
        if (this.slidingLayout != null)
            this.slidingLayout.disableScroll(paramBoolean);
    }

    /**
     * Flips facet facetIndex of list group groupIndex, e.g. (0, 2) flips facet 2 of allSifts[6].
     * Returns true only when the facet became selected. Out-of-range indices change nothing and
     * return false.
     */
    public final boolean toggleFacet(int paramInt1, int paramInt2) {
        if (paramInt1 + 6 < this.allSifts.size()) {
            ProductSift localProductSift = this.allSifts
                    .get(paramInt1 + 6);
            if ((localProductSift.facets != null)
                    && (localProductSift.facets.size() > paramInt2)) {
                Long localLong = localProductSift.facets.get(paramInt2)
                        .getId();
                if (localProductSift.selectedIds == null)
                    localProductSift.selectedIds = new ArrayList<Long>();
                if (!localProductSift.selectedIds.contains(localLong)) {
                    localProductSift.selectedIds.add(localLong);
                    return true;
                }
                localProductSift.selectedIds.remove(localLong);
                return false;
            }
        }
        return false;
    }

    /**
     * Only the first sift with siftType 10 is touched. Returns true when the id was added, false
     * when it was removed or no such sift exists.
     */
    public final boolean toggleSiftId(Long paramLong) {
        Iterator<ProductSift> localIterator = this.allSifts.iterator();
        while (localIterator.hasNext()) {
            ProductSift localProductSift = localIterator.next();
            if (localProductSift.siftType == 10) {
                if (localProductSift.selectedIds == null)
                    localProductSift.selectedIds = new ArrayList<Long>();
                if (!localProductSift.selectedIds.contains(paramLong)) {
                    localProductSift.selectedIds.add(paramLong);
                    return true;
                }
                localProductSift.selectedIds.remove(paramLong);
                return false;
            }
        }
        return false;
    }

    /**
     * Rebuilds both lists from the sifts stored by SearchActivityBridge and drops price views
     * added beyond the base set.
     */
    public final void reset() {
        this.allSifts.clear();
        this.visibleSifts.clear();
        this.priceFilter.loadSearchFilter();
        this.priceFilter.removeExtraFilterViews();
        refreshSifts();
    }

    public final void setFooterEnabled(boolean paramBoolean) {
        this.footer.setSelectorVisible(paramBoolean);
    }

    /**
     * Same index mapping as toggleFacet. Out-of-range indices and a null selection both read as
     * unselected.
     */
    public final boolean isFacetSelected(int groupIndex, int facetIndex) {
        if ((groupIndex + 6 < this.allSifts.size())) {
            ProductSift localProductSift = this.allSifts.get(groupIndex + 6);
            if ((localProductSift.facets != null && localProductSift.facets.size() > facetIndex)) {
                Long localLong = localProductSift.facets.get(facetIndex).getId();
                if (localProductSift.selectedIds == null)
                    return false;
                return (localProductSift.selectedIds.contains(localLong));
            }
            return false;
        }
        return false;
    }

    public final boolean isSiftIdSelected(Long paramLong) {
        Iterator<ProductSift> localIterator = this.allSifts.iterator();
        while (localIterator.hasNext()) {
            ProductSift localProductSift = localIterator.next();
            if (localProductSift.siftType == 10) {
                if (localProductSift.selectedIds == null)
                    return false;
                return (localProductSift.selectedIds.contains(paramLong));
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
     * Returns the live list. Changes made by callers affect what confirm stores.
     */
    public final ArrayList<ProductSift> getAllSifts() {
        return this.allSifts;
    }

    public final ArrayList<ProductSift> getVisibleSifts() {
        return this.visibleSifts;
    }

    /**
     * Never returns null. A missing filter comes back as "".
     */
    public final String getFilterText() {
        String str = SearchActivityBridge.getSiftItem(this.fragment)
                .getFilter();
        if (str == null)
            str = "";
        return str;
    }

    /**
     * Clears every selection on the sifts and on the SiftItem. The search is not reloaded and the
     * drawer stays open; only confirm applies the cleared state.
     */
    private final class ClearClickListener implements View.OnClickListener {
        private ClearClickListener() {
        }

        @Override
        public final void onClick(View paramView) {
            SiftItem localSiftItem = SearchActivityBridge
                    .getSiftItem(FilterDrawer.this.fragment);
            Iterator<ProductSift> localIterator = FilterDrawer.this.allSifts.iterator();
            while (localIterator.hasNext()) {
                ProductSift localProductSift = localIterator
                        .next();
                localProductSift.currPosition = null;
                // siftType 16 is left unchanged, and currPosition is reset for every sift.
                if (localProductSift.siftType == 14) {
                    localProductSift.merchantType = 0;
                    localSiftItem.setMerchantType(0);
                } else if (localProductSift.siftType == 15) {
                    localProductSift.pointproducts = 0;
                    localSiftItem.setJifen(0);
                } else if (localProductSift.siftType == 10) {
                    localProductSift.selectedIds = null;
                } else if (localProductSift.siftType == 12) {
                    localProductSift.priceRange = null;
                    localSiftItem.setPriceRange(null);
                } else if (localProductSift.siftType == 11) {
                    localProductSift.facetValue = null;
                    localProductSift.selectedIds = null;
                } else if (localProductSift.siftType == 16) {
                } else if (localProductSift.siftType == 17) {
                    // Removes only the known filter values from the filter string and keeps any
                    // other parts. String.replace drops every occurrence, so a value appearing
                    // twice disappears entirely. A null filter stays null on both the sift and the
                    // SiftItem.
                    String str2 = localSiftItem.getFilter();
                    if (str2 != null) {
                        SearchFilterDetailVo localSearchFilterDetailVo = (SearchActivityBridge
                                .getSearchFilter(FilterDrawer.this.fragment) == null)
                                || (SearchActivityBridge
                                .getSearchFilter(FilterDrawer.this.fragment)
                                .getSearchFiltersMap() == null) ? null
                                : SearchActivityBridge
                                .getSearchFilter(FilterDrawer.this.fragment)
                                .getSearchFiltersMap();
                        if (localSearchFilterDetailVo != null) {
                            if (localSearchFilterDetailVo.getDxx() != null) {
                                if (localSearchFilterDetailVo.getDxx()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(localSearchFilterDetailVo
                                            .getDxx().getFilterValue(), "");
                            }
                            if (localSearchFilterDetailVo.getFreeSingle() != null) {
                                if (localSearchFilterDetailVo.getFreeSingle()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(localSearchFilterDetailVo
                                            .getFreeSingle().getFilterValue(),
                                            "");
                            }
                            if (localSearchFilterDetailVo.getLowestPrice() != null) {
                                if (localSearchFilterDetailVo.getLowestPrice()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(localSearchFilterDetailVo
                                            .getLowestPrice().getFilterValue(),
                                            "");
                            }
                            if (localSearchFilterDetailVo.getOversea() != null) {
                                if (localSearchFilterDetailVo.getOversea()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(localSearchFilterDetailVo
                                            .getOversea().getFilterValue(), "");
                            }
                            if (localSearchFilterDetailVo.getWirelessPrice() != null) {
                                if (localSearchFilterDetailVo.getWirelessPrice()
                                        .getFilterValue() != null)
                                    str2 = str2.replace(
                                            localSearchFilterDetailVo
                                                    .getWirelessPrice()
                                                    .getFilterValue(), "");
                            }
                        }
                    }
                    String str1 = str2;
                    localProductSift.filter = str1;
                    localSiftItem.setFilter(str1);
                }
            }
            // Runs after the loop so the views redraw from the already-cleared sifts.
            FilterDrawer.this.expandHelper.refreshFullScreenList();
            FilterDrawer.this.priceFilter.resetFilters();
            FilterDrawer.this.adapter.buildSections();
            FilterDrawer.this.adapter.setSelectedParams("");
            FilterDrawer.this.adapter.notifyDataSetChanged();
            FilterDrawer.this.footer.onBackPressed();
        }
    }

    /**
     * Copies the drawer's sifts into the search parameter and the SiftItem, stores them through
     * the bridge, then reloads the search.
     */
    private final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {
        }

        @Override
        public final void onClick(View paramView) {
            SearchParameterVO localSearchParameterVO = SearchActivityBridge
                    .getSearchParameter(FilterDrawer.this.fragment);
            SiftItem localSiftItem = SearchActivityBridge
                    .getSiftItem(FilterDrawer.this.fragment);
            StringBuffer localObject = new StringBuffer();
            ArrayList<String> localArrayList = new ArrayList<String>();
            Iterator<ProductSift> localIterator = FilterDrawer.this.allSifts
                    .iterator();
            while (localIterator.hasNext()) {
                ProductSift localProductSift = localIterator
                        .next();
                if (localProductSift.siftType == 14) {
                    localSearchParameterVO
                            .setIsdianzhongdian(localProductSift.merchantType);
                    localSiftItem
                            .setMerchantType(localProductSift.merchantType);
                }
                if (localProductSift.siftType == 15) {
                    localSearchParameterVO
                            .setIspointproduct(localProductSift.pointproducts);
                    localSiftItem.setJifen(localProductSift.pointproducts);
                }
                if (localProductSift.siftType == 10) {
                    StringBuffer localStringBuffer1 = new StringBuffer();
                    if (localProductSift.selectedIds != null) {
                        Iterator<Long> localIterator1 = localProductSift.selectedIds
                                .iterator();
                        while (localIterator1.hasNext()) {
                            Long localLong = localIterator1.next();
                            // Comma-joined ids, e.g. 3 and 7 give "3,7". No ids stores null rather
                            // than "".
                            if (localStringBuffer1.length() != 0)
                                localStringBuffer1.append(",");
                            localStringBuffer1.append(localLong);
                        }
                    }
                    if (localStringBuffer1.length() > 0) {
                        localSearchParameterVO.setBrandids(localStringBuffer1
                                .toString());
                        localSiftItem.setBrandids(localStringBuffer1
                                .toString());
                    } else {
                        localSearchParameterVO.setBrandids(null);
                        localSiftItem.setBrandids(null);
                    }
                } else if (localProductSift.siftType == 12) {
                    String str1 = "";
                    String str2 = "";
                    // A fresh range replaces any earlier one. Only non-empty, digit-only fields
                    // are parsed; anything else leaves that bound unset and its text "".
                    localProductSift.priceRange = new PriceRange();
                    if ((!TextUtils.isEmpty(FilterDrawer.this.priceFilter
                            .getPriceLowText()))
                            && (TextUtils
                            .isDigitsOnly(FilterDrawer.this.priceFilter
                                    .getPriceLowText()))) {
                        SearchTracker.trackThreeCount("1",
                                FilterDrawer.this.visibleSifts.size());
                        str1 = FilterDrawer.this.priceFilter
                                .getPriceLowText();
                        localProductSift.priceRange.setStart(Long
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
                        localProductSift.priceRange.setEnd(Long
                                .parseLong(str2));
                    }
                    // Swap the bounds when entered in reverse order.
                    if ((localProductSift.priceRange.getStart() != null)
                            && (localProductSift.priceRange.getEnd() != null)
                            && (localProductSift.priceRange.getStart() > localProductSift.priceRange
                            .getEnd())) {
                        long l1 = localProductSift.priceRange.getStart();
                        long l2 = localProductSift.priceRange.getEnd();
                        localProductSift.priceRange.setStart(l2);
                        localProductSift.priceRange.setEnd(l1);
                        String str3 = str1;
                        str1 = str2;
                        str2 = str3;
                    }
                    localSearchParameterVO.setPricerange(str1 + "," + str2);
                    localSiftItem.setPriceRange(str1 + "," + str2);
                } else if (localProductSift.siftType == 11) {
                    // All sifts of this type add their ids to one shared attributes string, which
                    // is written once after the loop.
                    if (localProductSift.selectedIds == null)
                        continue;
                    Iterator<Long> localIterator2 = localProductSift.selectedIds
                            .iterator();
                    while (localIterator2.hasNext()) {
                        Long localLong2 = localIterator2.next();
                        if (localObject.length() != 0)
                            localObject.append(",");
                        localObject.append(localLong2);
                    }
                    continue;
                }
                // This sets the search filter inside the loop; the promotion merge below builds on
                // it, so it must come first.
                if (localProductSift.siftType == 17) {
                    localSearchParameterVO.setFilter(localProductSift.filter);
                    localSiftItem.setFilter(localProductSift.filter);
                    continue;
                }
                if (localProductSift.siftType == 18)
                    continue;
                if (localProductSift.siftType == 19)
                    continue;
                if (localProductSift.siftType != 20)
                    continue;
                if (localProductSift.infos == null)
                    continue;
                Iterator<BigPromotionTagInfoVO> localIterator3 = localProductSift.infos
                        .iterator();
                while (localIterator3.hasNext()) {
                    BigPromotionTagInfoVO localBigPromotionTagInfoVO = localIterator3
                            .next();
                    localArrayList.add(localBigPromotionTagInfoVO
                            .getFilterDetailParam());
                }
            }
            // Promotion params are matched by substring. A selected param is appended once. An
            // unselected one is removed wherever it appears in the filter. E.g. filter "a", params
            // "b" and "c", with only "b" selected, gives "ab". With no params, the filter is left
            // as set above.
            String str2 = FilterDrawer.this.adapter.getSelectedParams();
            // Add selected promotion params to the filter and drop unselected ones.
            if (localArrayList.size() > 0) {
                String str1 = localSearchParameterVO.getFilter() == null ? ""
                        : localSearchParameterVO.getFilter();
                Iterator<String> localIterator1 = localArrayList.iterator();
                while (localIterator1.hasNext()) {
                    String param = localIterator1.next();
                    if (str2.contains(param)) {
                        if (!str1.contains(param))
                            str1 = str1 + param;
                        continue;
                    }
                    if (str1.contains(param))
                        str1 = str1.replace(param, "");
                }
                localSearchParameterVO.setFilter(str1);
                localSiftItem.setFilter(str1);
            }
            localSearchParameterVO.setAttributes(localObject.toString());
            // Everything is stored before reloadSearch so the reload reads the new state.
            SearchActivityBridge.setSearchParameter(localSearchParameterVO,
                    FilterDrawer.this.fragment);
            SearchActivityBridge.setProductSifts(FilterDrawer.this.allSifts,
                    FilterDrawer.this.fragment);
            SearchActivityBridge.setSiftItem(localSiftItem,
                    FilterDrawer.this.fragment);
            FilterDrawer.this.footer.confirmSelection();
            FilterDrawer.this.fragment.resetFilter();
            // Runs last so the drawer shuts only after the new state has been saved.
            FilterDrawer.this.toggleDrawer();
        }
    }
}
