/*
 * Gson type token for a List of CityVO, so a response can be parsed into typed city objects; the
 * owner is only held.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.CityVO;

import java.util.List;

final class CityListToken extends TypeToken<List<CityVO>>
{
	final MallUserEditReceiver owner;

	CityListToken(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}
}
