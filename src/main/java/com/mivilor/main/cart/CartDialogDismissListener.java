/*
 * When a dialog is confirmed, closes the quantity editor the activity left active, unless the cart
 * is in editing mode, and then drops the activity's reference to it.
 */
package com.mivilor.main.cart;

import android.content.DialogInterface;

import com.mivilor.util.DialogConfirmListener;

/**
 * 结束当前数量输入框的编辑状态并清除引用
 */
final class CartDialogDismissListener implements DialogConfirmListener {

    /**
     * Fields
     */
    final CartActivity2 activity;


    /**
     * Constructor
     */
    CartDialogDismissListener(CartActivity2 act) {
        activity = act;
    }


    /**
     * Logic
     */
    @Override
    public final void onConfirm(DialogInterface dialog) {
        if (!activity.isEditing && activity.cartNumView != null) {
            activity.cartNumView.setEditable(false);
        }
        // The reference is cleared in every case, so the next onNumEditableChanged finds no
        // previous view to close.
        activity.cartNumView = null;
    }
}
