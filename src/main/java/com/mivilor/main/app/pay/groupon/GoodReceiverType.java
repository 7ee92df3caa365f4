/*
 * Gson type token for a bare MyyhdGoodReceiverVo; unlike the other tokens here, it has no ResultVO
 * wrapper.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class GoodReceiverType extends TypeToken<MyyhdGoodReceiverVo> {
	final GrouponCheckOrderFragment fragment;

	GoodReceiverType(GrouponCheckOrderFragment fragment) {
		this.fragment = fragment;
	}
}
