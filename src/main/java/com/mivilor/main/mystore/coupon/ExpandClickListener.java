/*
 * Toggles a coupon message's description panel. When enabled is true, a click opens the indicator,
 * shows the content text and fills it from couponBean, or from activityBean if couponBean is null.
 * Otherwise the click hides the panel, so clicks alternate.
 */
package com.mivilor.main.mystore.coupon;

import android.view.View;

import com.mivilor.main.R;

final class ExpandClickListener implements View.OnClickListener {
    final MyCouponMessage message;

    ExpandClickListener(MyCouponMessage message) {
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        if (message.enabled) {
            message.shownImage.setBackgroundResource(R.drawable.expandable_indicator_opened);
            message.contentText.setVisibility(View.VISIBLE);
            // If both beans are null, the text view keeps whatever text it held before.
            if (message.couponBean != null) {
                message.contentText.setText(message.couponBean.getDescription());
            } else if (message.activityBean != null) {
                message.contentText.setText(message.activityBean.getDescription());
            }
            message.enabled = false;
        } else {
            message.shownImage.setBackgroundResource(R.drawable.expandable_indicator_closed);
            message.contentText.setVisibility(View.GONE);
            message.enabled = true;
        }
    }
}
