/*
 * Expands the home merchant list: on click it appends merchants from index 3 up to endIndex,
 * refreshes the adapter and removes the list's footer view.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;

import java.util.List;

final class LoadMoreClickListener implements View.OnClickListener {
    final O2OHomeFragment fragment;
    final int endIndex;
    final List items;

    LoadMoreClickListener(O2OHomeFragment fragment, List items, int endIndex) {
        this.fragment = fragment;
        this.items = items;
        this.endIndex = endIndex;
    }

    @Override
    public final void onClick(View view) {
        CmsStatistics.trackHomeClick("5", "1");
        // subList needs 3 <= endIndex <= items.size(); with 10 items and endIndex 10, items 3 to 9
        // (seven of them) are added.
        fragment.merchants.addAll(items.subList(3, endIndex));
        fragment.merchantAdapter.notifyDataSetChanged();
        fragment.merchantListView.removeFooterView(fragment.merchantFooterView);
    }
}
