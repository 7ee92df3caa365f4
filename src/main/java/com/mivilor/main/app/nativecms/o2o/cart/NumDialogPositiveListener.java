/*
 * When the quantity dialog is confirmed, attaches the number view's text watcher to its edit
 * field, so NumTextWatcher's range checks run on later edits.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class NumDialogPositiveListener implements DialogHelper.PositiveCallback {

    NumDialogPositiveListener(O2OCartNumView numView) {
        this.numView = numView;
    }

    final O2OCartNumView numView;

    @Override
    public final void setPositiveButton(DialogInterface dialog, int whichButton) {
        this.numView.numEdit.addTextChangedListener(this.numView.textWatcher);
    }
}
