/*
 * Deletes the single cart item it was built with when the dialog's positive button is pressed.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.component.widget.DialogUtil;

import java.util.ArrayList;
import java.util.List;

final class CartFragmentRemoveItemListener implements DialogUtil.PositiveListener {
    final CartFragment fragment;
    final ShoppingCartItem item;

    CartFragmentRemoveItemListener(CartFragment fragment, ShoppingCartItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // The one id is wrapped in a new list, so the same list-based deleteItems call serves a
        // single item.
        List<String> items = new ArrayList<String>();
        items.add(item.getId());
        fragment.deleteItems(items);
    }
}
