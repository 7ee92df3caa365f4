/*
 * Click handler that closes the given popup window.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissClickListener implements View.OnClickListener {

    final PopupWindow popup;
    final GrouponSummaryActivity activity;
    PopupDismissClickListener(GrouponSummaryActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Dismissing only while the popup is showing makes repeated clicks do nothing extra.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
