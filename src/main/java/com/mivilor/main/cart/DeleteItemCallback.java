/*
 * Handles the delete response: on failure it shows an error dialog, and on success it reloads the
 * cart.
 */
package com.mivilor.main.cart;

import android.text.TextUtils;

import com.mivilor.net.NetCallback;
import com.mivilor.util.CartUtil;
import com.prinevo.shoppingmobileinterface.output.Output;

final class DeleteItemCallback extends NetCallback {

    /**
     * Fields
     */
    final CartActivity2 activity;


    /**
     * Constructor
     */
    DeleteItemCallback(CartActivity2 act) {
        activity = act;
    }


    /**
     * Logic
     */
    @Override
    public final void callBack(Object result) {
        // Progress is dismissed before either outcome.
        activity.cancelProgress();
        final Output output = (Output) result;
        if (!CartUtil.isSuccess(output)) {
            // The message extracted by CartUtil is preferred; when it is empty, the output's raw
            // return message is shown instead.
            final String errorMsg = CartUtil.getErrorMessage(output);
            if (!TextUtils.isEmpty(errorMsg)) {
                activity.showErrorDialog(errorMsg);
            } else {
                activity.showErrorDialog(output.getRtn_msg());
            }
        } else {
            activity.loadCart(activity.isMall);
        }
    }
}
