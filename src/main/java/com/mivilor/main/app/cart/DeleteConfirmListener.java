/*
 * Positive button handler for an error dialog: clears the fragment's cartNumView, starts login if
 * the stored result requires it, and then schedules a cart refresh whether or not login was
 * started.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 错误提示框确认监听
 */
final class DeleteConfirmListener implements DialogHelper.PositiveCallback {
    final CartFragment fragment;
    final ResultVO result;

    DeleteConfirmListener(CartFragment fragment, ResultVO result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        fragment.cartNumView = null;
        if (CartUtils.isLoginRequired(result)) {
            AppContext.login(fragment.getActivity(), null);
        }
        fragment.refreshCartDelayed(null);
    }
}
