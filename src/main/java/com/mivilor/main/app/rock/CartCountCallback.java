/*
 * Handler callback that reads the cart item count from the network result carried in message.obj
 * and stores it through CartUtils for the storage box activity.
 */
package com.mivilor.main.app.rock;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.rock.util.CartUtils;
import com.mivilor.main.app.rock.vo.cart.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartCountCallback implements Handler.Callback {

	final StorageBoxActivity activity;

	CartCountCallback(StorageBoxActivity countCallback) {
		this.activity = countCallback;
	}

	@Override
	public final boolean handleMessage(Message message) {
		ResultVO<ShoppingCartBaseOutput> countOutput = (ResultVO<ShoppingCartBaseOutput>) message.obj;
		ShoppingCartBaseOutput countCart = countOutput.getData();
		if (countCart != null) {
			// The count is read as a Double from the result map, so 3.0 becomes 3L; null data or a
			// missing "num" leaves the count unchanged.
			Double num = (Double) countCart.getResultData().get("num");
			if (num != null) {
				Long cartNum = num.longValue();
				CartUtils.setCartCount(this.activity, cartNum, false);
			}
		}
		// Returning false lets the Handler also run its own handleMessage.
		return false;
	}

}
