/*
 * Handles a click on a cart bag's delete button. It records the bag action, then asks the cart
 * fragment to confirm deleting all checked items of that bag in one batch.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;

final class BagDeleteClickListener implements View.OnClickListener {

    BagDeleteClickListener(O2OCartBagView bagView) {
        this.view = bagView;
    }

    final O2OCartBagView view;

    @Override
    public final void onClick(View v) {
        // 批量删除这个bag中选中的商品
        if (this.view.context instanceof O2OCartActivity) {
            CmsStatistics.recordBagAction(this.view.merchantId, 3);
            O2OCartFragment fragment = ((O2OCartActivity) this.view.context).getCartFragment();
            // If the fragment is missing, the statistic is still recorded but no delete is
            // offered.
            if (fragment != null) {
                fragment.confirmDelete(O2OCartBagView.getCheckedItemIds(this.view), this.view.bag, DeleteType.BATCH, false);
            }
        }
    }
}
