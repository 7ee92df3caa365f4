package com.mivilor.main.app.groupon.oclock;

import android.widget.AbsListView;

import com.mivilor.main.app.groupon.api.DateTextUtil;
import com.mivilor.main.app.groupon.oclock.api.GrouponReminderApi;
import com.mivilor.main.core.datastorage.location.CoreSettings;

import java.util.Date;

final class PagingScrollListener implements AbsListView.OnScrollListener {

    final OClockViewPagerFragment fragment;

    PagingScrollListener(OClockViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty list never pages; once hasMore is false, only footer cleanup runs.
        if(fragment.pageInfo.hasMore() && totalItemCount > 0) {

            // The loading flag stops repeated scroll callbacks from requesting the same page
            // twice.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && !fragment.loading) {
                // 如果列表当前已经是列表底部，且还有更多数据
                fragment.prepareLoading();
                // Requests the next page, pageIndex + 1. A timePoint of "10:00" yields
                // "<yyyy-MM-dd> 10:00:00".
                GrouponReminderApi.requestGroupons(CoreSettings.getProvinceId(),
                        DateTextUtil.format(new Date(fragment.activityDate), "yyyy-MM-dd") + " " + fragment.timePoint + ":00",
                        (int) fragment.hourbuyId, fragment.pageIndex + 1, fragment.oclockType, fragment.handler,  true);
            }

        } else if(!fragment.pageInfo.hasMore()) {
            // After the loading footer is removed the count drops below two, so the cleanup runs
            // once.
            if(fragment.listView.getFooterViewsCount() >= 2){
                fragment.listView.removeFooterView(fragment.loadingFooterView);
                fragment.refreshListView.a(fragment.pullMode);
            }
        }
    }
}
