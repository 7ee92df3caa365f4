package com.mivilor.main.app.pay.groupon;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;

final class CheckoutResultHandler implements Handler.Callback {
	final GrouponFastOrderFragment fragment;
	
	CheckoutResultHandler(GrouponFastOrderFragment fragment) {
		this.fragment = fragment;
	}
    @Override
    @SuppressWarnings("unchecked")
	public final boolean handleMessage(Message msg) {
        // A reply arriving after the fragment is finished is ignored, so no views or activity are
        // touched.
        if (fragment.isFinished()) {
            return false;
        }
        // Progress is cancelled before the null check, so even an empty reply dismisses it;
        // CheckoutStepHandler only cancels on a non-null reply.
        fragment.cancelProgress();
        if (msg.obj != null) {
            ResultVO resultVo = (ResultVO) msg.obj;
            // Any rtn_code other than "0" is dropped without a message.
            if ("0".equals(resultVo.getRtn_code())) {
                ShoppingCheckoutDTO checkoutDTO = (ShoppingCheckoutDTO)resultVo.getData();
                ShoppingCheckoutResult result = checkoutDTO.getCheckoutError();

                if (result != null) {
                    if (result.getMsg() != null) {
                    	UiHelper.showToast(result.getMsg());
                    } else {
                    	UiHelper.showToast("");
                    }
                } else {
                    // String.valueOf on a null Long yields the text "null" in the parameter map.
                    Long orderId = checkoutDTO.getOrderId();

                    HashMap<String, String> maps = new HashMap<String, String>();
                    maps.put("orderId", String.valueOf(orderId));
                    maps.put("from", "grouponfastorder");
                    maps.put("", fragment.promoId);
                    Intent intent = fragment.getUrlIntent(
                            "yhd://orderconfirmorpaysucceed",
                            "pay", maps);
                    // The order id travels twice: as a string URL parameter and as a Long extra.
                    intent.putExtra("orderId", orderId);
                    fragment.startActivity(intent);
                    // Finishing the host after starting the next screen means going back does not
                    // return to this order form.
                    fragment.getActivity().finish();
                }
            }
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
