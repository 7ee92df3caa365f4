/*
 * Click handler for a flash-sale row's sold-out button; each click only shows a short "sold out"
 * toast.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

final class SeckillSoldOutClickListener implements View.OnClickListener {

    final SeckillProductAdapter adapter;

    SeckillSoldOutClickListener(SeckillProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        UiUtils.showToastMessage("货已售完");
    }
}
