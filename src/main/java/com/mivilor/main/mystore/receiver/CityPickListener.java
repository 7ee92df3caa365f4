/*
 * Applies a city picked from a dialog to the owning editor; which indexes owner.cityList, so it
 * must lie within that list's bounds.
 */
package com.mivilor.main.mystore.receiver;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceListener;
import com.prinevo.mobile.vo.address.CityVO;

final class CityPickListener implements ChoiceListener
{
	final MallUserEditReceiver owner;

	CityPickListener(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}

	@Override
	public final void onChoice(DialogInterface dialog, int which)
	{
		owner.cityId = ((CityVO)owner.cityList.get(which)).getId();
		owner.cityView.setText(((CityVO)owner.cityList.get(which)).getCityName());
		owner.countyView.setText("\u5730\u533A");
		// A new city makes the old county invalid, so county index -1 marks no county chosen
		// before refreshCityCountyState runs.
		owner.countyIndex = -1;
		owner.cityIndex = which;
		owner.refreshCityCountyState();
		dialog.cancel();
	}
}
