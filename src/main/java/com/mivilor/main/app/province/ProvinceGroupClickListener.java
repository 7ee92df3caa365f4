/*
 * Handles a tap on a city group: it reports the group's one-based position and lets the panel
 * toggle that group.
 */
package com.mivilor.main.app.province;

import android.view.View;
import android.widget.ExpandableListView;

import com.mivilor.main.app.home.tracker.HomeTracker;

/**
 * elv 的父列表（市级）的点击监听
 * 单击切换组
 */
final class ProvinceGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ProvinceSelectorPanel handler;

    ProvinceGroupClickListener(ProvinceSelectorPanel handler) {
        this.handler = handler;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
        HomeTracker.reportPromotion4(groupPosition + 1);
        //切换group
        this.handler.toggleGroup(groupPosition);
        // Returning true consumes the click, so the list does not expand or collapse the group by
        // itself on top of toggleGroup.
        return true;
    }
}
