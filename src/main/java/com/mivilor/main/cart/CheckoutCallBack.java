/*
 * Built with the checked-items string that the checkout request was sent for. When the reply
 * arrives, it hides the progress indicator. It then either serializes the result data back to JSON
 * with the activity's Gson and hands it to OrderActivity2, or shows a toast.
 */
package com.mivilor.main.cart;

import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.mystore.order.OrderActivity2;
import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * A created checkout opens the order confirmation with the checkout data and the checked items;
 * any other answer shows the server's message.
 */
final class CheckoutCallBack extends NetCallback {
    final CartActivity activity;
    final String checkStr;

    CheckoutCallBack(CartActivity activity, String checkStr) {
        this.activity = activity;
        this.checkStr = checkStr;
    }

    @Override
    public final void callBack(Object object) {
        activity.cancelProgress();
        ResultVO result = (ResultVO) object;
        // A success whose data is null still counts as a failure and goes to the toast branch.
        if (CartHelper.isSuccess(result) && result.getData() != null) {
            Intent intent = new Intent(activity, OrderActivity2.class);
            intent.putExtra("SESSION_ORDER_VO", activity.gson.toJson(result.getData()));
            intent.putExtra("NEW_CHECKBOX_STR", checkStr);
            activity.startActivity(intent);
        } else {
            String message = CartHelper.getErrorMessage(result);
            // A null or empty server message falls back to the fixed order-creation-failed text.
            activity.showToast(TextUtils.isEmpty(message) ? "创建订单失败,请重新下单" : message);
        }
    }
}
