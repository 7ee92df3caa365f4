/*
 * On click, binds the stored list through activity.bindList and adds activity.listView to
 * contentLayout, which requires that view to have no parent yet.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;

import java.util.List;

final class ShowListOnClickListener implements View.OnClickListener {
    final BrandGrouponDetailActivity activity;
    final List list;
    ShowListOnClickListener(BrandGrouponDetailActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        activity.bindList(list);
        activity.contentLayout.addView(activity.listView);
    }

}
