/*
 * Handles the reply to a session-cart request. When CartHelper reports success, the reply's data
 * is read as an Integer item count and stored in Cart.cartTotal. The count is then pushed to the
 * cart badge through CartHelper.updateCartCount and broadcast as a CartVO under the
 * CART_GETSESSIONCART_SUCCESS action.
 */
package com.mivilor.main.activity;

import android.content.Intent;

import com.mivilor.main.MainActivity;
import com.mivilor.main.model.Cart;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.prinevo.mobile.vo.cart.CartVO;

final class CartSessionCallback extends ResponseCallBack
{
	CartSessionCallback(final CartInfoActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void callBack(final Object data)
	{
		final ResultVO result = (ResultVO)data;
		if(result != null)
		{
			CartHelper.checkResult(result);
			if(CartHelper.isSuccess(result))
			{
				// A missing count becomes 0; any non-Integer payload would throw
				// ClassCastException here.
				final long session = result.getData() == null ? 0L : (Integer)result.getData();
				Cart.cartTotal = session;
				CartHelper.updateCartCount((MainActivity)activity, Cart.cartTotal);
				
				final Intent intent = new Intent();
				intent.setAction("CART_GETSESSIONCART_SUCCESS");
				final CartVO cart = new CartVO();
				cart.setTotalquantity(session);
				intent.putExtra("CART_GETSESSIONCART.cartVO", cart);
				activity.sendBroadcast(intent);
			}
		}
	}
	
	final CartInfoActivity activity;
}
