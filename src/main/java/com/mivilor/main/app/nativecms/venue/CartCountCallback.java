/*
 * Handles the cart-count response. It pulls the "num" entry out of the result's data map and
 * passes it to the activity's badge.
 */
package com.mivilor.main.app.nativecms.venue;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountCallback implements Handler.Callback {

	final VenueActivity activity;

	CartCountCallback(VenueActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		// Once the activity has finished, the callback leaves its views alone and does nothing.
		if (activity.isFinished()) {
			return false;
		}
		ResultVO<CountCartVO> resultVO = (ResultVO<CountCartVO>) msg.obj;
		// Stays 0 when the call failed, the map is missing or "num" is absent, so showCartCount
		// hides the badge.
		int num = 0;
		if (resultVO.isOKHasData()) {
			CountCartVO cart = resultVO.getData();
			Map<String, Integer> dataMap = cart.getResultData();
			if (dataMap != null) {
				Integer result = dataMap.get("num");
				if (result != null) {
					num = result;
				}
			}
		}
		activity.showCartCount(Integer.valueOf(num));
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

}
