/*
 * Click handler that closes the StorageBoxActivity it was built with by calling finish on every
 * click.
 */
package com.mivilor.main.home.shake;

import android.view.View;

final class StorageBoxCloseClickListener implements android.view.View.OnClickListener {
    final StorageBoxActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    StorageBoxCloseClickListener(StorageBoxActivity storageBoxActivity) {
        activity = storageBoxActivity;
    }
}
