/*
 * Loads the next batch of medals when the list is scrolled to its last item and more remain to
 * fetch, guarded by the activity's loading flag and a network check.
 */
package com.mivilor.main.app.mystore;

import android.widget.AbsListView;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.util.NetworkUtil;

final class MedalScrollListener implements AbsListView.OnScrollListener {
    final MyMedalActivity activity;

    MedalScrollListener(final MyMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem,
                               final int visibleItemCount, final int totalItemCount) {
        // All three conditions must hold: fewer medals than totalCount, the last visible item is
        // the final item, and no load running. For example, with 20 of 45 loaded and items 15 to
        // 19 visible, 15 + 5 equals 20 and a load starts.
        if (activity.medals.size() < activity.totalCount
            && (firstVisibleItem + visibleItemCount == totalItemCount)
            && !activity.loading) {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                UiUtils.showToastResId(MyStoreResources.StringRes.mystore_net_null);
                return;
            }
            activity.loadMedals();
        }
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view,
                                           final int scrollState) {
    }
}
