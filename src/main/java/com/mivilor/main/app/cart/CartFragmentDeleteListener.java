/*
 * When the confirmation dialog's positive button is pressed, calls the fragment's
 * deleteCheckedItems, whatever dialog or button index is passed in.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.widget.DialogUtil;

final class CartFragmentDeleteListener implements DialogUtil.PositiveListener {
    final CartFragment fragment;

    CartFragmentDeleteListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        fragment.deleteCheckedItems();
    }
}
