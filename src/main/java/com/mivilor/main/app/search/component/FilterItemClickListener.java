/*
 * Handles a tap on an item in the category or sort filter list, where the view tag packs a list
 * kind in bits 8 to 15 and an item index in bits 0 to 7. A category tap copies the item's category
 * into the search parameter and the sift state. A sort tap sets a one-based sort type and its
 * label. Both send tracking, and every tap then collapses the filters, posts an attribute-click
 * message and refreshes the tabs.
 */
package com.mivilor.main.app.search.component;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.SearchCategoryVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;

final class FilterItemClickListener implements View.OnClickListener {

    final FilterTabClickListener parent;

    FilterItemClickListener(FilterTabClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // For example, tag 0x0203 gives kind 2 and index 3, which the sort branch turns into sort
        // type 4.
        Integer arg = (Integer) v.getTag();
        final int tag = (arg >> 8) & 0xff;
        int val = arg & 0xff;
        if (arg != null && arg instanceof Integer) {
            // Kind 0 indexes the parent's item list, which holds SearchCategoryVO entries for the
            // category tab.
            if (tag == 0) {
                SearchParameterVO vo = SearchActivityBridge.getSearchParameter(parent.owner.fragment);
                vo.setCategoryid(((SearchCategoryVO) parent.items.get(val)).getCategoryId());
                vo.setCategoryType(((SearchCategoryVO) parent.items.get(val)).getCategoryType());
                SiftItem si = SearchActivityBridge.getSiftItem(parent.owner.fragment);
                si.setCategoryId(((SearchCategoryVO) parent.items.get(val)).getCategoryId());
                si.setCategoryName(((SearchCategoryVO) parent.items.get(val)).getCategoryName());
                SearchActivityBridge.setSearchParameter(vo, parent.owner.fragment);
                SearchActivityBridge.setSiftItem(si, parent.owner.fragment);
                SearchTracker.trackProductBlock(parent.tabIndex, false, "3", "" + (val + 1));
            } else if (tag == 2) {
                SearchParameterVO vo = SearchActivityBridge.getSearchParameter(parent.owner.fragment);
                // The index is zero-based while sort types are one-based, so sortLabels is also
                // looked up with val+1.
                vo.setSorttype(val+1);
                SiftItem si = SearchActivityBridge.getSiftItem(parent.owner.fragment);
                si.setSortType(val+1);
                String label = parent.owner.sortLabels.get(val+1);
                si.setSortTypeName(label);
                SearchActivityBridge.setSearchParameter(vo, parent.owner.fragment);
                SearchActivityBridge.setSiftItem(si, parent.owner.fragment);
                // The label goes into the first child of the third child of the hot filter bar, so
                // the sort tab shows the chosen sort.
                TextView hotFilterText = (TextView) ((ViewGroup) parent.owner.hotFilterBar
                        .getChildAt(2)).getChildAt(0);
                hotFilterText.setText(label);
                SearchTracker.trackProductBlock(parent.tabIndex, false, "5", "" + (val + 1));
            }
        }
        parent.owner.collapseFilters();
        Message msg = parent.owner.handler.obtainMessage(R.id.interface_type_attri_click);
        // arg1 is set to 1 only for category taps, which lets the handler tell them apart from
        // sort taps.
        if (tag == 0) {
            msg.arg1 = 0x001;
        }
        parent.owner.handler.sendMessage(msg);
        // Runs after the message is posted, so the tab state is refreshed on every tap.
        parent.owner.refreshTabs();
    }
}
