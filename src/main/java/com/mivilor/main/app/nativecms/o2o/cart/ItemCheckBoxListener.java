/*
 * Records statistic 2 for the item's page and module only when the box that changed is this item's
 * own. Events from any other box also reach this listener and are ignored.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import com.mivilor.main.app.nativecms.CmsStatistics;

final class ItemCheckBoxListener implements O2OCartCheckBox.CheckListener {

    ItemCheckBoxListener(O2OCartItemMainView itemView) {
        this.view = itemView;
    }

    final O2OCartItemMainView view;

    @Override
    public final void onCheckChanged(O2OCartCheckBox checkBox) {
        if (checkBox == this.view.checkBox) {
            CmsStatistics.record(this.view.pageId, this.view.moduleId, 2);
        }
    }
}
