/*
 * Confirming the dialog deletes one cart item. The positive button reads the listener's item, then
 * passes its product to that item's callbacks, which send the delete request.
 */
package com.mivilor.main.app.search.component;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 确认“不买了”：把长按的商品从购物车删除
 */
final class ConfirmDeleteCallback implements DialogHelper.PositiveCallback {
    final MiniCartLongClickListener listener;

    ConfirmDeleteCallback(MiniCartLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        listener.item.callbacks.deleteItem(listener.item.product);
    }
}
