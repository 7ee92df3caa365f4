/*
 * Keeps slide menus exclusive. When this item's own slide view changes while another view is
 * current, the active one is closed. A change on any other view closes this item's menu.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

final class ItemSlideListener implements O2OCartSlideView.OnSlideListener {

    ItemSlideListener(O2OCartItemMainView itemView) {
        this.view = itemView;
    }

    final O2OCartItemMainView view;

    @Override
    public final void onSlideStateChanged(View slide, int scrollX) {
        if (slide == this.view.slideView) {
            if (O2OCartSlideView.getCurrent() != this.view.slideView) {
                O2OCartSlideView.closeActive();
            }
        } else {
            this.view.slideView.close();
        }
    }
}
