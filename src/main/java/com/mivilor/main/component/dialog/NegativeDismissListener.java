/*
 * Click handler for a CustomDialog negative button without a listener. It only dismisses the
 * dialog; the builder reference is stored but not read.
 */
package com.mivilor.main.component.dialog;

import android.view.View;

final class NegativeDismissListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    NegativeDismissListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
