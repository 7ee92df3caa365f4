/*
 * Handles a tap on a row of the activity's linked address list. It stores the picked name, logs
 * the click and asks for province data for that address.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.api.O2OApi;
import com.mivilor.main.app.nativecms.o2o.vo.RaybuyAddressListVO;

/**
 * 地址列表项点击监听
 * 
 */
final class AddressItemClickListener2 implements AdapterView.OnItemClickListener {

	final O2OAddressActivity activity;

	AddressItemClickListener2(O2OAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		RaybuyAddressListVO address = (RaybuyAddressListVO) activity.linkedAddressList2.get(pos);
		activity.inputAddress = address.getName();
		CmsStatistics.trackAddressClick(String.valueOf(pos + 1));
		// The lookup text is the district and the address joined with no separator, and the three
		// empty strings fill the other arguments.
		O2OApi.fetchThunderProvinceInfo(activity.handler, 1006, "", "", "", address.getDistrict() + address.getAddress());
	}
}
