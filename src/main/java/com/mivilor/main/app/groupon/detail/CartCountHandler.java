/*
 * Handles the cart-count reply carried in a Message. If the activity is still open and the
 * ResultVO has return code "0", the "num" entry of its CountCartVO result map sets the cart
 * fragment's tips count.
 */
package com.mivilor.main.app.groupon.detail;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.groupon.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountHandler implements Handler.Callback {
	final GrouponSummaryActivity activity;
	CartCountHandler(GrouponSummaryActivity activity) {
		this.activity = activity;
	}
	@Override
	public final boolean handleMessage(Message message) {
		if(!activity.isFinished()) {
			ResultVO result = (ResultVO) message.obj;
			if (result != null) {
				if ("0".equals(result.getRtn_code())) {
					if (result.getData() != null) {
						Map resultData = ((CountCartVO) result.getData()).getResultData();		
						if (resultData != null) {
							Object num = resultData.get("num");
							if (num != null) {
								// The "num" value must be an Integer, or this cast throws
								// ClassCastException.
								activity.cartFragment.setTipsCount((Integer) num);
							}
						}
					}
				}
			}
		}
		// Returning false lets the owning Handler's own handleMessage run after this callback.
		return false;
	}
}
