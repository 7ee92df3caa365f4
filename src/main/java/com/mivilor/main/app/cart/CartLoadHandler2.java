/*
 * Applies a loaded ShoppingCart reply to the promotion fragment. A return code of "0" saves
 * session data from the reply, stores the cart and redraws. Any other code shows the server's
 * error text, or a fixed load-failed toast when that text is empty.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartLoadHandler2 implements Handler.Callback {
	final CartPromotionFragment promotionFragment;
	CartLoadHandler2(CartPromotionFragment promotionFragment) {
		this.promotionFragment = promotionFragment;
	}
	@Override
	public final boolean handleMessage(Message msg) {
		ResultVO<ShoppingCart> result = (ResultVO<ShoppingCart>) msg.obj;
		if (result != null) {
			if ("0".equals(result.getRtn_code())) {
				CartUtils.saveSessionFromCart(result);
				promotionFragment.cart = result.getData();
				promotionFragment.refreshView();
				// isLoading is cleared only on this success path.
				promotionFragment.isLoading = false;
			} else {
				String msgInfo = CartUtils.getErrorMessage(result);
				UiUtils.showToast(TextUtils.isEmpty(msgInfo) ? "加载失败" : msgInfo);
			}
		}
		// Progress is cancelled for every message, including a null result.
		promotionFragment.cancelProgress();
		return false;
	}
}
