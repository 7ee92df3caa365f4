/*
 * Handles the cluster screen's user actions: item taps, category picks, pull-to-refresh and
 * load-more. Each changes the paging state and the shared item list on the activity, then calls
 * loadGroupons, whose results GrouponClusterHandler appends.
 */
package com.mivilor.groupon.cluster.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.mivilor.groupon.cluster.GrouponClusterActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.main.view.PullDownUpListView.OnRefreshOrLoadListener;
import com.mivilor.util.CacheMgr;

/**
 * 监听类
 */
public final class GrouponClusterListener implements OnItemClickListener, OnRefreshOrLoadListener {
    private GrouponClusterActivity activity;

    public GrouponClusterListener(GrouponClusterActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.groupon_cluster_main_lv) {
            // position-1 可能为负数
            int pos = position - 1;
            if (pos < 0)
                pos = 0;
            Long grouponId = activity.grouponList.get(pos).getId();
            GrouponSummaryActivity.startById(activity, grouponId, 2);
        }
        if (parent.getId() == R.id.groupon_cluster_category_lv) {
            // Picking the tag already in use does nothing. Otherwise the paging state is reset and
            // the list cleared before loadGroupons, so the request uses page 1 and the new tag and
            // its results fill an empty list.
            if (activity.sortParams.getTagId() != id) {
                activity.mainListView.setPullUpToLoadEnable(true);
                activity.mainListView.setSelection(0);
                activity.sortParams.setPage(1);
                activity.sortParams.setTagId(id);
                activity.grouponList.clear();
                // The category list maps positions straight to tagList indices, with no offset.
                activity.categoryTextView.setText(activity.tagList.get(position).getTagName());
                activity.categoryPanel.setOpen(false, true);
                activity.loadGroupons();
            }
        }
    }

    public final void onLoad() {
        // The page number is advanced before loading, and the handler appends that page's items to
        // the list already shown.
        activity.sortParams.setPage(activity.sortParams.getPage() + 1);
        activity.loadGroupons();
    }

    public final void onRefresh() {
        // The cached response is dropped first, so the reload of page 1 goes back to the server.
        CacheMgr.removeCache(ServerConfig.getApp().getString(R.string.getCurrentGrouponList),
                "interface.m.shop.example");
        activity.sortParams.setPage(1);
        activity.grouponList.clear();
        activity.mainListView.setPullUpToLoadEnable(true);
        activity.loadGroupons();
    }
}
