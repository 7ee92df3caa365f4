/*
 * Runs when the dialog's positive button is pressed for the result it was built with. It clears
 * the fragment's pendingResult, starts login if CartUtils reports that the result needs it, and
 * then reloads the cart.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.widget.DialogUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartFragmentPositiveListener implements DialogUtil.PositiveListener {
    final CartFragment fragment;
    final ResultVO result;

    CartFragmentPositiveListener(CartFragment fragment, ResultVO result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        fragment.pendingResult = null;
        if (CartUtils.isNeedLogin(result)) {
            AppContext.startLogin(fragment.getActivity(), null);
        }
        // The reload runs whether or not login was started.
        fragment.loadCart(null);
    }
}
