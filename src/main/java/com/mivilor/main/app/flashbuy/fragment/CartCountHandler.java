/*
 * Receives the cart-count query result and shows it in the cart badge. On a successful response
 * ("0" return code) that carries a "num" entry, it stores the count in the fragment's static
 * cartCount, which every detail fragment shares.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountHandler implements Handler.Callback
{
    final TextView countView;
    
    CartCountHandler(final TextView countView) {
        this.countView = countView;
    }
    
    @Override
    public final boolean handleMessage(final Message message) {
        final ResultVO result = (ResultVO)message.obj;
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
            final Map<String, Integer> resultData = ((CountCartVO)result.getData()).getResultData();
            if (resultData != null) {
                final Integer n = resultData.get("num");
                if (n != null) {
                    FlashBuyProductDetailMainFragment.cartCount = n;
                }
            }
        }
        // Runs even when the response failed, so the badge then shows the previously stored count.
        FlashBuyProductDetailMainFragment.showCartCount(this.countView);
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
