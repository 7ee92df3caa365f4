/*
 * Handles the reply to saving the payment method. It drops the message once the fragment is
 * finished. It shows a toast when the reply is missing, has no data, or carries a checkout error.
 * Otherwise it hands the new checkout back to the caller as the "savePayment" extra with RESULT_OK
 * and finishes the activity.
 */
package com.mivilor.main.app.pay.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 保存支付方式的返回：成功时把新的结算结果交回下单页，失败时提示
 */
final class SavePaymentCallback implements Handler.Callback {
    final ChoosePaymentMethodFragment fragment;

    SavePaymentCallback(ChoosePaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Stops here when the fragment is already finished, so a screen that is gone gets no toast
        // and no result.
        if (fragment.isFinished()) {
            return false;
        }
        // msg.obj must hold the parsed ResultVO; any other type fails this cast.
        ResultVO<ShoppingCheckoutDTO> result = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
        if (result == null || !result.isOKHasData()) {
            UiUtils.showToastMessage("保存支付方式失败，请重试");
            return false;
        }
        // A reply that has data can still carry a checkout error; its message is then shown and
        // the screen stays open.
        ShoppingCheckoutResult error = result.getData().getCheckoutError();
        if (error != null) {
            UiUtils.showToastMessage(error.getMsg());
            return false;
        }
        Intent intent = new Intent();
        intent.putExtra("savePayment", result.getData());
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
        // Every branch returns false, so the Handler's own handleMessage also runs afterwards.
        return false;
    }
}
