package com.mivilor.main;

import android.text.TextUtils;

import com.mivilor.main.model.Cart;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * The points purchase's add-to-cart answer: success counts the items into the cart and closes the
 * chooser; a failure shows the server's message and the chooser stays.
 */
final class BuySerialCallback extends ResponseCallBack {
    final ChooseSerialsActivity activity;
    final int num;

    BuySerialCallback(ChooseSerialsActivity activity, int num) {
        this.activity = activity;
        this.num = num;
    }

    @Override
    public final void callBack(Object object) {
        activity.cancelProgress();
        ResultVO result = object instanceof ResultVO ? (ResultVO) object : null;
        CartHelper.updateCart(result);
        if (CartHelper.isSuccess(result)) {
            Cart.cartTotal += num;
            CartHelper.showAddSuccess(activity);
            activity.finish();
        } else {
            String msg = CartHelper.getErrorMessage(result);
            activity.showToast(TextUtils.isEmpty(msg) ? "加入失败" : msg);
        }
    }
}
