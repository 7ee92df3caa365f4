/*
 * Toggles one package's entry in the cancel screen's orderIds list, then updates that package's
 * check image and the submit button.
 */
package com.mivilor.main.mystore.order;

import android.view.View;
import android.widget.ImageView;

import com.mivilor.main.R;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;

/** Selects or deselects one merchant package for cancelling; the check's tag keeps its state. */
final class OrderItemSelectListener implements View.OnClickListener {
    final CancelOrderActivity activity;
    final ImageView checkView;
    final MyMobileOrderDetailVo order;

    OrderItemSelectListener(CancelOrderActivity activity, ImageView checkView, MyMobileOrderDetailVo order) {
        this.activity = activity;
        this.checkView = checkView;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        // Only the string "true" counts as selected. A null tag is unselected, so the first tap
        // adds the package.
        boolean selected = "true".equals(checkView.getTag());
        if (selected) {
            activity.orderIds.remove(order.getSoId());
        } else if (!activity.orderIds.contains(order.getSoId())) {
            activity.orderIds.add(order.getSoId());
        }
        checkView.setTag(selected ? "false" : "true");
        checkView.setBackgroundResource(selected ? R.drawable.selection_all_no : R.drawable.selection_all);
        // This runs last so the submit button reflects the changed orderIds.
        CancelOrderActivity.refreshSubmitButton(activity);
    }
}
