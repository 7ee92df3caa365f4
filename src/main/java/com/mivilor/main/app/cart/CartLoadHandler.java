/*
 * Handles a cart load reply: saves the session from a result with data, counts loads in the
 * fragment's selectedCount, renders the cart on success and, on failure, either starts login or
 * shows the refresh button with a toast. Progress is closed at the end of both branches.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 购物车响应处理
 */
final class CartLoadHandler implements Handler.Callback {
    final CartFragment fragment;

    CartLoadHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO result = (ResultVO) message.obj;
        fragment.pullRefreshView.p();

        if (result.isOKHasData()) {
            CartUtils.saveSessionFromCart(result);
            fragment.selectedCount = fragment.selectedCount + 1;
            // The first load sets the empty state with true as the second argument even when the
            // result failed; later loads update it only on success and pass the empty flag twice,
            // e.g. false, false for a filled cart.
            if (fragment.selectedCount == 1) {
                boolean isCartEmpty = CartUtils.isCartEmpty(result);
                fragment.updateEmptyState(isCartEmpty, true);
                if (CartUtils.isSuccess(result)) {
                    fragment.cartResult = result;
                    fragment.renderCart((ShoppingCart) result.getData());
                }
            }

            if (fragment.selectedCount > 1 && CartUtils.isSuccess(result)) {
                boolean isCartEmpty = CartUtils.isCartEmpty(result);
                fragment.updateEmptyState(isCartEmpty, isCartEmpty);
                fragment.cartResult = result;
                fragment.renderCart((ShoppingCart) result.getData());
            }

            if (!CartUtils.isSuccess(result)) {
                if (CartUtils.isLoginRequired(result)) {
                    AppContext.login(fragment.getActivity(),
                            null
                    );
                } else {
                    // Shows the server error text, or a fixed busy message when that text is
                    // empty.
                    fragment.refreshButton.setVisibility(View.VISIBLE);
                    String errMsg = CartUtils.getErrorMessage(result);
                    UiUtils.showToastMessage(TextUtils.isEmpty(errMsg) ? "系统繁忙，请稍候再试" : errMsg);
                }
            }

            // CartUpdateHandler sets isLoading after a quantity change; the next load with data
            // clears it and shows the warning toasts once.
            if (fragment.isLoading) {
                fragment.isLoading = false;
                CartFragment.showWarningToasts((ShoppingCart) result.getData());
            }
        } else {
            fragment.refreshButton.setVisibility(View.VISIBLE);
            UiUtils.showToastMessage("系统繁忙，请稍候再试");
        }

        fragment.cancelProgress();
        return false;
    }
}
