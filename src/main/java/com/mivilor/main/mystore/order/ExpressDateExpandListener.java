package com.mivilor.main.mystore.order;

import android.view.View;

/** Opens the delivery wheels of a package row, with their OK and cancel buttons. */
final class ExpressDateExpandListener implements View.OnClickListener {
    final OrderActivity activity;
    final View wheelLayout;
    final View okButton;
    final View cancelButton;
    final View clickableIcon;
    final View divideLine;

    ExpressDateExpandListener(OrderActivity activity, View wheelLayout, View okButton, View cancelButton, View clickableIcon,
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
        wheelLayout.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        divideLine.setVisibility(View.VISIBLE);
        clickableIcon.setVisibility(View.GONE);
    }
}
