/*
 * Opens or closes the dropdown for one of the filter tabs. The first three tabs select category,
 * brand or sort, while the fourth instead posts a message to open the full filter screen. Clicking
 * the open tab again hides the anchor and clears the highlight. Clicking another tab builds a new
 * FilterAttrAdapter for it, sets its mode and item listener, and resizes the list to fit. The
 * owning HotFilterController holds the shared selected index, adapter, handler and views.
 */
package com.mivilor.main.app.search.component;

import android.os.Message;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.app.search.adapter.FilterAttrAdapter;
import com.mivilor.main.app.search.helper.LayoutUtils;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.vo.SearchBrandVO;
import com.mivilor.main.component.dialog.UiUtils;

import java.util.List;

/**
 * 用于初始化筛选器面板
 */
final class FilterTabClickListener implements View.OnClickListener {
    final HotFilterController owner;
    /**
     * Category entries that the item listener indexes; a null list, or one with a single entry, is
     * treated as having no categories.
     */
    final List items;
    final SearchBrandVO brandVO;
    final int tabIndex;

    FilterTabClickListener(HotFilterController owner, List items, SearchBrandVO brandVO, int tabIndex) {
        this.owner = owner;
        this.items = items;
        this.brandVO = brandVO;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View v) {
        int selectedIndex = 0;
        if (v.getId() == R.id.search_filter_1) {
            if (items == null || items.size() == 1) {
                UiUtils.showToast("暂未获取到分类。");
                return;
            }
            selectedIndex = 0;
        } else if (v.getId() == R.id.search_filter_2) {
            if (brandVO == null || brandVO.getBrandChilds() == null
                    || brandVO.getBrandChilds().size() == 0) {
                UiUtils.showToast("暂未获取到品牌。");
                return;
            }
            selectedIndex = 1;
        } else if (v.getId() == R.id.search_filter_3) {
            selectedIndex = 2;
        } else if (v.getId() == R.id.search_filter_4) {
            Message msg = owner.handler.obtainMessage(R.id.menu_seatch_result_filter);
            owner.handler.sendMessage(msg);
            return;
        }
        // Tapping the same tab twice works as a toggle that hides the panel and clears the
        // highlight.
        if (selectedIndex == owner.selectedIndex) {
            owner.anchorLayout.setVisibility(View.GONE);
            owner.highlightTab(-1);
        } else {
            owner.selectedIndex = selectedIndex;
            // The tab opens only if there are at least selectedIndex+1 sift groups; otherwise the
            // index is recorded but nothing is shown.
            if (selectedIndex + 1 <= SearchActivityBridge.getProductSifts(owner.fragment).size()) {
                owner.highlightTab(selectedIndex);
                // The adapter type is the tab index plus an offset of 0 in promotion mode or 6
                // otherwise, so the sort tab gives 2 or 8.
                FilterAttrAdapter sa = new FilterAttrAdapter(owner.fragment, selectedIndex + (owner.isPromotionMode ?
                        0
                        : 6), owner.handler, owner.brandType);
                owner.filterAdapter = sa;
                View clearBtn = (View) owner.rootView.findViewById(R.id.filter_clean).getParent();
                // Category and sort lists are single-column and single-select and apply a tap at
                // once, so the clear button is hidden; the brand list keeps the clear button, and
                // its item taps only send tracking.
                if (selectedIndex == 0 || selectedIndex == 2) {
                    clearBtn.setVisibility(View.GONE);
                    owner.filterAdapter.setSingleColumn();
                    owner.filterAdapter.setSingleSelect();
                    owner.filterAdapter.setItemClickListener(new FilterItemClickListener(this));
                } else {
                    if (selectedIndex == 1) {
                        owner.filterAdapter.setItemClickListener(new FilterTrackClickListener(this));
                    }
                    clearBtn.setVisibility(View.VISIBLE);
                }
                owner.filterListView.setAdapter(sa);
                // Must follow setAdapter, because the height is computed from the adapter's rows.
                LayoutUtils.adjustListViewHeight(owner.filterListView);
            }
        }
    }
}
