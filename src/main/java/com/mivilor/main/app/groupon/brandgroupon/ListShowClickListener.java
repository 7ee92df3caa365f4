/*
 * On click, binds the stored list into the activity's full list view and adds that view to
 * contentLayout; Android's addView throws if the view already has a parent.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;

import java.util.List;

final class ListShowClickListener implements View.OnClickListener {
    final BrandGrouponDetailActivity activity;
    final List list;
    ListShowClickListener(BrandGrouponDetailActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        BrandGrouponDetailActivity.bindFullList(activity, list);
        activity.contentLayout.addView(activity.fullListView);
    }
}
