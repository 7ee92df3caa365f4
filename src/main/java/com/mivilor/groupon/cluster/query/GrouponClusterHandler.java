/*
 * Receives asynchronous API results on the main thread and applies them to the cluster activity.
 * It fills the category tags, and it appends each page of items, closes the refresh and load
 * indicators, and turns off load-more once every item is loaded. Any other message is passed to
 * the base Handler.
 */
package com.mivilor.groupon.cluster.query;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.groupon.cluster.GrouponClusterActivity;
import com.mivilor.main.R;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponTagVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.util.List;

/**
 * 接口回调
 */
public final class GrouponClusterHandler extends Handler {
    public GrouponClusterActivity activity;

    public GrouponClusterHandler(GrouponClusterActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(final Message pMsg) {
        switch (pMsg.what) {
            case R.id.getAllGrouponTagInfo:
                // The tag list is cleared even when the result is null or empty, leaving an empty
                // category list.
                activity.tagList.clear();
                final List<GrouponTagVO> tagList = (List<GrouponTagVO>) pMsg.obj;
                if (tagList != null && tagList.size() > 0) {
                    activity.tagList.addAll(tagList);
                    activity.categoryTextView.setText(tagList.get(0).getTagName());
                }
                activity.tagAdapter.notifyDataSetChanged();
                break;
            case R.id.getGrouponSortListByTagId:
                activity.cancelProgress();
                final Page<GrouponVO> page = (Page<GrouponVO>) pMsg.obj;
                if (page != null) {
                    activity.pageGrouponList = page.getObjList();
                    int pageNo = activity.sortParams.getPage();
                    activity.sortParams.setPage(pageNo);
                    activity.grouponList.addAll(activity.pageGrouponList);
                    activity.clusterAdapter.notifyDataSetChanged();
                    activity.mainListView.onFinishRefresh();
                    activity.mainListView.onFinishLoad();
                    // Load-more turns off once the loaded count reaches the server total. With a
                    // total of 25 and pages of 10, the third page brings the count to 25 and
                    // disables it. Category changes and refresh turn it back on.
                    if (activity.grouponList.size() >= page.getTotalSize())
                        activity.mainListView.setPullUpToLoadEnable(false);
                    // An empty result hides the list and shows the no-result layout instead.
                    if (activity.grouponList.size() <= 0) {
                        activity.mainListView.setVisibility(View.INVISIBLE);
                        activity.resultNullLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null page only stops the indicators, and the list and page number stay as
                    // they were.
                    activity.mainListView.onFinishRefresh();
                    activity.mainListView.onFinishLoad();
                }
                break;
            default:
                super.handleMessage(pMsg);
                break;
        }
    }
}
