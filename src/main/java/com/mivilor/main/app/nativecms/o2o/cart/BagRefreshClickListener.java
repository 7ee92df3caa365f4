/*
 * Click handler for a bag's refresh control. It records bag action 1 for the bag's merchant, then
 * asks the bag view to reload its own bag.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;

final class BagRefreshClickListener implements View.OnClickListener {

    BagRefreshClickListener(O2OCartBagView bagView) {
        this.view = bagView;
    }

    final O2OCartBagView view;

    @Override
    public final void onClick(View v) {
        CmsStatistics.recordBagAction(this.view.merchantId, 1);
        this.view.reloadBag(this.view.bag);
    }
}
