/*
 * Handles the reply to moving a single cart item to favorites. On success it shows a toast and
 * removes that item from the cart. A non-success reply shows a failure toast, and a null reply
 * shows a generic server message.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.MyyhdServiceResult;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

final class FavoriteAddHandler implements Handler.Callback {

	final CartFragment cartFragment;
	final ShoppingCartItem item;

	FavoriteAddHandler(CartFragment cartFragment, ShoppingCartItem item) {
		this.cartFragment = cartFragment;
		this.item = item;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		ResultVO obj = (ResultVO) msg.obj;
		if (obj != null) {
			// Either condition counts as success: a non-null service result in the data, or a
			// return code equal, ignoring case, to the fixed code given here.
			if ((obj.getData() != null && ((MyyhdServiceResult) obj.getData()).getResult() != null)
					|| (obj != null && "SMMYD00701002"
							.equalsIgnoreCase(obj.getRtn_code()))) {
				UiUtils.showToastResId(R.string.cart_add_favorite_success);
				List ids = new ArrayList();
				ids.add(item.getId());
				// deleteItems takes a list, so the one item id is wrapped in a new list.
				cartFragment.deleteItems(ids);
			} else {
				UiUtils.showToastResId(R.string.cart_add_favorite_failed);
			}
		} else {
			UiUtils.showToast("服务器正在打盹..");
		}
		return false;
	}

}
