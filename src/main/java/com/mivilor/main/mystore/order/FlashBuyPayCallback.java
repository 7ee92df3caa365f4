/*
 * Gives GatewayPayCallback the flash-buy activity's gateway id, order id and mall flag.
 */
package com.mivilor.main.mystore.order;

/** Pays the flash-buy order through its gateway once the gateway list is in. */
final class FlashBuyPayCallback extends GatewayPayCallback {
    final OrderConfirmFlashBuyActivity activity;

    FlashBuyPayCallback(OrderConfirmFlashBuyActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    long gatewayId() {
        // A null gatewayId becomes 0 and is then matched against the listed ids like any other
        // value.
        return activity.gatewayId == null ? 0L : activity.gatewayId.longValue();
    }

    @Override
    long orderId() {
        try {
            // The order id is held as text; text that is not a number, for example "A12", gives
            // -1.
            return Long.parseLong(activity.orderId);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    @Override
    boolean isMall() {
        return activity.isMall;
    }
}
