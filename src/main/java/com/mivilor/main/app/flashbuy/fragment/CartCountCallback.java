/*
 * Handles the reply to a cart-count request. When the reply succeeds and carries a "num" entry,
 * that count goes into the static cart count shared through the detail main fragment. The badge
 * view is then redrawn from that static value, whether or not the reply was usable.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountCallback implements Handler.Callback {
    final TextView countView;

    CartCountCallback(TextView pTextView) {
        countView = pTextView;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<CountCartVO> vo = (ResultVO<CountCartVO>)msg.obj;
        // Only a "0" code means success. A null reply, another code, null data or a missing map
        // all leave the previous count unchanged.
        if(vo != null && "0".equals(vo.getRtn_code()) && vo.getData() != null) {
            Map stringIntegerMap = vo.getData().getResultData();
            if(stringIntegerMap != null) {
                Integer nCartCount = (Integer) stringIntegerMap.get("num");
                if(nCartCount != null) {
                    FlashBuyProductDetailMainFragment.cartCount = Integer.valueOf(nCartCount.intValue());
                }
            }
        }

        FlashBuyProductDetailMainFragment.showCartCount(countView);

        return false;
    }
}
