/*
 * Handles a tap in the address list: the tapped receiver becomes the activity's selected receiver,
 * progress is shown, the row is logged 1-based (row 0 is sent as "1"), and a province lookup for
 * that receiver's province, city, county and first address line starts with the activity's handler
 * and code 1003.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.api.O2OApi;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final O2OAddressActivity activity;

    AddressItemClickListener(O2OAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes receiverList directly, so the list's rows must follow that list's
        // order.
        activity.selectedReceiver = ((MyyhdGoodReceiverVo)activity.receiverList.get(position));
        activity.showProgress();
        CmsStatistics.trackAddressSelect(String.valueOf(position + 1));
        O2OApi.fetchThunderProvinceInfo(activity.handler, 1003, activity.selectedReceiver.getProvinceName(),
                activity.selectedReceiver.getCityName(), activity.selectedReceiver.getCountyName(), activity.selectedReceiver.getAddress1());
    }
}
