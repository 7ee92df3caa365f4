/*
 * Handles the reply to a checkout step change. On success with no checkout error, it merges the
 * returned invoice data and current step into the fragment's checkoutDto and re-applies the page
 * state. Checkout errors are shown as toasts; non-"0" codes are dropped.
 */
package com.mivilor.main.app.pay.groupon;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.UiHelper;

final class CheckoutStepHandler implements Handler.Callback {
	final GrouponFastOrderFragment fragment;
	
	CheckoutStepHandler(GrouponFastOrderFragment fragment) {
		this.fragment = fragment;
	}
    @Override
    @SuppressWarnings("unchecked")
	public final boolean handleMessage(Message msg) {
        if (fragment.isFinished()) {
            return false;
        }
        if (msg.obj != null) {
            // Progress is cancelled only when a reply object exists; a null obj leaves it showing.
            fragment.cancelProgress();
            ResultVO resultVo = (ResultVO) msg.obj;
            if ("0".equals(resultVo.getRtn_code())) {
                ShoppingCheckoutDTO checkoutDTO = (ShoppingCheckoutDTO) resultVo.getData();
                ShoppingCheckoutResult result = checkoutDTO.getCheckoutError();
                if (result != null) {
                    if (result.getMsg() != null) {
                        UiHelper.showToast(result.getMsg());
                    } else {
                        UiHelper.showToast("");
                    }
                } else {
                    // Only invoiceDTO and currentStep are copied; every other field of the
                    // existing checkoutDto is kept. The new step is what the click listeners test
                    // against CONFIRMING_RECEIVER.
                    fragment.checkoutDto.setInvoiceDTO(((ShoppingCheckoutDTO) resultVo.getData()).getInvoiceDTO());
                    fragment.checkoutDto.setCurrentStep(((ShoppingCheckoutDTO) resultVo.getData()).getCurrentStep());
                    // Must follow both setters so the re-applied state sees the new step and
                    // invoice data.
                    GrouponFastOrderFragment.applyCheckoutState(fragment);
                }
            }
        }
        return false;
    }
}
