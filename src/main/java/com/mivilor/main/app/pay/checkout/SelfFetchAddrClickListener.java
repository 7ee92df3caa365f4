/*
 * Marks a self-pickup address as selected in the chooser. It stores the address object and its id
 * on the adapter's activity, then refreshes the list so the rows redraw against the new selection.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelfFetchAddr;

final class SelfFetchAddrClickListener implements View.OnClickListener {
    final CheckoutChooseSelfPickupActivity.AddressAdapter holder;

    final ShoppingSelfFetchAddr addr;

    SelfFetchAddrClickListener(CheckoutChooseSelfPickupActivity.AddressAdapter holder, ShoppingSelfFetchAddr addr) {
        this.holder = holder;
        this.addr = addr;
    }

    @Override
    public final void onClick(View v) {
        // addr must be non-null, since its id is read next.
        this.holder.activity.selectedAddr = addr;
        this.holder.activity.selectedId = addr.getId();
        this.holder.activity.adapter.notifyDataSetChanged();
    }
}
