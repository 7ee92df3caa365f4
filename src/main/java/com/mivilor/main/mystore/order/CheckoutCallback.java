package com.mivilor.main.mystore.order;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CheckoutResultMessages;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/**
 * The answer of saving the remarks before submitting: the submit goes on with the invoice; a
 * refusal is told and the order can be submitted again.
 */
final class CheckoutCallback extends ResponseCallBack {
    final OrderActivity activity;

    CheckoutCallback(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        ResultVO<?> result = (ResultVO<?>) object;
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() instanceof MobileCheckoutDTO) {
            MobileCheckoutDTO checkout = (MobileCheckoutDTO) result.getData();
            activity.checkoutDto = checkout;
            if (checkout.getCheckoutError() == null) {
                activity.submitInvoice();
                return;
            }
            activity.showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkout.getCheckoutError()));
        } else if (result == null) {
            activity.showNetNull();
        } else {
            activity.showToast(result.getRtn_msg());
        }
        activity.cancelProgress();
        activity.isSubmitting = false;
    }
}
