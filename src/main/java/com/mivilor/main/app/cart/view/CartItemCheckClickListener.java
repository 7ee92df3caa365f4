/*
 * Handles a tap on an item's delete control. When that control is a CheckBox, its new checked
 * state goes to onItemSelectChanged. Any other control type triggers onItemClick with the row's
 * item instead. Nothing happens without a listener.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;
import android.widget.CheckBox;

final class CartItemCheckClickListener implements View.OnClickListener {
    
    final CartItemBaseView itemView;

    CartItemCheckClickListener(final CartItemBaseView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        if (itemView.listener != null) {
            if(itemView.deleteButton instanceof CheckBox){
                itemView.listener.onItemSelectChanged(itemView.item, ((CheckBox) itemView.deleteButton).isChecked());
            }else{
                itemView.listener.onItemClick(itemView.item);
            }
        }
    }
}
