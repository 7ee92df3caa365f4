/*
 * Gson type token for a List of GrouponAreaVO, used by the area-list request in MallUserReceiver.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

final class GrouponAreaListToken extends TypeToken<List<GrouponAreaVO>>
{

	final MallUserReceiver owner;

	GrouponAreaListToken(MallUserReceiver mallUserReceiver)
	{
		super();
		owner = mallUserReceiver;
	}
}
