/*
 * Click listener holding a StorageBoxAdapter reference whose onClick does nothing, giving a view a
 * click handler that has no effect.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class StorageBoxDummyClickListener implements View.OnClickListener{
    final StorageBoxActivity.StorageBoxAdapter holder;

    StorageBoxDummyClickListener(StorageBoxActivity.StorageBoxAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
    }
}
