package com.mivilor.main.mystore.receiver;

import com.mivilor.main.AppConstants;
import com.mivilor.main.R;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.ProvinceUtil;

import java.util.List;

/**
 * Same as insert: geocode the address, then send the update with coordinate lists.
 */
final class UpdateReceiverRunnable implements Runnable
{
	final MallUserEditReceiver owner;
	final List lats;
	final List lngs;
	
	UpdateReceiverRunnable(MallUserEditReceiver mallusereceiver, List list, List list1)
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
		s = (new StringBuilder(String.valueOf(owner.goodReceiver.getCountryName()))).append(owner.goodReceiver.getProvinceName()).append(owner.goodReceiver.getCityName()).append(owner.goodReceiver.getAddress1()).toString();
		as = ProvinceUtil.getLatLng(s);
		// Needs two parts; a parse failure leaves the lists unchanged.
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
		NetRequestTask netrequesttask = new NetRequestTask("updateGoodReceiverByToken", owner.handler, R.id.address_updategoodreceiverbytoken, false, new UpdateResultToken(this).getType());
		// Falls back to 0.0, 0.0 so the request always carries one coordinate pair.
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
