/*
 * Sets the cart count on the host CartActivity from a count reply whose rtn_code is "0", reading
 * the num entry of resultData. A null reply, another code, or missing data or map changes nothing.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartFragmentCountHandler implements Handler.Callback {
    final CartFragment fragment;

    CartFragmentCountHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Skipped once the fragment is finished, so a late reply does not touch its activity.
        if (!fragment.isFinished()) {
            ResultVO<CountCartVO> out = (ResultVO<CountCartVO>) msg.obj;
            if (out != null && "0".equals(out.getRtn_code())) {
                if (out.getData() == null) {
                    return false;
                }
                Map<String, Integer> resultNum = out.getData().getResultData();
                if (resultNum == null) {
                    return false;
                }
                // The value is passed on as it is, so a map without num sends null to setCartNum.
                // The host activity must be a CartActivity, or the cast below fails.
                Integer temp = resultNum.get("num");
                ((CartActivity) fragment.getActivity()).setCartNum(temp);
            }
        }
        return false;
    }
}
