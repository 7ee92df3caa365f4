/*
 * Closes the home screen's popup when its view is clicked, then lets the activity run its popup
 * action.
 */
package com.mivilor.main.app.baby;

import android.view.View;

final class BabyHomePopupDismissListener implements View.OnClickListener {
    final BabyHomeActivity activity;

    BabyHomePopupDismissListener(BabyHomeActivity act) {
        activity = act;
    }

    public final void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.handlePopupAction();
    }
}
