/*
 * Forwards each item checkbox click to the wrapped listener and then keeps the bag's header
 * checkbox in step with its items' check states.
 */
package com.mivilor.main.view.cart;

import com.mivilor.util.CartUtil;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.util.Map;

class MyOnCartOperationListenerDelegate extends OnCartOperationListenerDelegate {

    /**
     * The bag whose item check states are read and whose header checkbox is updated.
     */
    final CartBagView cartBagView;

    public MyOnCartOperationListenerDelegate(CartBagView cartBagView,
                                             OnCartOperationListener onCartOperationListener) {
        super(onCartOperationListener);
        this.cartBagView = cartBagView;
    }

    /**
     * 如果所有CartItemView都是选中，更新CartBagTitleView上checkbox状态为选中
     * 如果所有CartItemView都不选中，更新CartBagTitleView上checkbox状态为不选中
     */
    @Override
    public void onCheckBoxClick(Item item, boolean checked) {
        // The wrapped listener runs first, then the header state is synced.
        super.onCheckBoxClick(item, checked);
        Map<String, Boolean> itemCheckMap = cartBagView.getItemChecks();
        if (CartUtil.allFlagsTrue(itemCheckMap)) {
            cartBagView.mCheckBox.setChecked(true);
        } else if (CartUtil.noFlagsTrue(itemCheckMap)) {
            cartBagView.mCheckBox.setChecked(false);
        }
    }

}
