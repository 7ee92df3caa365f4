/*
 * Adapts an ItemSelectCallback to DialogInterface.OnClickListener, passing the clicked item index
 * as which and skipping a null callback.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

final class ListSelectListener implements DialogInterface.OnClickListener {
    final DialogHelper.ItemSelectCallback callback;

    ListSelectListener(DialogHelper.ItemSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onItemSelected(dialog, which);
        }
    }
}
