/*
 * Handles the reply to a promotion add-to-cart request, always dismissing progress first. On
 * success it sums the quantities in the pmId-to-count map it was built with and adds the total to
 * the shared cart count, which refreshes the badge. On failure it toasts the mapped server error,
 * or a fixed failure text when none is found.
 */
package com.mivilor.main.app.rock.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class PromotionAddCallback implements Handler.Callback {
    final MainActivity activity;
    final Map promotionPmIdNums;

    PromotionAddCallback(MainActivity activity, Map promotionPmIdNums) {
        this.activity = activity;
        this.promotionPmIdNums = promotionPmIdNums;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.cancelProgress();
        ResultVO<?> result = (ResultVO<?>) msg.obj;
        if (CartUtils.isSuccess(result)) {
            if (promotionPmIdNums != null) {
                int count = 0;
                for (Object obj : promotionPmIdNums.values()) {
                    // Values must be Integers, as CartUtils stores them; a map of {1001: 2} adds 2
                    // to the count.
                    count += (Integer) obj;
                }
                UiUtils.showToastMessage("添加购物车成功");
                CartUtils.setCartCount(activity, Long.valueOf(count), true);
            } else {
                UiUtils.showToastMessage("添加购物车失败");
            }
        } else {
            String err = CartUtils.getErrorMessage(result);
            if (!TextUtils.isEmpty(err)) {
                UiUtils.showToastMessage(err);
            } else {
                UiUtils.showToastMessage("添加购物车失败");
            }
        }
        return false;
    }
}
