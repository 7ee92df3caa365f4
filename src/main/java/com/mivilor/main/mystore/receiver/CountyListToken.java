/*
 * Gson type token for a List of CountyVO, so a county response parses into typed objects; the
 * owner is only held.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.CountyVO;

import java.util.List;

final class CountyListToken extends TypeToken<List<CountyVO>>
{
	final MallUserEditReceiver owner;

	CountyListToken(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}
}
