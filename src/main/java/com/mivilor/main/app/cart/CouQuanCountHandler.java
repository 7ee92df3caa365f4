/*
 * Updates the cart badge on CartCouQuanFragment from a cart-count result, reading the count under
 * the key num. Nothing changes once the fragment is finished, or when the result is null, has a
 * return code other than 0, lacks data or has no result map.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * 购物车商品数量处理类
 */
final class CouQuanCountHandler implements Handler.Callback {
    final CartCouQuanFragment fragment;

    CouQuanCountHandler(CartCouQuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message m) {
        if (!fragment.isFinished()) {
            @SuppressWarnings("unchecked")
            ResultVO<CountCartVO> result = (ResultVO<CountCartVO>) m.obj;
            // Success here means a non-null result whose return code is exactly the string 0 and
            // which carries data.
            if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
                CountCartVO countCartVO = result.getData();
                Map<String, Integer> map = countCartVO.getResultData();
                if (map != null) {
                    Integer cartCount = map.get("num");
                    if (cartCount != null && cartCount > 0) {
                        // Counts above 99 show as 99+, so 150 reads 99+ and 42 reads 42.
                        if (cartCount > 99) {
                            fragment.ghostCartNum.setText("99+");
                            fragment.ghostCartNum.setVisibility(View.VISIBLE);
                        } else {
                            fragment.ghostCartNum.setText(String.valueOf(cartCount));
                            fragment.ghostCartNum.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null, zero or negative count resets the text to 0 and hides the badge.
                        fragment.ghostCartNum.setText("0");
                        fragment.ghostCartNum.setVisibility(View.GONE);
                    }
                }
            }
        }
        return false;
    }
}
