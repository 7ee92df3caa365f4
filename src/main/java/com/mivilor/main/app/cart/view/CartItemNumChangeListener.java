/*
 * Connects a CartNumView's callbacks to the owning single-item view's listener. A quantity change
 * is passed on with the old and new counts and the item's type value. A tap on the number field
 * requests the view action with expand set to true.
 */
package com.mivilor.main.app.cart.view;

import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;

final class CartItemNumChangeListener implements CartNumView.NumChangeListener {

    final ShoppingCartItem item;

    final CartSingleItemView view;

    CartItemNumChangeListener(final CartSingleItemView view, final ShoppingCartItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onNumChanged(int old, int num) {
        // The listener is read at call time, so a listener set after construction is still used.
        if (view.listener != null) {
            view.listener.onItemNumChanged(item, old, num, item.getTypeValue());
        }
    }

    @Override
    public final void onNumFieldClicked(CartNumView v) {
        if (view.listener != null) {
            view.listener.onNumViewAction(v, true);
        }
    }
}
