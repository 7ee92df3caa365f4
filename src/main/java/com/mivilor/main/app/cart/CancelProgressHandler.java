/*
 * A Handler callback that ends the promotion-choose fragment's progress display for any message it
 * receives, without reading the message.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

final class CancelProgressHandler implements Handler.Callback {
	final CartPromotionChooseFragment promotionChooseFragment;
	CancelProgressHandler(CartPromotionChooseFragment promotionChooseFragment) {
		this.promotionChooseFragment = promotionChooseFragment;
	}
	@Override
	public final boolean handleMessage(Message msg) {
		promotionChooseFragment.cancelProgress();
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
