/*
 * Handles the reply to a combined add-to-cart request. It hides the activity's progress indicator,
 * shows a success or failure toast, and posts the cart-add event with 0 on success or 1 on
 * failure.
 */
package com.mivilor.main.app.detail.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.detail.vo.ShoppingCartBaseOutput;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 加入购物车结果回调
 * @see ProductDetailRequests
 */

/* package */ final class AddToCartCallback implements Handler.Callback {
    final MainActivity activity;

    /* package */ AddToCartCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        // Runs before the null check, so progress shown by the caller is hidden even when no
        // result object arrived.
        activity.cancelProgress();
        if (message.obj != null) {
            @SuppressWarnings({ "unchecked" })
            final ResultVO<ShoppingCartBaseOutput> result = (ResultVO<ShoppingCartBaseOutput>) message.obj;
            // Only the code "0" counts as success; any other code, null included, takes the
            // failure path.
            if ("0".equals(result.getRtn_code())) {
                final String msg1 = "加入购物车成功";
                UiUtils.showToastMessage(msg1);
                AppContext.postEvent("com.mivilor.main.event.EVENT_CARTADD", 0);

            } else {
                // The server's own message is preferred; the fixed failure text is shown only when
                // data or its message is missing or empty.
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().getRtnMsg())) {
                    UiUtils.showToastMessage("" + result.getData().getRtnMsg());
                } else {
                    UiUtils.showToastMessage("加入购物车失败");
                }

                AppContext.postEvent("com.mivilor.main.event.EVENT_CARTADD", 1);
            }
        }
        return false;
    }
}
