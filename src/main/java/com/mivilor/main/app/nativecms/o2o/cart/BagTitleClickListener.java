/*
 * Handles a click on a cart bag's title by passing the bag view and its bag to
 * O2OCartBagView.openShop.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

final class BagTitleClickListener implements View.OnClickListener {

    BagTitleClickListener(O2OCartBagView bagView) {
        this.view = bagView;
    }

    final O2OCartBagView view;

    @Override
    public final void onClick(View v) {
        O2OCartBagView.openShop(this.view, this.view.bag);
    }
}
