/*
 * Acts on a refresh result. Failure cancels progress and calls showRefreshError, and success
 * reloads the cart.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

final class CartFragmentRefreshHandler implements Handler.Callback {
    final CartFragment fragment;

    CartFragmentRefreshHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Set before the result is checked, so a failed refresh still marks the fragment as
        // refreshed.
        fragment.refreshed = true;

        ResultVO resp = (ResultVO) msg.obj;
        if (!CartUtils.isSuccess(resp)) {
            fragment.cancelProgress();
            fragment.showRefreshError(resp);
        } else {
            fragment.loadCart(null);
        }

        return false;
    }
}
