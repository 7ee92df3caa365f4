/*
 * Gson type token for a List of GoodReceiverVO, used for the reload that runs on every resume.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

import java.util.List;

final class ReceiverListToken extends TypeToken<List<GoodReceiverVO>>
{

	final MallUserReceiver owner;

	ReceiverListToken(MallUserReceiver mallUserReceiver)
	{
		super();
		owner = mallUserReceiver;
	}
}
