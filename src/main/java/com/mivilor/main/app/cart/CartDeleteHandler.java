/*
 * Handles a delete response: on failure it closes the progress indicator and lets the fragment
 * show the error for that result; on success it prefetches common data and schedules a cart reload
 * without closing the progress indicator here.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

/**
 * 处理购物车操作响应
 */
final class CartDeleteHandler implements Handler.Callback {
    final CartFragment fragment;

    CartDeleteHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO result = (ResultVO) message.obj;
        if (!CartUtils.isSuccess(result)) {
            fragment.cancelProgress();
            fragment.showDeleteError(result);
        } else {
            AppUtils.prefetchCommonData();
            fragment.refreshCartDelayed(null);
        }
        return false;
    }
}
