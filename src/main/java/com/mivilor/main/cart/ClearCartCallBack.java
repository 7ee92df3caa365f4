package com.mivilor.main.cart;

import android.text.TextUtils;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * A cleared cart leaves edit mode and is loaded again; a failure shows the server's message.
 */
final class ClearCartCallBack extends NetCallback {
    final CartActivity activity;

    ClearCartCallBack(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        ResultVO result = (ResultVO) object;
        if (CartHelper.isSuccess(result)) {
            activity.editMode = false;
            activity.refreshCart(null);
        } else {
            String message = CartHelper.getErrorMessage(result);
            activity.showToast(TextUtils.isEmpty(message) ? "清空购物车失败" : message);
        }
    }
}
