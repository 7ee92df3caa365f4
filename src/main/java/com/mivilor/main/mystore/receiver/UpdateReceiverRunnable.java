/*
 * Mirrors the insert task but calls the update service, so the Integer result reaches the owner's
 * handler under the update request id; the coordinate lists are owned by the caller and filled
 * here.
 */
package com.mivilor.main.mystore.receiver;

import com.mivilor.main.AppConstants;
import com.mivilor.main.R;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.ProvinceUtil;

import java.util.List;

/**
 * Same latLng insert: geocode the address, then send the update with coordinate lists.
 */
final class UpdateReceiverRunnable implements Runnable
{
	final MallUserEditReceiver owner;
	final List lats;
	final List lngs;
	
	UpdateReceiverRunnable(MallUserEditReceiver editReceiver, List latitudes, List longitudes)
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
		// The query joins country, province, city and first address line with no separator, and
		// null parts become the text null.
		address = (new StringBuilder(String.valueOf(owner.goodReceiver.getCountryName()))).append(owner.goodReceiver.getProvinceName()).append(owner.goodReceiver.getCityName()).append(owner.goodReceiver.getAddress1()).toString();
		latLng = ProvinceUtil.getLatLng(address);
		// Coordinates are added only when at least two entries come back and both parse; otherwise
		// the lists are left unchanged.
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
		NetRequestTask requestTask = new NetRequestTask("updateGoodReceiverByToken", owner.handler, R.id.address_updategoodreceiverbytoken, false, new UpdateResultToken(this).getType());
		// Lists still empty at this point get a single 0.0/0.0 pair, so the update never sends
		// empty coordinate lists.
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
