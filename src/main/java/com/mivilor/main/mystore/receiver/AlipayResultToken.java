/*
 * Gson type token that captures the full generic type AilpayResult for parsing a response; the
 * owner is only stored.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.seckill.AilpayResult;

final class AlipayResultToken extends TypeToken<AilpayResult>
{
	final MallUserEditReceiver owner;

	AlipayResultToken(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}
}
