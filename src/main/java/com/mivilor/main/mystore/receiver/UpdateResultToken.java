/*
 * Gson type token telling the update request to parse its result as an Integer.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class UpdateResultToken extends TypeToken<Integer>
{
	final UpdateReceiverRunnable runnable;

	UpdateResultToken(UpdateReceiverRunnable updateReceiverRunnable)
	{
		super();
		runnable = updateReceiverRunnable;
	}
}
