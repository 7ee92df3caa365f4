/*
 * Close handler for the order detail screen: it runs the activity's back-URL handling first, then
 * finishes the activity.
 */
package com.mivilor.main.app.mystore;

final class OrderDetailCloseClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.OrderDetailActivity activity;

    OrderDetailCloseClickListener(com.mivilor.main.app.mystore.OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        activity.handleBackUrl();
        activity.finish();
    }
}
