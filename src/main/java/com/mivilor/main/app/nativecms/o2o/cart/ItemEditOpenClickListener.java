/*
 * Records statistic 8 and shows the item's collapsed layout in place of the expanded one, the
 * reverse of ItemEditCloseClickListener. Each of the two handlers gives the layouts opposite
 * visibilities.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;

final class ItemEditOpenClickListener implements View.OnClickListener {

    ItemEditOpenClickListener(O2OCartItemMainView itemView) {
        this.view = itemView;
    }

    final O2OCartItemMainView view;

    @Override
    public final void onClick(View v) {
        CmsStatistics.record(this.view.pageId, this.view.moduleId, 8);
        this.view.expandLayout.setVisibility(View.GONE);
        this.view.collapseLayout.setVisibility(View.VISIBLE);
    }
}
