/*
 * Holds the submit request that was built before the terms dialog opened. When the positive button
 * fires, it passes that request unchanged to submitOrder on GiftCardOrderConfirmActivity; nothing
 * here sends on any other button.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileVirtualSubmitInputVo;

/** Agreeing to the store's terms sends the prepared order. */
final class ShoppingAgreementConfirmListener implements PositiveCallback {
    final GiftCardOrderConfirmActivity activity;
    final MobileVirtualSubmitInputVo submitRequest;

    ShoppingAgreementConfirmListener(GiftCardOrderConfirmActivity activity, MobileVirtualSubmitInputVo submitRequest) {
        this.activity = activity;
        this.submitRequest = submitRequest;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // The same request object is sent each time the button fires.
        activity.submitOrder(submitRequest);
    }
}
