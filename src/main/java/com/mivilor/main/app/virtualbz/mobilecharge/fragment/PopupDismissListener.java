/*
 * A click listener that holds a popup window and dismisses it only while it is showing.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the activity rule popup.
 */
final class PopupDismissListener implements View.OnClickListener {
    final ChargeMobileFragment fragment;
    final PopupWindow popupWindow;

    PopupDismissListener(ChargeMobileFragment fragment1, PopupWindow popupWindow1) {
        fragment = fragment1;
        popupWindow = popupWindow1;
    }

    @Override
    public final void onClick(View v) {
        // A click that arrives while the popup is already hidden does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
