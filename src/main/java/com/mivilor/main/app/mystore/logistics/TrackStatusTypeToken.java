/*
 * Carries the generic type ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>> for
 * parsing the track status reply; TrackResultCallback casts message.obj to exactly this type, so
 * the two must change together.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusTrackVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * TypeToken for the track status response.
 */
final class TrackStatusTypeToken extends
		TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>> {

	final PackageTrackActivity activity;

	TrackStatusTypeToken(PackageTrackActivity pactivity) {
		this.activity = pactivity;
	}
}
