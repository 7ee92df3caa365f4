/*
 * On the dialog's positive button it checks the network, shows progress and starts the
 * updateOrderFinish request with the login token and the order id. The reply is posted to the
 * activity's handler under R.id.order_updateorderfinish and parsed with the type from
 * UpdateOrderFinishTypeToken.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.main.R;
import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;

/** Confirms that every product of the order arrived; the answer comes back as order_updateorderfinish. */
final class FinishOrderConfirmListener implements PositiveCallback {
    final OrderProductDetailActvity activity;

    FinishOrderConfirmListener(OrderProductDetailActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // Without a network no request is sent and no progress is shown, so there is nothing to
        // cancel afterwards.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            activity.showToast("网络异常,请检查网络");
            return;
        }
        activity.showProgress();
        new ApiRequestTask("updateOrderFinish", activity.handler, R.id.order_updateorderfinish,
                new UpdateOrderFinishTypeToken(activity).getType())
                .execute(UserPrefs.getInstance().getLoginToken(), String.valueOf(activity.orderId));
    }
}
