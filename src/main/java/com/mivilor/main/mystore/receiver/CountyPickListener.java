/*
 * Applies a county picked from a dialog to the owning editor by id, label and index; which must
 * index owner.countyList.
 */
package com.mivilor.main.mystore.receiver;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceListener;
import com.prinevo.mobile.vo.address.CountyVO;

final class CountyPickListener implements ChoiceListener
{
	final MallUserEditReceiver owner;
	
	CountyPickListener(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}

	@Override
	public final void onChoice(DialogInterface dialog, int which)
	{
		owner.countyId = ((CountyVO)owner.countyList.get(which)).getId();
		owner.countyView.setText(((CountyVO)owner.countyList.get(which)).getCountyName());
		owner.countyIndex = which;
		// Runs after countyIndex is set so the refresh sees the new choice, then the dialog
		// closes.
		owner.refreshCityCountyState();
		dialog.cancel();
	}
}
