/*
 * On the dialog's positive button, starts login from the fragment's activity when CartUtils
 * reports that the stored result needs it.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.widget.DialogUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartFragmentRetryListener implements DialogUtil.PositiveListener {
    final CartFragment fragment;
    final ResultVO result;

    CartFragmentRetryListener(CartFragment fragment, ResultVO result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // Otherwise the press does nothing. Unlike CartFragmentPositiveListener, no cart reload or
        // pendingResult change follows.
        if (CartUtils.isNeedLogin(result)) {
            AppContext.startLogin(fragment.getActivity(), null);
        }
    }
}
