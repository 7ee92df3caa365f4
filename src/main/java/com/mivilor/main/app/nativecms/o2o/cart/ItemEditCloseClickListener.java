/*
 * Records statistic 7 and switches the item back to its expanded layout by showing it and hiding
 * the collapsed one. ItemEditOpenClickListener performs the opposite swap.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;

final class ItemEditCloseClickListener implements View.OnClickListener {

    ItemEditCloseClickListener(O2OCartItemMainView itemView) {
        this.view = itemView;
    }

    final O2OCartItemMainView view;

    @Override
    public final void onClick(View v) {
        CmsStatistics.record(this.view.pageId, this.view.moduleId, 7);
        this.view.expandLayout.setVisibility(View.VISIBLE);
        this.view.collapseLayout.setVisibility(View.GONE);
    }
}
