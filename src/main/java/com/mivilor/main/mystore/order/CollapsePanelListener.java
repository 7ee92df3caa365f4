package com.mivilor.main.mystore.order;

import android.view.View;

/** Closes the delivery wheels of a package row. */
final class CollapsePanelListener implements View.OnClickListener {
    final OrderActivity2 activity;
    final View wheelLayout;
    final View okButton;
    final View cancelButton;
    final View clickableIcon;
    final View divideLine;

    CollapsePanelListener(OrderActivity2 activity, View wheelLayout, View okButton, View cancelButton, View clickableIcon,
            View divideLine) {
        this.activity = activity;
        this.wheelLayout = wheelLayout;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.clickableIcon = clickableIcon;
        this.divideLine = divideLine;
    }

    @Override
    public final void onClick(View v) {
        wheelLayout.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        divideLine.setVisibility(View.GONE);
        clickableIcon.setVisibility(View.VISIBLE);
    }
}
