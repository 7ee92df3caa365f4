/*
 * Handles the reply to swapping a gift or redemption item. A "0" code refreshes common data, shows
 * a success toast and reloads the cart. Any other reply shows a failure toast, unticks the row's
 * checkbox and cancels progress. isGift chooses between the gift and redemption wording.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

final class ExchangeResultHandler implements Handler.Callback {
	final CartPromotionChooseFragment promotionChooseFragment;
	final CheckBox checkBox;
	ExchangeResultHandler(CartPromotionChooseFragment promotionChooseFragment, CheckBox checkBox) {
		this.promotionChooseFragment = promotionChooseFragment;
		this.checkBox = checkBox;
	}
	@Override
	public final boolean handleMessage(Message msg) {
		// A null message object is ignored, so neither branch runs.
		if (msg.obj != null) {
			ResultVO result = (ResultVO) msg.obj;
			if (result != null && "0".equals(result.getRtn_code())) {
				AppUtils.prefetchCommonData();
				if (promotionChooseFragment.isGift) {
					UiUtils.showToast("更换赠品成功");
					// For gifts the host activity is finished before loadCart is called.
					promotionChooseFragment.getActivity().finish();
				} else {
					UiUtils.showToast("更换换购成功");
				}
				promotionChooseFragment.loadCart();
			} else {
				if (promotionChooseFragment.isGift) {
					UiUtils.showToast("更换赠品失败");
				} else {
					UiUtils.showToast("更换换购失败");
				}
				// Unticking puts the checkbox back to its state before the failed request.
				checkBox.setChecked(false);
				promotionChooseFragment.cancelProgress();
			}
		}
		return false;
	}
}
