/*
 * Close button for a discount banner: it hides the given view and clears the static
 * MainActivity.mShowFiveDiscount flag.
 */
package com.mivilor.main.app.detail;

import android.view.View;

import com.mivilor.main.core.app.MainActivity;

final class FiveDiscountCloseListener implements View.OnClickListener {
    final ProductSummaryActivity activity;
    final View targetView;

    FiveDiscountCloseListener(ProductSummaryActivity activity, View view) {
        this.activity = activity;
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        this.targetView.setVisibility(View.GONE);
        // The flag is static, so the cleared value stays in effect for the whole process after
        // this activity ends.
        MainActivity.mShowFiveDiscount = false;
    }
}
