/*
 * Delete button handler for a single cart item. It records statistic 3, wraps the item id in a
 * one-element list and asks the cart fragment to confirm a single delete.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;

import java.util.ArrayList;
import java.util.List;

final class ItemDeleteClickListener implements View.OnClickListener {

    ItemDeleteClickListener(O2OCartItemMainView itemView) {
        this.view = itemView;
    }

    final O2OCartItemMainView view;

    @Override
    public final void onClick(View v) {
        // Only an O2OCartActivity context leads to the fragment; otherwise the click does nothing.
        // The last argument is false here, while the quantity out-of-range path passes true.
        if (this.view.context instanceof O2OCartActivity) {
            CmsStatistics.record(this.view.pageId, this.view.moduleId, 3);
            O2OCartFragment fragment = ((O2OCartActivity) this.view.context).getCartFragment();
            if (fragment != null) {
                List<String> list = new ArrayList<String>();
                list.add(this.view.item.getId());
                fragment.confirmDelete(list, this.view.bag, DeleteType.SINGLE, false);
            }
        }
    }
}
