/*
 * Passes a delete tap to onItemDelete, but ignores taps on extended-warranty items.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

final class CartItemDeleteClickListener implements View.OnClickListener {

    final CartItemBaseView itemView;

    CartItemDeleteClickListener(final CartItemBaseView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        if (itemView.listener != null) {
            // A null item is not blocked here; it reaches the listener as null.
            if(itemView.item != null && itemView.item.isExtendedWarranty()){
                return;
            }
            itemView.listener.onItemDelete(itemView.item);
        }
    }
}
