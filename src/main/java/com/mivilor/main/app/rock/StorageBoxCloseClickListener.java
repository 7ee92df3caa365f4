/*
 * Click handler that finishes its StorageBoxActivity, closing that screen and returning to
 * whatever lies beneath it in the back stack.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class StorageBoxCloseClickListener implements View.OnClickListener{
    final StorageBoxActivity activity;

    StorageBoxCloseClickListener(StorageBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
