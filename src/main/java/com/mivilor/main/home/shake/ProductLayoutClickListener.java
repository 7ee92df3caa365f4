/*
 * Click handler that StorageBoxAdapter sets on each product row's layout; its onClick takes no
 * action.
 */
package com.mivilor.main.home.shake;

import android.view.View;

final class ProductLayoutClickListener implements View.OnClickListener {
    final StorageBoxAdapter adapter;

    ProductLayoutClickListener(StorageBoxAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
    }
}
