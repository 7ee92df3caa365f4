/*
 * Makes a tap anywhere on an item row act like a tap on its check box. In edit mode, when the
 * delete control is visible and is a CheckBox, it flips that box and reports onItemSelectChanged.
 * Otherwise it flips the regular check box, if visible, and reports onItemCheckChanged.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;
import android.widget.CheckBox;

final class CartItemRowClickListener implements View.OnClickListener {

    final CartItemBaseView itemView;

    CartItemRowClickListener(final CartItemBaseView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        // A visible delete control that is not a CheckBox makes the tap do nothing, because the
        // else branch is then skipped.
        if (itemView.deleteButton != null && itemView.deleteButton.getVisibility() == View.VISIBLE) {
            if(itemView.deleteButton instanceof CheckBox){
                CheckBox checkBox = (CheckBox) itemView.deleteButton;
                // setChecked does not fire the box's click listener, so the cart listener is
                // notified explicitly after the toggle.
                checkBox.setChecked(checkBox.isChecked()? false : true);
                if(itemView.listener != null){
                    itemView.listener.onItemSelectChanged(itemView.item, checkBox.isChecked());
                }
            }
        } else {
            if (itemView.checkBox != null && itemView.checkBox.getVisibility() == View.VISIBLE) {
                itemView.checkBox.setChecked(itemView.checkBox.isChecked()? false: true);
                if(itemView.listener != null){
                    itemView.listener.onItemCheckChanged(itemView.item, itemView.checkBox.isChecked());
                }
            }
        }
    }
}
