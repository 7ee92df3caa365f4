/*
 * Reads the cart item count from a count response and passes it to the bottom bar index of the
 * hosting CartActivity. It acts only when the fragment is not finished and the ResultVO has return
 * code "0" with data.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * 设置购物车总数
 */
final class CartCountHandler implements Handler.Callback {
    final CartFragment fragment;

    CartCountHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (fragment.isFinished()) {
            return false;
        }
        ResultVO result = (ResultVO) message.obj;
        if (result != null && "0".equals(result.getRtn_code())) {
            if (result.getData() != null) {
                CountCartVO countCartVO = (CountCartVO) result.getData();
                Map<String, Integer> map = countCartVO.getResultData();
                if (map != null) {
                    // The count is read from the "num" key of the result data map.
                    Integer count = map.get("num");
                    ((CartActivity) fragment.getActivity()).setBottomIndex(count);
                }
            }
        }
        return false;
    }
}
