package com.mivilor.main.groupon;

import android.view.View;

/**
 * Runs once every column of the tab has answered: sections that came back empty leave the lists
 * and the page is shown.
 */
final class RemoveItemsRunnable implements Runnable {
    final CmsColumnCallBack callBack;

    RemoveItemsRunnable(final CmsColumnCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void run() {
        CmsNativeActivity activity = callBack.activity;
        activity.cancelProgress();
        activity.pullRefreshListView.setVisibility(View.VISIBLE);
        activity.currentList.removeAll(activity.sectionList);
        activity.leftTabList.removeAll(activity.sectionList);
        activity.middleTabList.removeAll(activity.sectionList);
        activity.rightTabList.removeAll(activity.sectionList);
        activity.sectionList.clear();
        activity.adapter.notifyDataSetChanged();
    }
}
