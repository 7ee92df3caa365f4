/*
 * Handles the submit result message for a gift card order. If the fragment is not finished, it
 * drops the progress indicator and stores the checkout data. With no checkout error, it opens the
 * order confirm or pay success page by URL with the order id and finishes the current activity;
 * errors show as toasts.
 */
package com.mivilor.main.app.pay.giftcard;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;

final class SubmitResultHandler implements Handler.Callback {
    final GiftCardOrderConfirmFragment fragment;

    SubmitResultHandler(GiftCardOrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A finished fragment gets no UI work, not even cancelling the progress indicator.
        if(!fragment.isFinished()){
            fragment.cancelProgress();
            if (msg.obj != null) {
                ResultVO<ShoppingVirtualCheckoutDTO> resultVO = (ResultVO<ShoppingVirtualCheckoutDTO>)msg.obj;
                // An rtn_code of "0" marks success; any other code shows a generic system error
                // toast.
                if ("0".equals(resultVO.getRtn_code())) {
                    fragment.checkoutData = resultVO.getData();
                    ShoppingCheckoutResult checkoutError = fragment.checkoutData.getCheckoutError();
                    if(checkoutError==null){
                        Long orderId = fragment.checkoutData.getOrderId();
                        HashMap<String,String> params=new HashMap<String,String>();
                        params.put("orderId", String.valueOf(orderId));
                        Intent intent = fragment.getUrlIntent("yhd://orderconfirmorpaysucceed","pay",params);
                        intent.putExtra("orderId", orderId);
                        fragment.startActivity(intent);
                        fragment.getActivity().finish();
                    }else{
                        UiHelper.showToast(checkoutError.getMsg());
                    }
                } else {
                    UiHelper.showToast("系统异常");
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }
}
