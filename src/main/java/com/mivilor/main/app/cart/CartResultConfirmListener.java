/*
 * Reacts to the positive button of a result dialog: if the result stored at construction says
 * login is required, it starts the login flow from the fragment's activity; otherwise it does
 * nothing.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 提示框确认监听
 */
final class CartResultConfirmListener implements DialogHelper.PositiveCallback {
    final CartFragment fragment;
    final ResultVO result;

    CartResultConfirmListener(CartFragment fragment, ResultVO result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        if (CartUtils.isLoginRequired(result)) {
            AppContext.login(fragment.getActivity(), null);
        }
    }
}
