/*
 * Turns the checkout response into either a toast or navigation to the order screen. A response
 * with return code "0" carries a checkout DTO. If that DTO holds a checkout error, the mapped
 * message is shown; otherwise the DTO is serialized with the activity's Gson and sent along with
 * the mall flag and a session id. Progress is cancelled after every branch.
 */
package com.mivilor.main.cart;

import android.content.Intent;

import com.mivilor.main.mystore.order.OrderActivity2;
import com.mivilor.net.NetCallback;
import com.mivilor.util.CheckoutResultMessages;
import com.mivilor.util.LogUtil;
import com.prinevo.shoppingmobileinterface.output.Output;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;

final class CheckoutCallback extends NetCallback {
    /**
     * Fields
     */
    final CartActivity2 activity;
    /**
     * Mall flag captured when the callback is created and forwarded to the order screen.
     */
    final boolean isMall;


    /**
     * Constructor
     */
    CheckoutCallback(CartActivity2 act, boolean isMall) {
        activity = act;
        this.isMall = isMall;
    }


    /**
     * Logic
     */
    @SuppressWarnings("unchecked")
	@Override
    public final void callBack(Object result) {
        final Output output = (Output) result;
        if (output != null) {
            if ("0".equals(output.getRtn_code())) {
                final MobileCheckoutDTO checkoutDto = (MobileCheckoutDTO) output.getData();
                // A success code can still carry a checkout error, so it is checked before the
                // order screen is opened.
                final MobileCheckoutResult checkoutErr = checkoutDto.getCheckoutError();
                if (checkoutErr != null) {
                    LogUtil.log(CartActivity2.TAG, checkoutErr.getMsg());
                    activity.showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutErr));
                } else {
                    // The session id comes from the last loaded cart response's extras, not from
                    // this checkout response; String.valueOf turns a missing key into the text
                    // "null".
                    final String sessionId = String.valueOf((Object) activity.cartData.getRtn_ext()
                            .get("session_id"));
                    final Intent orderIntent = new Intent(activity, OrderActivity2.class);
                    orderIntent.putExtra("SESSION_ORDER_VO", activity.gson.toJson(checkoutDto));
                    orderIntent.putExtra("isMall", isMall);
                    orderIntent.putExtra("SESSION_ID", sessionId);
                    activity.startActivity(orderIntent);
                }
            } else {
                LogUtil.log(CartActivity2.TAG, output.getRtn_msg());
                activity.showToast("创建订单失败,请重新下单");
            }
        } else {
            // A null response gets the same generic failure toast as a non-zero code, but nothing
            // is logged.
            activity.showToast("创建订单失败,请重新下单");
        }
        activity.cancelProgress();
    }
}
