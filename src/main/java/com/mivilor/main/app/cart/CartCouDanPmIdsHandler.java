/*
 * Handles the shopping-cart reply for the CouDan fragment. After CartUtils checks it, a
 * successful, non-null cart has its pmsPmIds list joined into a comma-separated string. That
 * string is stored in fragment.pmIds before onShoppingCartLoaded is called. cancelProgress runs
 * afterwards on every path, whether or not the call succeeded.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

final class CartCouDanPmIdsHandler implements Handler.Callback {
    final CartCouDanFragment fragment;

    CartCouDanPmIdsHandler(CartCouDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<ShoppingCart> out = (ResultVO<ShoppingCart>) msg.obj;
        CartUtils.checkResult(out);
        if (CartUtils.isSuccess(out)) {
            ShoppingCart shoppingCart = out.getData();
            if (shoppingCart != null) {
                StringBuilder sb = new StringBuilder();
                List pmIds = new ArrayList();
                if (shoppingCart != null && shoppingCart.getPmsPmIds() != null) {
                    pmIds = shoppingCart.getPmsPmIds();
                }
                // 用逗号拼接 pmId
                if (pmIds != null && pmIds.size() > 0) {
                    // A comma goes before every element but the first, so [12, 34] becomes
                    // "12,34". A missing or empty list leaves pmIds as the empty string.
                    for (int i = 0; i < pmIds.size(); i++) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(pmIds.get(i));
                    }
                }
                fragment.pmIds = sb.toString();
                fragment.onShoppingCartLoaded();
            }
        }
        fragment.cancelProgress();
        return false;
    }
}
