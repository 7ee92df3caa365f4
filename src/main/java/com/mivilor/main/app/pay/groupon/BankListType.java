/*
 * Gson type token for a ResultVO wrapping a list of MyMobilePaymentBank. Subclassing TypeToken
 * keeps the full generic type available at runtime for deserialization.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class BankListType extends  TypeToken<ResultVO<List<MyMobilePaymentBank>>> {
	final GrouponCheckOrderFragment fragment;

	BankListType(GrouponCheckOrderFragment fragment) {
		this.fragment = fragment;
	}
}
