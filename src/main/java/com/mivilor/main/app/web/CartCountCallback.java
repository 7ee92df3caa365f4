/*
 * Called through a Handler when a cart count response arrives. Unless the fragment has finished,
 * it copies the count from the response into the fragment's cartNum and then has the fragment
 * redraw its cart display.
 */
package com.mivilor.main.app.web;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.web.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountCallback implements Handler.Callback {

	final WebContainerFragment fragment;

	CartCountCallback(WebContainerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (!fragment.isFinished()) {
			ResultVO<CountCartVO> resultOwner = (ResultVO<CountCartVO>) msg.obj;
			// Reset first, so a failed call (rtn_code other than "0"), a null response or data, or
			// a missing "num" entry all show 0 instead of a stale count.
			fragment.cartNum = 0;
			if (resultOwner != null && "0".equals(resultOwner.getRtn_code())
					&& resultOwner.getData() != null) {
				Map<String, Integer> result = resultOwner.getData()
						.getResultData();
				if (result != null) {
					Integer num = result.get("num");
					if (num != null) {
						fragment.cartNum = num;
					}
				}
			}
			fragment.updateCartNum();
		}
		// Returning false also lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
