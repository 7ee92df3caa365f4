/*
 * Click listener holding a StorageBoxAdapter reference whose onClick is empty, so a click on its
 * view has no effect.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class StorageBoxPlaceholderClickListener implements View.OnClickListener{
    final StorageBoxActivity.StorageBoxAdapter holder;

    StorageBoxPlaceholderClickListener(StorageBoxActivity.StorageBoxAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
    }

}
