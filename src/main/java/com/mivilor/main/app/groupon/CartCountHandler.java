package com.mivilor.main.app.groupon;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.groupon.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * Applies the cart count answer to the home's cart badge. Only rtn_code "0" with data counts; the
 * count is read from the "num" key.
 */
final class CartCountHandler implements Handler.Callback {
    final GrouponHomeActivity activity;

    CartCountHandler(GrouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<CountCartVO> result = (ResultVO<CountCartVO>) msg.obj;
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
            Map<String, Integer> data = result.getData().getResultData();
            if (data != null && data.get("num") != null) {
                activity.cartCount = data.get("num");
                activity.updateCartBadge();
            }
        }
        return false;
    }
}
