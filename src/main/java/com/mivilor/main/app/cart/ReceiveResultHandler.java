/*
 * Handles the reply to claiming a gift or adding a redemption item. A "0" code refreshes common
 * data, shows a success toast and reloads the cart, finishing the host activity first for gifts.
 * Any other reply shows a failure toast, unticks the row's checkbox and cancels progress. A null
 * message object is ignored.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

final class ReceiveResultHandler implements Handler.Callback {
	final CartPromotionChooseFragment promotionChooseFragment;
	final CheckBox checkBox;
	ReceiveResultHandler(CartPromotionChooseFragment promotionChooseFragment, CheckBox checkBox) {
		this.promotionChooseFragment = promotionChooseFragment;
		this.checkBox = checkBox;
	}
	@Override
	public final boolean handleMessage(Message msg) {
		if (msg.obj != null) {
			ResultVO result = (ResultVO) msg.obj;
			if (result != null && "0".equals(result.getRtn_code())) {
				AppUtils.prefetchCommonData();
				if (promotionChooseFragment.isGift) {
					UiUtils.showToast("领取赠品成功");
					promotionChooseFragment.getActivity().finish();
				} else {
					UiUtils.showToast("添加换购成功");
				}
				promotionChooseFragment.loadCart();
			} else {
				if (promotionChooseFragment.isGift) {
					UiUtils.showToast("领取赠品失败");
				} else {
					UiUtils.showToast("添加换购失败");
				}
				// Unticking keeps the row from showing as selected after the request failed.
				checkBox.setChecked(false);
				promotionChooseFragment.cancelProgress();
			}
		}
		return false;
	}
}
