/*
 * Attaches promotion reminders from a reply to each bag of the fragment's current cart. It then
 * asks every CartBagView under bagsLayout to refresh its coupon display. The reply map is keyed by
 * a merchant id in string form, chosen per bag as described below. A bag with no matching entry
 * keeps its previous reminder.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.cart.view.CartBagView;
import com.mivilor.main.app.cart.vo.output.CartPromotionRemind;
import com.mivilor.main.app.cart.vo.output.ShoppingBag;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class PromotionRemindHandler implements Handler.Callback {

	final CartFragment cartFragment;

	PromotionRemindHandler(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		ResultVO result = (ResultVO) msg.obj;
		if (result != null && result.getData() != null && ((ShoppingCartBaseOutput) result.getData()).getResultData() != null) {
			Map<String, CartPromotionRemind> resultData = ((ShoppingCartBaseOutput) result.getData()).getResultData();
			List<ShoppingBag> bags = cartFragment.cart.getBags();
			if (bags != null) {
				for (final ShoppingBag bag : bags) {
					// The lookup key is chosen per bag. A bag for which isYhdMerchant is true uses
					// -1. A bag whose merchant id is 0 uses the first of its merchant ids. Any
					// other bag uses its own id. For example, a bag with id 0 and merchant ids
					// [15, 22] is looked up under "15".
					Long merchantId = bag.getMerchantId();
					if (bag.isYhdMerchant()) {
						merchantId = -1L;
					} else if (((Long) 0L).equals(merchantId)) {
						// If the id set is null or empty, the exception is printed and the key
						// stays "0".
						try {
							Iterator it = bag.getMerchantIds().iterator();
							merchantId = (Long) it.next();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
					CartPromotionRemind remind = resultData.get(String.valueOf(merchantId));
					if (remind != null) {
						bag.setCartPromotionRemind(remind);
					}
				}
				// Refreshing runs only when the cart has bags, and it skips children that are not
				// CartBagView.
				for (int i = 0; i < cartFragment.bagsLayout.getChildCount(); i++) {
					View view = cartFragment.bagsLayout.getChildAt(i);
					if (view instanceof CartBagView) {
						((CartBagView) view).refreshCoupon();
					}
				}
			}
		}
		return false;
	}

}
