package com.mivilor.main.mystore.order;

/** Pays the shown order through its gateway once the gateway list is in. */
final class GatewayLoadCallback extends GatewayPayCallback {
    final OrderDetailActivity activity;

    GatewayLoadCallback(OrderDetailActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    long gatewayId() {
        return activity.gatewayId;
    }

    @Override
    long orderId() {
        return activity.orderId;
    }

    @Override
    boolean isMall() {
        return activity.isMall;
    }
}
