/*
 * Handles the reply to the order submission. It clears the progress lock and, on success code "0",
 * stores the response as checkoutDTO, then either opens the success page or shows the server's
 * checkout error as a toast.
 */
package com.mivilor.main.app.pay.giftcard;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

/**
 * 虚拟提交订单返回结果回调
 */
final class OrderSubmitCallback implements Handler.Callback {
    final GiftCardOrderConfirmFragment fragment;

    OrderSubmitCallback(GiftCardOrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A finished fragment is left untouched, so progress is not cancelled either.
        if (fragment.isFinished()) return false;

        // 解除锁屏
        fragment.cancelProgress();

        if (msg.obj == null) {
            return false;
        }

        ResultVO resultVO = (ResultVO) msg.obj;
        // Any return code other than "0" shows a generic error toast.
        if (!"0".equals(resultVO.getRtn_code())) {
            UiUtils.showToastMessage("系统异常");

        } else {
            ShoppingVirtualCheckoutDTO shoppingVirtualCheckoutDTO = (ShoppingVirtualCheckoutDTO) resultVO.getData();
            fragment.checkoutDTO = shoppingVirtualCheckoutDTO;
            ShoppingCheckoutResult checkoutError = fragment.checkoutDTO.getCheckoutError();
            // With no checkout error, the order id is passed both as a URL parameter string and as
            // a Long extra, and the host activity is finished.
            if (checkoutError == null) {
                Long orderId = fragment.checkoutDTO.getOrderId();
                HashMap<String, String> mapParam = new HashMap<String, String>();
                mapParam.put("orderId", String.valueOf(orderId));
                Intent intent = fragment.getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", mapParam);
                intent.putExtra("orderId", orderId);
                fragment.startActivity(intent);
                fragment.getActivity().finish();
            } else {
                UiUtils.showToastMessage(checkoutError.getMsg());
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

}
