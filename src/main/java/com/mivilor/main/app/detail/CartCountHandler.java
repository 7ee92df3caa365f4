/*
 * Handler callback that reads a cart-count response from a message and shows its number on the
 * activity's summary view. It acts only when the response code is "0" and the data map has a "num"
 * entry.
 */
package com.mivilor.main.app.detail;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.detail.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountHandler implements Handler.Callback {
	final ProductSummaryActivity activity;
	CartCountHandler(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		// Once the activity has finished, the message is dropped so no view is touched after that
		// point.
		if (activity.isFinished()) {
			return false;
		}
		// The cast checks only the raw ResultVO type at runtime, so an obj of any other class
		// throws ClassCastException.
		ResultVO<CountCartVO> cartVO = (ResultVO<CountCartVO>) msg.obj;
		if (cartVO != null && "0".equals(cartVO.getRtn_code()) && cartVO.getData() != null) {
			CountCartVO data = cartVO.getData();
			Map<String, Integer> number = data.getResultData();
			if (number != null) {
				Integer i = number.get("num");
				if (i != null) {
					activity.summaryView.setCartCount(i);
				}

			}
		}
		// Returns false on every path, so Handler's own handleMessage still runs after this
		// callback.
		return false;
	}
}
