/*
 * Processes each cart-load response for CartFragment. It counts responses in the fragment's
 * itemCount, shows the empty state and installs successful cart data. On failure it either opens
 * login or shows the refresh text and a toast. The first response always updates the empty state,
 * with second argument true, even when it failed. Later responses touch the cart data only when
 * they succeed, with second argument false. Progress is cancelled on every message.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.UiHelper;

final class CartMessageHandler implements Handler.Callback {

    final CartFragment cartFragment;

    CartMessageHandler(final CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        ResultVO result = (ResultVO) msg.obj;
        CartHelper.logResult(result);

        // Every response is counted, success or not, so a failed first response still sends later
        // ones to the second branch.
        cartFragment.itemCount++;
        if (cartFragment.itemCount == 1) {
            cartFragment.showEmptyState(CartHelper.isEmptyCart(result), true);
            if (CartHelper.isSuccess(result)) {
                cartFragment.cartResult = result;
                cartFragment.updateCartItems(((ShoppingCart) result.getData()));
            }
        }

        if (cartFragment.itemCount > 1 && CartHelper.isSuccess(result)) {
            cartFragment.showEmptyState(CartHelper.isEmptyCart(result), false);
            cartFragment.cartResult = result;
            cartFragment.updateCartItems(((ShoppingCart) result.getData()));
        }

        // When login is required, login opens from "cart". Other failures show the refresh text
        // and the server message, or a default text if that message is empty.
        if (!CartHelper.isSuccess(result)) {
            if (CartHelper.needsLogin(result)) {
            	AppContext.startLogin(cartFragment.getActivity(), "cart", null);

            } else {
                cartFragment.refreshText.setVisibility(View.VISIBLE);

                String errorMessage = CartHelper.getErrorMessage(result);
                UiHelper.showToast(TextUtils.isEmpty(errorMessage) ? "系统繁忙，请稍候再试" : errorMessage);
            }
        }

        cartFragment.cancelProgress();
        // False lets the Handler's own handleMessage also run.
        return false;
    }
}
