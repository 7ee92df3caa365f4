/*
 * Acts on a check request's result. Success reloads the cart through loadCart(null), and failure
 * cancels progress and passes the response to showCheckError.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

final class CartFragmentCheckHandler implements Handler.Callback {
    final CartFragment fragment;

    CartFragmentCheckHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO resp = (ResultVO) msg.obj;
        // Progress is cancelled here only in the failure branch.
        if (CartUtils.isSuccess(resp)) {
            fragment.loadCart(null);
        } else {
            fragment.cancelProgress();
            fragment.showCheckError(resp);
        }
        return false;
    }
}
