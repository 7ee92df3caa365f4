/*
 * Runnable bound to a RayBuyActivity: each run calls the activity's submitOrder, so posting it to
 * a handler delays order submission.
 */
package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.vo.product.ProductVO;

final class ActivityRefreshTask implements Runnable {
    final RayBuyActivity activity;

    ActivityRefreshTask(RayBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProductVO product = activity.selectedProduct;
        activity.submitOrder();
    }
}
