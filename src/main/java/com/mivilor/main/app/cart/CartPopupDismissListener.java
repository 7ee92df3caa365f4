/*
 * When the popup closes, sets the fragment's window alpha back to 1.0 so the window is fully
 * opaque again.
 */
package com.mivilor.main.app.cart;

import android.widget.PopupWindow;

/**
 * 弹层关闭监听
 */
final class CartPopupDismissListener implements PopupWindow.OnDismissListener {
    final CartFragment fragment;

    CartPopupDismissListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.setWindowAlpha(1.0f);
    }
}
