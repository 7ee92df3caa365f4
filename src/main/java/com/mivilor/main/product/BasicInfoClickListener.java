/*
 * Refreshes the summary screen held by the basic-info activity when the view is clicked.
 */
package com.mivilor.main.product;

import android.view.View;

final class BasicInfoClickListener implements View.OnClickListener {
    final MallProductBasicInfoActivity activity;

    @Override
    public void onClick(View v) {
        // If summaryActivity is unset, the click does nothing.
        if (activity.summaryActivity != null) {
            activity.summaryActivity.refresh();
        }
    }

    BasicInfoClickListener(MallProductBasicInfoActivity mallproductbasicinfoactivity) {
        activity = mallproductbasicinfoactivity;
    }
}
