/*
 * Keeps the item that the confirm dialog was opened for. When the positive button fires, it passes
 * that item's id to CartActivity.deleteItems.
 */
package com.mivilor.main.cart;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirmed: the one item is deleted.
 */
final class CartItemDeleteConfirmListener implements PositiveCallback {
    final CartActivity activity;
    final Item item;

    CartItemDeleteConfirmListener(CartActivity activity, Item item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // A fresh list is built on each confirm because deleteItems takes a list of ids; for one
        // item it holds just item.getId().
        List<String> ids = new ArrayList<String>();
        ids.add(item.getId());
        activity.deleteItems(ids);
    }
}
