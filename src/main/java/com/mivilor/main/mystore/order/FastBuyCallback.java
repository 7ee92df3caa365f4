/*
 * Handles the answer to the fast-buy request in one of three ways. A failed or null result stops
 * the progress and shows either the network message or the server's rtn_msg. A checkout DTO that
 * carries an error stops the progress and shows that error's text. Anything else calls initOrder
 * to load the checkout.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CheckoutResultMessages;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/**
 * The answer of fastBuyNormal: once the product is in the fast-buy cart the checkout is started;
 * a refusal shows its message.
 */
final class FastBuyCallback extends ResponseCallBack {
    final CommunityOrderActivity activity;

    FastBuyCallback(CommunityOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        ResultVO<?> result = (ResultVO<?>) object;
        if (!CartHelper.isSuccess(result)) {
            activity.cancelProgress();
            if (result == null) {
                activity.showNetNull();
            } else {
                activity.showToast(result.getRtn_msg());
            }
            return;
        }
        Object data = result.getData();
        // Data of another type, or null data, is not treated as an error, and the checkout still
        // starts.
        if (data instanceof MobileCheckoutDTO && ((MobileCheckoutDTO) data).getCheckoutError() != null) {
            activity.cancelProgress();
            activity.showToast(CheckoutResultMessages.getCheckoutErrorMessage(((MobileCheckoutDTO) data).getCheckoutError()));
            return;
        }
        // Unlike both error paths, this one leaves the progress showing.
        activity.initOrder();
    }
}
