/*
 * Bottom-bar "select all" click. It records a tracking event, then passes the check box's state to
 * the cart listener's onItemCheckChanged with null as the item.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;

/**
 * 全选按钮点击事件
 */
final class CartBottomCheckAllClickListener implements View.OnClickListener {
    final CartBottomView bottomView;

    CartBottomCheckAllClickListener(final CartBottomView cartBottomView) {
        bottomView = cartBottomView;
    }

    @Override
    public final void onClick(View v) {
        CartTracker.trackCartSelect();
        // A CheckBox toggles itself before its click listener runs, so isChecked() already gives
        // the new state.
        if (bottomView.listener != null) {
            bottomView.listener.onItemCheckChanged(null, bottomView.allCheckBox.isChecked());
        }
    }
}
