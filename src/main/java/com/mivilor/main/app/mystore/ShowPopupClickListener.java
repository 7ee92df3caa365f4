/*
 * Shows the activity's action popup above its more button. It prepares the popup, refreshes the
 * adapter when there are labels, and then places the window using the button's position in the
 * window.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.core.util.DensityUtil;

final class ShowPopupClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ShowPopupClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActionPopup();
        if (this.activity.actionLabels.size() > 0) {
            this.activity.actionPopupAdapter.notifyDataSetChanged();
        }
        // Place the popup just above the anchor view, 48dp per item
        int[] loc = new int[2];
        this.activity.moreTv.getLocationInWindow(loc);
        // E.g. with 3 labels the height is dip2px of 144, and the popup's top sits that plus
        // dip2px of 10 above the button's top.
        int offset = DensityUtil.dip2px(this.activity, 10.0f);
        int popUpHeight = DensityUtil.dip2px(this.activity, this.activity.actionLabels.size() * 48);
        int yPostion = loc[1] - popUpHeight - offset;
        // Gravity 0 is Gravity.NO_GRAVITY, so x and y act as plain window coordinates.
        this.activity.actionPopupWindow.showAtLocation(this.activity.moreTv, 0, loc[0], yPostion);
    }
}
