/*
 * Click handler that hides a given view and clears the MainActivity.mShowFiveDiscount flag.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

import com.mivilor.main.core.app.MainActivity;

final class HideViewClickListener implements View.OnClickListener {

    final View view;
    final GrouponSummaryActivity activity;
    HideViewClickListener(GrouponSummaryActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(final View v) {
        view.setVisibility(View.GONE);
        // The flag is static, so the cleared value is seen everywhere
        // MainActivity.mShowFiveDiscount is read.
        MainActivity.mShowFiveDiscount = false;
    }
}
