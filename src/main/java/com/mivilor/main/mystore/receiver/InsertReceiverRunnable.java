package com.mivilor.main.mystore.receiver;

import com.mivilor.main.AppConstants;
import com.mivilor.main.R;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.ProvinceUtil;

import java.util.List;

/**
 * Geocodes the receiver address, then sends the insert with coordinate lists.
 */
final class InsertReceiverRunnable implements Runnable
{
	final MallUserEditReceiver owner;
	final List lats;
	final List lngs;
	
	InsertReceiverRunnable(MallUserEditReceiver mallusereceiver, List list, List list1)
	{
		super();
		owner = mallusereceiver;
		lats = list;
		lngs = list1;
	}

	@Override
	public final void run()
	{
		LocationHelper provinceutil = owner.locationUtil;
		String s;
		String as[];
		// Country, province, city and street are joined with no separator to form the geocoding
		// query.
		s = (new StringBuilder(String.valueOf(owner.goodReceiver.getCountryName()))).append(owner.goodReceiver.getProvinceName()).append(owner.goodReceiver.getCityName()).append(owner.goodReceiver.getAddress1()).toString();
		as = ProvinceUtil.getLatLng(s);
		// Both latitude and longitude are required; a bad number only prints the trace and adds
		// nothing.
		if(as != null && as.length > 1)
			try
			{
				lats.add(Double.valueOf(Double.parseDouble(as[0])));
				lngs.add(Double.valueOf(Double.parseDouble(as[1])));
			}
			catch(Exception exception1)
			{
				exception1.printStackTrace();
			}
		NetRequestTask netrequesttask = new NetRequestTask("insertGoodReceiverByToken", owner.handler, R.id.address_insertgoodreceiverbytoken, false, new InsertResultToken(this).getType());
		// With no coordinates found, sends 0.0, 0.0 so the lists are never empty.
		if(lats.size() <= 0)
		{
			lats.add(Double.valueOf(0.0D));
			lngs.add(Double.valueOf(0.0D));
		}
		netrequesttask.execute(new Object[] {
			AppConstants.UserSession.token, owner.goodReceiver, lats, lngs
		});
	}
}
