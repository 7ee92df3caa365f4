/*
 * Handles the response to a cart-count request by storing the session id. On success it records
 * the count in Cart.cartTotal, refreshes the cart badge and broadcasts the new count.
 */
package com.mivilor.main.activity;

import android.content.Intent;

import com.mivilor.main.MainActivity;
import com.mivilor.main.model.Cart;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

final class GetCartCountCallback extends ResponseCallBack
{
    /**
     * The activity that issued the request; it is both the badge target and the broadcast sender.
     */
    final CartInfoActivity activity;

    GetCartCountCallback(CartInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object obj)
    {
        ResultVO result = (ResultVO)obj;
        if (result != null)
        {
            // The session id is saved even when the result is not a success.
            CartHelper.saveSessionId(result);
            if (CartHelper.isSuccess(result))
            {
                // A null payload counts as an empty cart, so the total becomes 0.
                Cart.cartTotal = result.getData() == null ? 0L : ((Integer)result.getData()).intValue();
                // The activity is cast to MainActivity here, so this step needs the requesting
                // activity to be a MainActivity.
                CartHelper.refreshCartBadge((MainActivity)activity, Long.valueOf(Cart.cartTotal));
                Intent intent = new Intent();
                // Receivers of this action read the count from the CART_GETCARTCOUNT.cartCount
                // extra.
                intent.setAction("BROADCAST_GETCARTCOUNT_SUCCESS");
                intent.putExtra("CART_GETCARTCOUNT.cartCount", Cart.cartTotal);
                (activity).sendBroadcast(intent);
            }
        }
    }
}
