/*
 * Handles the reply to a normal add-to-cart request. It first dismisses the progress shown by
 * CartUtils. Then it toasts success, the mapped server error, or a fixed failure text when no
 * error text is found. The cart count is left unchanged.
 */
package com.mivilor.main.app.rock.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

final class NormalAddCallback implements Handler.Callback {
    final MainActivity activity;

    NormalAddCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.cancelProgress();
        ResultVO<?> result = (ResultVO<?>) msg.obj;
        if (CartUtils.isSuccess(result)) {
            UiUtils.showToastMessage("添加购物车成功");
        } else {
            String err = CartUtils.getErrorMessage(result);
            if (!TextUtils.isEmpty(err)) {
                UiUtils.showToastMessage(err);
            } else {
                UiUtils.showToastMessage("添加购物车失败");
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
