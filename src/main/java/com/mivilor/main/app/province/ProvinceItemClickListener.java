/*
 * Handles a tap on a province row: it reports a tracking event chosen by position, reads the
 * tapped label's address parts from the fragment's adapter, and then either asks the fragment to
 * switch address or opens its list helper to pick a city.
 */
package com.mivilor.main.app.province;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.home.R;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.util.AddressDataUtils;
import com.mivilor.main.core.util.LocationUtil;

import java.util.HashMap;

final class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

    final ProvinceSwitchFragment fragment;

    ProvinceItemClickListener(final ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // index is the receiver count capped at 2: with five receivers, positions 0 and 1 report
        // promotion 1 and 2, position 2 reports page 2, and position 5 reports promotion 3 with 3.
        int index = 0;
        if (fragment.receiverList != null) {
            index = fragment.receiverList.size() > 2 ? 2 : fragment.receiverList.size();
        }
        if (position < index) {
            HomeTracker.reportPromotion1(position + 1);
        } else if (position == index) {
            HomeTracker.reportPromotionPage2();
        } else {
            HomeTracker.reportPromotion3(position - index);
        }
        HashMap map = (HashMap) fragment.sectionAdapter.getItem(position);
        String province = (String) map.get("province");
        boolean isApollo = false;
        // The apollo row is resolved through the current location text instead, and its object
        // travels with the change request.
        if (fragment.apolloVo != null && province.equals(fragment.apolloVo.getApolloName())) {
            province = fragment.locationText;
            isApollo = true;
        }
        final Long provinceId = LocationUtil.findIdByName(province, R.array.province_id_map);
        if (provinceId > 0) {
            Long cityId = 1l;
            Long countyId = 1l;
            // A label with city words switches directly; city and county ids default to 1, and the
            // county lookup runs only after a positive city id.
            if (map.size() > 1) {
                fragment.showProgress();
                String city = (String) map.get("city");
                cityId = AddressDataUtils.findCityId(fragment.getActivity(), provinceId, city);
                if (cityId > 0) {
                    String county = (String) map.get("county");
                    countyId = AddressDataUtils.findCountyId(fragment.getActivity(), cityId, county);
                }
                fragment.requestProvinceChange(provinceId, cityId, city, countyId, isApollo ? fragment.apolloVo : null);
            } else if (map.size() == 1) {
                fragment.listHelper.setSourceType(fragment.sourceType);
                fragment.listHelper.setAddressList(ProvinceSwitchFragment.coveredAreas);
                if (ProvinceSwitchFragment.isDirectCity(province)) {
                    fragment.listHelper.show(provinceId, true);
                } else {
                    fragment.listHelper.show(provinceId, false);
                }
            }
        }
    }
}
