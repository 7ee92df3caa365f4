/*
 * Handles a tap on a category row. It reports the one-based row position to a tracker picked by
 * the fragment type, stores the chosen category id and name on the fragment, closes the category
 * dialog and asks the fragment's handler for page 1 again.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivilor.main.app.groupon.tracker.GrouponTracker;
import com.mivilor.main.app.groupon.util.GrouponRequests;
import com.mivilor.main.app.groupon.vo.GrouponCategoryOut;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final GrouponProductFragment fragment;

    CategoryItemClickListener(GrouponProductFragment groupontabfragment) {
        fragment = groupontabfragment;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ListView listView = (ListView) adapterView;
        GrouponCategoryOut category = (GrouponCategoryOut) listView.getItemAtPosition(i);

        // The position is sent one-based, so the third row sends "3". Type 2 and type 0 use
        // different tracking calls, and any other type sends nothing.
        if (fragment.fragmentType == 2)
            GrouponTracker.trackDialog(String.valueOf(i + 1));
        else if (fragment.fragmentType == 0)
            GrouponTracker.trackTapEvent(String.valueOf(i + 1));

        fragment.categoryId = category.getId();
        fragment.selectedCategoryText.setText(category.getName());
        fragment.categoryDialog.cancel();

        // categoryId is set above and the page is reset here because the request below reads both
        // fields.
        fragment.currentPage = 1;
        fragment.refreshing = true;
        fragment.showProgress();
        GrouponRequests.requestMobilePage(fragment.handler, fragment.currentPage, fragment.pageSize, fragment.categoryId, fragment.sortType, fragment.fragmentType);
    }
}
