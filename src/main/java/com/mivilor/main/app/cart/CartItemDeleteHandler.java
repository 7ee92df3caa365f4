/*
 * Handles the reply to a single item delete. A failed result closes the progress indicator and
 * shows a failure toast; a successful one shows a success toast, prefetches common data and
 * schedules a cart refresh without closing the progress indicator here.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

/**
 * 删除一个子项
 */
final class CartItemDeleteHandler implements Handler.Callback {
    final CartFragment fragment;

    CartItemDeleteHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO result = (ResultVO) message.obj;
        if (!CartUtils.isSuccess(result)) {
            fragment.cancelProgress();
            UiUtils.showToastResId(CartResources.StringRes.cart_delete_warning_item_failed);
        } else {
            UiUtils.showToastResId(CartResources.StringRes.cart_delete_warning_item_success);
            AppUtils.prefetchCommonData();
            fragment.refreshCartDelayed(null);
        }
        return false;
    }
}
