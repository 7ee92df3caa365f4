/*
 * Toggles a selection icon on the cancel-order screen and keeps at most one icon marked through
 * activity.rightOperationIcon. The selection state lives in the view tag as the string "true" or
 * "false", and the drawable is switched to match. After either branch the activity refreshes its
 * operation views.
 */
package com.mivilor.main.app.mystore;

import android.view.View;
import android.widget.ImageView;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

final class CancelOrderSelectListener implements View.OnClickListener {

    private CancelOrderActivity activity;

    private ImageView view;

    CancelOrderSelectListener(CancelOrderActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {

        // A missing tag counts as unselected, so a fresh icon is selected on its first tap.
        if (view.getTag() == null || !view.getTag().equals("true")) {
            view.setBackgroundDrawable(activity.getResources().getDrawable(AppResources.drawable.mystore_select_checked
            ));
            view.setTag("true");
            // A previously selected icon, if it is another view, is reset. This listener assigns
            // rightOperationIcon only after setting that view's tag to "true", so for icons it
            // tracked the tag read below is not null.
            if (null != activity.rightOperationIcon) {
                if (activity.rightOperationIcon.getTag().equals("true") && !activity.rightOperationIcon.equals(view)) {
                    activity.rightOperationIcon.setBackgroundDrawable(activity.getResources().getDrawable
                            (AppResources.drawable.mystore_select_normal));
                    activity.rightOperationIcon.setTag("false");
                }
            }
            for (int i = 0; i < activity.selfSupportOrders.size(); i++) {
                MyMobileOrderDetailVo orderVo = activity.selfSupportOrders.get(i);
                activity.order = orderVo;

            }
            activity.rightOperationIcon = view;
        } else if (view.getTag().equals("true")) {
            view.setBackgroundDrawable(activity.getResources().getDrawable(AppResources.drawable.mystore_select_normal));
            view.setTag("false");
        }

        CancelOrderActivity.refreshOperationViews(activity);
    }
}
