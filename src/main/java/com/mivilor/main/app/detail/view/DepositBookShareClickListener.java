/*
 * On a tap, records tracking count event 46 twice, first with 1 and then with 2, then posts the
 * app-wide open-share event with argument 0 for any subscriber to that event.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.core.app.AppContext;

final class DepositBookShareClickListener implements android.view.View.OnClickListener {
    final ProductDepositBookView bookView;

    DepositBookShareClickListener(ProductDepositBookView productDepositBookView) {
        bookView = productDepositBookView;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackCountEvent46(1);
        ProductDetailTracker.trackCountEvent46(2);
        AppContext.postEvent("com.mivilor.main.event.openshare", Integer.valueOf(0));
    }
}
