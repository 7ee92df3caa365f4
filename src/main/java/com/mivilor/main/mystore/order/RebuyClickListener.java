/*
 * Shows progress, then sends rebuyOrder with the stored login token and the order id of
 * OrderDetailActivity. The answer reaches the activity's handler and is parsed as ResultVO<Object>
 * through RebuyResultTypeToken.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.UserPrefs;

/** Puts the order's products into the cart again; the answer comes back as order_rebuyorder. */
final class RebuyClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    RebuyClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showProgress();
        // The order id is boxed as a Long before it goes into the task's arguments.
        new ApiRequestTask("rebuyOrder", activity.handler, R.id.order_rebuyorder,
                new RebuyResultTypeToken(activity).getType())
                .execute(UserPrefs.getInstance().getLoginToken(), Long.valueOf(activity.orderId));
    }
}
