/*
 * Adds no behaviour of its own: it passes OrderActivity2 and the six heading and bar views, in the
 * same order, to OrderScrollListener, which does the work.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

/** OrderActivity2's collapsed section bars, as OrderScrollListener. */
final class ScrollChangedListener extends OrderScrollListener {
    ScrollChangedListener(OrderActivity2 activity, View payHeading, View sendToBar, View invoiceHeading, View payBar,
            View deliveryHeading, View invoiceBar) {
        super(activity, payHeading, sendToBar, invoiceHeading, payBar, deliveryHeading, invoiceBar);
    }
}
