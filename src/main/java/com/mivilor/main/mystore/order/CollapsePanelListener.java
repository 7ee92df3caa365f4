/*
 * Hides a package row's delivery wheel panel, together with its OK button, cancel button and
 * divider, and shows the icon in their place.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.view.View;

/** Closes the delivery wheels of a package row. */
class CollapsePanelListener implements View.OnClickListener {
    final View wheelLayout;
    final View okButton;
    final View cancelButton;
    final View clickableIcon;
    final View divideLine;

    CollapsePanelListener(Activity activity, View wheelLayout, View okButton, View cancelButton, View clickableIcon,
            View divideLine) {
        this.wheelLayout = wheelLayout;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.clickableIcon = clickableIcon;
        this.divideLine = divideLine;
    }

    @Override
    public final void onClick(View v) {
        // GONE rather than INVISIBLE, so the hidden views give up their space in the row.
        wheelLayout.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        divideLine.setVisibility(View.GONE);
        clickableIcon.setVisibility(View.VISIBLE);
    }
}
