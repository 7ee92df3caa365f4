package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdGoodReceiverVo;

final class GoodReceiverType extends TypeToken<MyyhdGoodReceiverVo> {
	final GrouponCheckOrderFragment fragment;

	GoodReceiverType(GrouponCheckOrderFragment fragment) {
		this.fragment = fragment;
	}
}
