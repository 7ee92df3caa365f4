/*
 * Handles a quantity change reply. It first sets the fragment's isLoading flag so the next cart
 * load shows warning toasts. Then, on failure, it closes progress and shows the error; on success,
 * it prefetches data and schedules a refresh.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

/**
 * 购物车操作响应处理
 */
final class CartUpdateHandler implements Handler.Callback {
    final CartFragment fragment;

    CartUpdateHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        fragment.isLoading = true;
        ResultVO result = (ResultVO) message.obj;
        if (!CartUtils.isSuccess(result)) {
            fragment.cancelProgress();
            fragment.showModifyNumError(result);
        } else {
            AppUtils.prefetchCommonData();
            fragment.refreshCartDelayed(null);
        }
        return false;
    }
}
