package com.mivilor.main.cart;

import android.view.View;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;

/**
 * Keeps the loaded cart and shows it; an empty cart shows the empty view (which fetches its own
 * suggestions). Without an answer the refresh line is offered.
 */
final class CartLoadCallBack extends NetCallback {
    final CartActivity activity;

    CartLoadCallBack(CartActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void callBack(Object object) {
        activity.cancelProgress();
        ResultVO<MobileCart> result = (ResultVO<MobileCart>) object;
        if (result == null) {
            activity.refreshView.setVisibility(View.VISIBLE);
            return;
        }
        CartHelper.saveSessionId(result);
        activity.cartResult = result;
        if (CartHelper.isCartEmpty(result)) {
            activity.renderCart(null);
            activity.setCartTotal(0);
            activity.showEmptyState(true, true);
        } else {
            activity.showEmptyState(false, false);
            activity.renderCart(result.getData());
        }
    }
}
