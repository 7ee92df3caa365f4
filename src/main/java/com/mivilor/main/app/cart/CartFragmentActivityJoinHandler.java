/*
 * Reports the result of joining an activity. A ResultVO without OK data shows a failure toast,
 * while success shows a success toast and reloads the cart with loadCart(null).
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.widget.ToastUtil;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartFragmentActivityJoinHandler implements Handler.Callback {
    final CartFragment fragment;

    CartFragmentActivityJoinHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            ResultVO<Map<String, Object>> result = (ResultVO<Map<String, Object>>) msg.obj;
            if (!result.isOKHasData()) {
                ToastUtil.show("活动参加失败");
            } else {
                ToastUtil.show("活动参加成功");
                fragment.loadCart(null);
            }
        }
        // Reached on every path, including a null msg.obj, so progress is cancelled even when no
        // result came back.
        fragment.cancelProgress();
        return false;
    }
}
