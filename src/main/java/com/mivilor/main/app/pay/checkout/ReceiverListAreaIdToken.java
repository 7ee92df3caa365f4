package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Captures ResultVO<Long>, so Gson parses the groupon area id as a Long.
 */
final class ReceiverListAreaIdToken extends TypeToken<ResultVO<Long>> {

	final ReceiverListActivity activity;

	ReceiverListAreaIdToken(ReceiverListActivity activity) {
		this.activity = activity;
	}
}
