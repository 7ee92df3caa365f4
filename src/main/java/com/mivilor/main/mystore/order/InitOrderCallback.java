/*
 * Stops the progress first, then either shows the checkout through bindCheckout or reports why it
 * cannot. A null result shows the network message. A failed result, or data that is not a
 * MobileCheckoutDTO, shows the server's rtn_msg. A DTO with a checkout error shows that error's
 * text.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CheckoutResultMessages;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/** The answer of initOrder: the checkout is shown, or its error is told. */
final class InitOrderCallback extends ResponseCallBack {
    final CommunityOrderActivity activity;

    InitOrderCallback(CommunityOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        // Cancelled before any branch, so every outcome, errors included, ends the progress.
        activity.cancelProgress();
        ResultVO<?> result = (ResultVO<?>) object;
        // A success result whose data is not a checkout also lands here and shows its rtn_msg.
        if (!CartHelper.isSuccess(result) || !(result.getData() instanceof MobileCheckoutDTO)) {
            if (result == null) {
                activity.showNetNull();
            } else {
                activity.showToast(result.getRtn_msg());
            }
            return;
        }
        MobileCheckoutDTO checkout = (MobileCheckoutDTO) result.getData();
        if (checkout.getCheckoutError() != null) {
            activity.showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkout.getCheckoutError()));
            return;
        }
        activity.bindCheckout(checkout);
    }
}
