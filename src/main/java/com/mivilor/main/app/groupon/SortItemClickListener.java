/*
 * Handles a pick in the sort dialog. It sets a sort code, reports a one-based option number to a
 * tracker chosen by page type, shows the label, closes the dialog and requests the first page for
 * the stored area and category.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivilor.main.app.groupon.api.GrouponApi;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.storage.AppSettings;

/**
 * Maps the chosen label to sortCode and reloads from page 1.
 */
final class SortItemClickListener implements AdapterView.OnItemClickListener {
    final GrouponProductFragment fragment;

    SortItemClickListener(GrouponProductFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView listView = (ListView) parent;

        String option = (String) listView.getItemAtPosition(position);

        // "按人气" gives code 0 and reports "1", "按销量降序" gives 1 and "2", and "按新品" gives 4 and "3".
        // Page type 2 reports through trackNotice, 0 through trackMenu, and other types report
        // nothing.
        if (option.equals("按人气")) {
            fragment.sortCode = 0;
            if (fragment.pageType == 2) {
                GrouponTracker.trackNotice("1");
            } else if (fragment.pageType == 0) {
                GrouponTracker.trackMenu("1");
            }
        } else if (option.equals("按销量降序")) {
            fragment.sortCode = 1;
            if (fragment.pageType == 2) {
                GrouponTracker.trackNotice("2");
            } else if (fragment.pageType == 0) {
                GrouponTracker.trackMenu("2");
            }
        } else if (option.equals("按新品")) {
            fragment.sortCode = 4;
            if (fragment.pageType == 2) {
                GrouponTracker.trackNotice("3");
            } else if (fragment.pageType == 0) {
                GrouponTracker.trackMenu("3");
            }
        } else {
            fragment.sortCode = 0;
            if (fragment.pageType == 2) {
                GrouponTracker.trackNotice("1");
            } else if (fragment.pageType == 0) {
                GrouponTracker.trackMenu("1");
            }
        }

        fragment.orderByDownText.setText(option);
        fragment.dialog.cancel();

        // currentPage and sortCode are set before the request because it reads them from the
        // fragment.
        fragment.currentPage = 1;
        fragment.refresh = true;
        fragment.showProgress();
        // The area id from AppSettings is unboxed here, so a null id throws NullPointerException.
        GrouponApi.loadCurrentGrouponList(fragment.handler, fragment.currentPage, fragment.pageSize, AppSettings.getAreaId().longValue(), fragment.categoryId, fragment.sortCode, fragment.pageType);
    }
}
