/*
 * Runs when the positive button of the delete confirmation dialog is pressed: puts the id of the
 * item given at construction into a one-element list and asks the fragment to delete it.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.component.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除确认监听
 */
final class CartItemDeleteConfirmListener implements DialogHelper.PositiveCallback {
    final CartFragment fragment;
    final ShoppingCartItem item;

    CartItemDeleteConfirmListener(CartFragment fragment, ShoppingCartItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // deleteItems takes a list, so a single delete uses a list of one.
        List<String> ids = new ArrayList<String>();
        ids.add(item.getId());
        fragment.deleteItems(ids);
    }
}
