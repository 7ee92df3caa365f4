/*
 * Click handler that closes the popup window it was built with. Because of the isShowing check, a
 * click on a popup that is already closed does nothing.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissClickListener implements View.OnClickListener {
    final MobileChargeActivity activity;
    final PopupWindow popupWindow;

    PopupDismissClickListener(MobileChargeActivity activity1, PopupWindow popupWindow1) {
        activity = activity1;
        popupWindow = popupWindow1;
    }

    @Override
    public final void onClick(View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
