/*
 * Passes the item check box's state after a tap to onItemCheckChanged, together with the row's
 * current item. It does nothing when no listener is set.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

final class CartItemCheckedClickListener implements View.OnClickListener {

    final CartItemBaseView itemView;

    CartItemCheckedClickListener(final CartItemBaseView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        if (itemView.listener != null) {
            itemView.listener.onItemCheckChanged(itemView.item, itemView.checkBox.isChecked());
        }
    }
}
