/*
 * Runs after the storage box's add-to-cart call finishes. It sets the RockProductV2 type to 1 and
 * refreshes the adapter, so getView redraws the row with a disabled add button.
 */
package com.mivilor.main.home.shake;

import com.mivilor.util.FinishCallback;

final class AddToCartCallback implements FinishCallback {
    final AddToCartClickListener parent;

    AddToCartCallback(AddToCartClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onFinish() {
        parent.rockProduct.setRockProductType(1);
        parent.adapter.notifyDataSetChanged();
    }
}
