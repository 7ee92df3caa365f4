/*
 * Handles a checkout reply delivered to the fragment's Handler. It hides progress, then, when
 * msg.obj is a ResultVO with return code "0", it either toasts the checkout error or copies the
 * server's selected payment into the fragment's checkoutDTO. In that second case it also updates
 * payMethodId and redraws the payment list through refreshPayments.
 */
package com.mivilor.main.app.pay.community;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutResultHandler implements Handler.Callback {
    final CommunityGrouponOrderFragment fragment;

    CheckoutResultHandler(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Progress is hidden first, so it disappears for every message, including null or non-"0"
        // results.
        fragment.cancelProgress();
        if (msg.obj != null) {
            ResultVO<ShoppingCheckoutDTO> result1 = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
            // A null msg.obj or any code other than "0" ends here with no toast.
            if ("0".equals(result1.getRtn_code())) {
                ShoppingCheckoutDTO shoppingCheckout = result1.getData();
                ShoppingCheckoutResult error = shoppingCheckout.getCheckoutError();
                if (error != null) {
                    if (error.getMsg() != null) {
                        UiUtils.showToastMessage(error.getMsg());
                    } else {
                        UiUtils.showToastMessage("操作失败");
                    }
                } else {
                    // Both payment lists must exist. Only the selected payment is copied into the
                    // fragment's own list, so the rest of its payment data stays unchanged.
                    if (shoppingCheckout.getPaymentList() != null && fragment.checkoutDTO.getPaymentList() != null) {
                        fragment.checkoutDTO.getPaymentList().setSelectedPayment(shoppingCheckout.getPaymentList().getSelectedPayment());
                        if (fragment.checkoutDTO != null && fragment.checkoutDTO.getPaymentList() != null && fragment.checkoutDTO.getPaymentList().getSelectedPayment() != null
                                && fragment.checkoutDTO.getPaymentList().getSelectedPayment().getPayment() != null) {
                            fragment.payMethodId = fragment.checkoutDTO.getPaymentList().getSelectedPayment().getPayment().getId();
                        }
                        CommunityGrouponOrderFragment.refreshPayments(fragment, fragment.checkoutDTO.getPaymentList());
                    } else {
                        UiUtils.showToastMessage("操作失败");
                    }
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
