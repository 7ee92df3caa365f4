package com.mivilor.main.app.shop;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.shop.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * Applies a cart count reply to the hot list's cart badge; the count is read from the "num" key.
 */
final class CartCountHandler implements Handler.Callback {
	final MallShopTopListActivity activity;

	CartCountHandler(MallShopTopListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.isFinished()) {
			return false;
		}
		ResultVO<CountCartVO> result = (ResultVO<CountCartVO>) msg.obj;
		if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
			Map<String, Integer> counts = result.getData().getResultData();
			if (counts != null && counts.get("num") != null) {
				activity.cartCount = counts.get("num");
				activity.updateCartCount();
			}
		}
		return false;
	}
}
