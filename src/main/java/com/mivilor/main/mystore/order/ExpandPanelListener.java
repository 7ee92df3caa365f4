/*
 * Opens a package row's delivery panel: the wheel layout, OK button, cancel button and divider
 * become visible, and the icon that was tapped is hidden. Subclasses only narrow the activity type
 * in their constructors.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.view.View;

/** Opens the delivery wheels of a package row, with their OK and cancel buttons. */
class ExpandPanelListener implements View.OnClickListener {
    final View wheelLayout;
    final View okButton;
    final View cancelButton;
    final View clickableIcon;
    final View divideLine;

    ExpandPanelListener(Activity activity, View wheelLayout, View okButton, View cancelButton, View clickableIcon,
            View divideLine) {
        this.wheelLayout = wheelLayout;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.clickableIcon = clickableIcon;
        this.divideLine = divideLine;
    }

    @Override
    public final void onClick(View v) {
        wheelLayout.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        divideLine.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the icon also gives up its space in the row while the
        // panel is open.
        clickableIcon.setVisibility(View.GONE);
    }
}
