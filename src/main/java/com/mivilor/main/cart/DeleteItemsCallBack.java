package com.mivilor.main.cart;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * On success the cart is loaded again with the current checks; a failure shows the server's
 * message.
 */
final class DeleteItemsCallBack extends NetCallback {
    final CartActivity activity;

    DeleteItemsCallBack(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        activity.cancelProgress();
        ResultVO result = (ResultVO) object;
        CartHelper.saveSessionId(result);
        if (CartHelper.isSuccess(result)) {
            activity.refreshCart(activity.getCheckedItems());
        } else {
            activity.showDeleteError(result);
        }
    }
}
