/*
 * Handles the reply to the fast-order checkout submit. It removes the progress indicator and reads
 * a ResultVO<ShoppingCheckoutDTO> from the message. With return code "0", a checkout error shows
 * its text, or a generic failure toast if there is none. With no error, it opens the
 * confirm-or-paid page with the new order id and the fragment's promoId, then finishes the host
 * activity.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class FastOrderCheckoutHandler implements Handler.Callback {
    final GrouponFastOrderFragment fragment;

    FastOrderCheckoutHandler(GrouponFastOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Once the fragment is finished, nothing runs, so a closed screen gets no toast or
        // navigation.
        if (!this.fragment.isFinished()) {
            this.fragment.cancelProgress();
            // A null obj only removes the progress indicator.
            if (msg.obj != null) {
                ResultVO<ShoppingCheckoutDTO> result = (ResultVO) msg.obj;
                // Any return code other than "0" is ignored here.
                if ("0".equals(result.getRtn_code())) {
                    ShoppingCheckoutResult dto = ((ShoppingCheckoutDTO) result.getData()).getCheckoutError();
                    if (dto != null) {
                        if (dto.getMsg() != null) {
                            UiUtils.showToastMessage(dto.getMsg());
                        } else {
                            UiUtils.showToastMessage("操作失败");
                        }
                    } else {
                        // Order placed: open the confirmation / payment page
                        Long orderId = ((ShoppingCheckoutDTO) result.getData()).getOrderId();
                        HashMap<String, String> payParams = new HashMap<>();
                        payParams.put("orderId", String.valueOf(orderId));
                        payParams.put("from", "grouponfastorder");
                        payParams.put("pmId", this.fragment.promoId);
                        Intent intent = this.fragment.getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", payParams);
                        intent.putExtra("orderId", orderId);
                        this.fragment.startActivity(intent);
                        // The host activity is finished after the next page starts, so going back
                        // skips this form.
                        this.fragment.getActivity().finish();
                    }
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
