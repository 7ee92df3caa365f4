package com.mivilor.main.app.groupon;

import android.view.View;

/**
 * Title tap: shows the group-buy menu under the title, or closes it when it shows.
 */
final class PopupShowClickListener implements View.OnClickListener {
    final GrouponHomeActivity activity;

    PopupShowClickListener(GrouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            GrouponHomeActivity.togglePopupWindow(activity);
        } else {
            if (activity.popupWindow == null) {
                GrouponHomeActivity.togglePopupWindow(activity);
            }
            activity.popupWindow.showAsDropDown(view);
        }
    }
}
