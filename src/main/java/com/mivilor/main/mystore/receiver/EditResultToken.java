/*
 * Gson type token for an Integer result; the owner reference is only stored.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class EditResultToken extends TypeToken<Integer>
{
	final MallUserEditReceiver owner;

	EditResultToken(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}
}
