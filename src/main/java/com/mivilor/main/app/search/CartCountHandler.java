/*
 * Receives the cart-count reply as a Message and updates the fragment's cart badge. The reply is
 * read from message.obj and checked for success, then the count's "num" entry decides the badge
 * text and whether the badge is shown.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.search.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountHandler implements Handler.Callback {
	final SearchFragment fragment;

	CartCountHandler(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean handleMessage(final Message message) {
		// Once the fragment reports it is finished, no view is touched and the message is ignored.
		if (fragment.isFinished())
			return false;
		ResultVO<CountCartVO> data = (ResultVO<CountCartVO>) message.obj;
		// Only rtn_code "0" with a data body is acted on; any other reply, or a null map below,
		// leaves the badge unchanged.
		if (data != null && "0".equals(data.getRtn_code()) && data.getData() != null) {
			Map<String, Integer> result = data.getData().getResultData();
			if (result != null) {
				Integer num = result.get("num");
				// A count of 3 shows "3"; a missing, zero or negative count resets the text to "0"
				// and hides the badge.
				if (num != null && num > 0) {
					fragment.cartCountView.setText(String.valueOf(num));
					fragment.cartCountView.setVisibility(View.VISIBLE);
				} else {
					fragment.cartCountView.setText("0");
					fragment.cartCountView.setVisibility(View.GONE);
				}
			}
		}
		return false;
	}
}
