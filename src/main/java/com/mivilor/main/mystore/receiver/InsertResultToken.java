/*
 * Gson type token telling the insert request to parse its result as an Integer.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class InsertResultToken extends TypeToken<Integer>
{
	final InsertReceiverRunnable runnable;

	InsertResultToken(InsertReceiverRunnable insertReceiverRunnable)
	{
		super();
		runnable = insertReceiverRunnable;
	}
}
