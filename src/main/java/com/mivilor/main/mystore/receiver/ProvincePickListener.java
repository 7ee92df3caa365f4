/*
 * Applies a province picked from owner.provinceNames, looking up its id by name; city and county
 * depend on the province, so their labels reset and both indexes become -1 before the refresh and
 * the dialog closes.
 */
package com.mivilor.main.mystore.receiver;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceListener;
import com.mivilor.util.ProvinceUtil;

final class ProvincePickListener implements ChoiceListener
{
	final MallUserEditReceiver owner;
	
	ProvincePickListener(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}

	@Override
	public final void onChoice(DialogInterface dialog, int which)
	{
		owner.provinceId = ProvinceUtil.getProvinceIdByName(owner.provinceNames[which]);
		owner.provinceView.setText(owner.provinceNames[which]);
		owner.cityView.setText("\u5E02\u533A");
		owner.countyView.setText("\u5730\u533A");
		owner.provinceIndex = which;
		owner.cityIndex = -1;
		owner.countyIndex = -1;
		owner.refreshCityCountyState();
		dialog.cancel();
	}
}
