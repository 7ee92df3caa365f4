/*
 * Shows a short sold-out message through UiUtils when tapped, and does nothing else.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

final class SoldOutClickListener implements View.OnClickListener {

    final VipMemberFragment.ProductAdapter adapter;

    SoldOutClickListener(VipMemberFragment.ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        UiUtils.showToastMessage("货已售完");
    }
}
