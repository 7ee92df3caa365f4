/*
 * Fills the promotion-choose fragment with the gifts from a reply. The "giftVos" entry of the
 * result map becomes giftList and is shown when it is non-empty. A missing entry, an empty list or
 * a failed reply shows the no-gifts state instead.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;
import java.util.Map;

final class GiftListHandler implements Handler.Callback {
	final CartPromotionChooseFragment promotionChooseFragment;
	GiftListHandler(CartPromotionChooseFragment promotionChooseFragment) {
		this.promotionChooseFragment = promotionChooseFragment;
	}
	@SuppressWarnings("unchecked")
	@Override
	public final boolean handleMessage(Message msg) {
		if (msg.obj != null) {
			ResultVO result = (ResultVO) msg.obj;
			if (result.isOKHasData()) {
				Map response = ((ShoppingCartBaseOutput) result.getData()).getResultData();
				// The map value is cast to a raw List; if the key is absent, giftList becomes null
				// and the no-gifts branch runs.
				promotionChooseFragment.giftList = (List) response.get("giftVos");
				if (promotionChooseFragment.giftList != null && promotionChooseFragment.giftList.size() > 0) {
					promotionChooseFragment.showGifts(promotionChooseFragment.giftList);
				} else {
					CartPromotionChooseFragment.showNoGifts(promotionChooseFragment);
				}
			} else {
				CartPromotionChooseFragment.showNoGifts(promotionChooseFragment);
			}
		}
		// Progress is cancelled for every message, including one with a null object.
		promotionChooseFragment.cancelProgress();
		return false;
	}
}
