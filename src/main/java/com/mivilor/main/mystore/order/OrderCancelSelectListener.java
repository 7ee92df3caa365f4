/*
 * Toggles one check that covers every self-operated package on the cancel screen. It keeps the
 * screen's orderIds list and the check's tag and image in step.
 */
package com.mivilor.main.mystore.order;

import android.view.View;
import android.widget.ImageView;

import com.mivilor.main.R;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;

/** Selects or deselects all self-operated packages together for cancelling. */
final class OrderCancelSelectListener implements View.OnClickListener {
    final CancelOrderActivity activity;
    final ImageView checkView;

    OrderCancelSelectListener(CancelOrderActivity activity, ImageView checkView) {
        this.activity = activity;
        this.checkView = checkView;
    }

    @Override
    public final void onClick(View v) {
        // The tag holds the state as the string "true". A null or any other tag counts as
        // unselected, so the first tap selects.
        boolean selected = "true".equals(checkView.getTag());
        for (MyMobileOrderDetailVo order : activity.selfOperatedOrders) {
            if (selected) {
                activity.orderIds.remove(order.getSoId());
            } else if (!activity.orderIds.contains(order.getSoId())) {
                activity.orderIds.add(order.getSoId());
            }
        }
        checkView.setTag(selected ? "false" : "true");
        checkView.setBackgroundResource(selected ? R.drawable.selection_all_no : R.drawable.selection_all);
        // This runs last so the submit button sees the updated orderIds.
        CancelOrderActivity.refreshSubmitButton(activity);
    }
}
