/*
 * In edit mode, passes the bottom "select all for delete" box's new state to onItemSelectChanged
 * with a null item. Nothing happens when no listener is set.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

/**
 * 编辑状态下的全选删除按钮点击事件
 */
final class CartBottomCheckClickListener implements View.OnClickListener {

    final CartBottomView bottomView;

    CartBottomCheckClickListener(final CartBottomView cartBottomView) {
        bottomView = cartBottomView;
    }

    @Override
    public final void onClick(View v) {
        if (bottomView.listener != null) {
            bottomView.listener.onItemSelectChanged(null, bottomView.allEditCheckBox.isChecked());
        }
    }
}
