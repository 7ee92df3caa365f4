/*
 * Gson type token telling the delete request to parse its result as an Integer.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class DeleteResultToken extends TypeToken<Integer>
{
	final DeleteConfirmListener listener;

	DeleteResultToken(DeleteConfirmListener deleteConfirmListener)
	{
		super();
		listener = deleteConfirmListener;
	}
}
