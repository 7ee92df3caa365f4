/*
 * Positive-button callback for a delete confirmation dialog. It keeps the item ids and their bag
 * from when the dialog was built. On confirm it passes them to the fragment's delete, together
 * with two values derived from the bag and the current user id.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.DialogInterface;

import com.mivilor.main.app.nativecms.cart.CartUtils;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingBag;
import com.mivilor.main.component.dialog.DialogHelper;

import java.util.List;

final class DeleteConfirmListener implements DialogHelper.PositiveCallback {

    DeleteConfirmListener(O2OCartFragment fragment, List itemIds, ShoppingBag shoppingBag) {
        this.fragment = fragment;
        this.items = itemIds;
        this.bag = shoppingBag;
    }

    final List items;
    final O2OCartFragment fragment;
    final ShoppingBag bag;

    @Override
    public final void setPositiveButton(DialogInterface dialog, int whichButton) {
        this.fragment.performDelete(this.items, CartUtils.getMerchantIconSize(
            this.bag), String.valueOf(CartUtils.resolveMerchantId(this.bag)),
            O2OCartFragment.getUserId());
    }
}
