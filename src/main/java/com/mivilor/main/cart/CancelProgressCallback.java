/*
 * Network callback that ignores the response and only dismisses the gift-promotion activity's
 * progress indicator whenever callBack runs.
 */
package com.mivilor.main.cart;

import com.mivilor.net.NetCallback;

final class CancelProgressCallback extends NetCallback {
    final CartGiftPromotionActivity activity;
    CancelProgressCallback(CartGiftPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object result) {
        this.activity.cancelProgress();
    }
}
