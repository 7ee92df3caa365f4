/*
 * Gson type token for a List of GoodReceiverVO, used for the reload after a successful create.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

import java.util.List;

final class ReceiverListByTokenToken extends TypeToken<List<GoodReceiverVO>>
{

	final MallUserReceiver owner;

	ReceiverListByTokenToken(MallUserReceiver mallUserReceiver)
	{
		super();
		owner = mallUserReceiver;
	}
}
