/*
 * Click listener whose handler is empty, so a click on any view it is attached to has no effect.
 */
package com.mivilor.main.home.shake;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    final StorageBoxAdapter adapter;

    EmptyClickListener(StorageBoxAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
    }
}
