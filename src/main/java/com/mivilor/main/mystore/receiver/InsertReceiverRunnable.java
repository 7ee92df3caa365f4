/*
 * Geocodes the receiver's address into the shared coordinate lists, then posts an insert request
 * with the session token, receiver and both lists. The result reaches the owner's handler under
 * the insert request id, parsed as an Integer.
 */
package com.mivilor.main.mystore.receiver;

import com.mivilor.main.AppConstants;
import com.mivilor.main.R;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.ProvinceUtil;

import java.util.List;

final class InsertReceiverRunnable implements Runnable
{
	final MallUserEditReceiver owner;
	final List lats;
	final List lngs;
	
	InsertReceiverRunnable(MallUserEditReceiver editReceiver, List latitudes, List longitudes)
	{
		super();
		owner = editReceiver;
		lats = latitudes;
		lngs = longitudes;
	}

	@Override
	public final void run()
	{
		LocationHelper locationHelper = owner.locationUtil;
		String address;
		String latLng[];
		// Country, province, city and first address line are joined with no separator; a null part
		// is appended as the text null.
		address = (new StringBuilder(String.valueOf(owner.goodReceiver.getCountryName()))).append(owner.goodReceiver.getProvinceName()).append(owner.goodReceiver.getCityName()).append(owner.goodReceiver.getAddress1()).toString();
		latLng = ProvinceUtil.getLatLng(address);
		// Only a result with at least two entries is used; a parse failure is printed and leaves
		// both lists as they were.
		if(latLng != null && latLng.length > 1)
			try
			{
				lats.add(Double.valueOf(Double.parseDouble(latLng[0])));
				lngs.add(Double.valueOf(Double.parseDouble(latLng[1])));
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		NetRequestTask requestTask = new NetRequestTask("insertGoodReceiverByToken", owner.handler, R.id.address_insertgoodreceiverbytoken, false, new InsertResultToken(this).getType());
		// When the lists are still empty, a 0.0/0.0 pair is sent so each list holds at least one
		// value.
		if(lats.size() <= 0)
		{
			lats.add(Double.valueOf(0.0D));
			lngs.add(Double.valueOf(0.0D));
		}
		requestTask.execute(new Object[] {
			AppConstants.UserSession.token, owner.goodReceiver, lats, lngs
		});
	}
}
