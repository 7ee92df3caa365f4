/*
 * Turns a tap on a row of the single list into a handler message. The message holds the adapter's
 * current province id and the city id, county id and city name captured when the row was bound.
 * Unlike the expandable-list listener, it sends no tracker event.
 */
package com.mivilor.main.app.province;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

final class ProvinceSingleChildClickListener implements View.OnClickListener {
    final ProvinceSingleAdapter adapter;
    final long cityId;
    final long countyId;
    final String cityName;

    ProvinceSingleChildClickListener(ProvinceSingleAdapter adapter, long cityId, long countyId, String cityName) {
        this.adapter = adapter;
        this.cityId = cityId;
        this.countyId = countyId;
        this.cityName = cityName;
    }

    @Override
    public void onClick(View view) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        // Read from the adapter at click time, so it is the province of the latest refresh.
        bundle.putLong("provinceId", adapter.selectedProvinceId);
        bundle.putLong("cityId", cityId);
        bundle.putLong("countyId", countyId);
        bundle.putString("cityName", cityName);
        message.setData(bundle);
        // Shares its what value with ProvinceExpandableChildClickListener.
        message.what = 293543289;
        adapter.handler.sendMessage(message);
    }
}
