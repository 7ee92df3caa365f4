/*
 * Opens ProductInventoryActivity for the checkout held by this listener: after a tracking call,
 * the DTO is written to JSON with the shared Gson instance and sent along with the item count.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.datastorage.DataHelper;

final class OpenProductInventoryListener implements View.OnClickListener {

    final CheckoutMainActivity activity;
    final ShoppingCheckoutDTO dto;
    final int quantity;

    OpenProductInventoryListener(CheckoutMainActivity activity, ShoppingCheckoutDTO dto, int quantity) {
        this.activity = activity;
        this.dto = dto;
        this.quantity = quantity;
    }

    @Override
    public final void onClick(View view) {
        PayTracker.recordCachedValue400000Twenty();

        Intent intent = new Intent(activity, ProductInventoryActivity.class);
        // The DTO is sent as a JSON string extra rather than as a Parcelable or Serializable
        // object.
        intent.putExtra("checkoutDTO", DataHelper.gson.toJson(dto));
        // The count is fixed when the listener is built; it is not read again from the DTO.
        intent.putExtra("totalNum", quantity);

        activity.startActivity(intent);
    }
}
