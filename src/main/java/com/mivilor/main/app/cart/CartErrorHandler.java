/*
 * Handles a cart response: a failed ResultVO cancels CartFragment's progress indicator and goes to
 * handleCartResult, while a successful one triggers sync(null).
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

final class CartErrorHandler implements Handler.Callback {

    final CartFragment cartFragment;

    CartErrorHandler(final CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        ResultVO result = (ResultVO) msg.obj;
        if (!CartHelper.isSuccess(result)) {
            cartFragment.cancelProgress();
            cartFragment.handleCartResult(result);
        } else {
            cartFragment.sync(null);
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }
}
