/*
 * Gson type token telling a set-default request to parse its result as an Integer.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class SetDefaultResultToken extends TypeToken<Integer>
{
	final MallUserEditReceiver owner;

	SetDefaultResultToken(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}
}
