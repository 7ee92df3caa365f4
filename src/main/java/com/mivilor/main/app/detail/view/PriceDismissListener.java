/*
 * Popup dismiss listener that holds a ZooPriceCallback but does nothing when the popup closes.
 */
package com.mivilor.main.app.detail.view;

import android.widget.PopupWindow;

final class PriceDismissListener implements PopupWindow.OnDismissListener {
    final ProductZooPriceView.ZooPriceCallback listener;
    
    PriceDismissListener(ProductZooPriceView.ZooPriceCallback zooPriceCallback) {
        listener = zooPriceCallback;
    }
    
    @Override
    public final void onDismiss() {
    }
}
