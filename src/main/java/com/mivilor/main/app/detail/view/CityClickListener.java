/*
 * Handles a tap on one city by recording that city's id under "city_id" in the contract-phone
 * view's static selection map, then redrawing the city list so it reflects the new choice.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.prinevo.mobile.vo.address.CityVO;

import java.util.List;

final class CityClickListener implements android.view.View.OnClickListener {
    final ChooseContractPhoneView phoneView;
    final CityVO city;
    final List cityList;

    CityClickListener(ChooseContractPhoneView chooseContractPhoneView, CityVO cityVO, List list) {
        phoneView = chooseContractPhoneView;
        city = cityVO;
        cityList = list;
    }

    @Override
    public final void onClick(View view) {
        // The id becomes text by appending it to an empty string; the map is static, so every
        // instance of the view shares this choice.
        ChooseContractPhoneView.selectedParams.put("city_id", (new StringBuilder()).append(city.getId()).append("").toString());
        phoneView.renderCities(phoneView.netAreaListLayout, cityList);
    }
}
