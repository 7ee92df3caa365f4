/*
 * Click handler for a CustomDialog negative button that has a listener. It calls the builder's
 * negative listener with BUTTON_NEGATIVE, then dismisses the dialog.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;
import android.view.View;

final class NegativeButtonListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    NegativeButtonListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read from the builder at click time, and it runs before dismiss so it
        // still sees an open dialog.
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        dialog.dismiss();
    }
}
