/*
 * Turns a tap on a county row of the expandable list into a handler message. The message carries
 * the adapter's current province id, plus the city id, county id and city name fixed when the row
 * was bound.
 */
package com.mivilor.main.app.province;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

/**
 * 扩展列表中的子列表的点击监听
 */
final class ProvinceExpandableChildClickListener implements View.OnClickListener {
    final ProvinceExpandableAdapter adapter;
    final long cityId;
    final long countyId;
    final String cityName;

    ProvinceExpandableChildClickListener(ProvinceExpandableAdapter adapter, long cityId, long countyId, String cityName) {
        this.adapter = adapter;
        this.cityId = cityId;
        this.countyId = countyId;
        this.cityName = cityName;
    }

    @Override
    public void onClick(View view) {
        // Records the tap with the home tracker before the message is built.
        HomeTracker.cacheHomeValue6Tag3();
        //处理点击市/县上的逻辑
        Message message = new Message();
        Bundle bundle = new Bundle();
        // Read from the adapter at click time, so it is the province of the latest refresh.
        bundle.putLong("provinceId", adapter.selectedProvinceId);
        bundle.putLong("cityId", cityId);
        bundle.putLong("countyId", countyId);
        bundle.putString("cityName", cityName);
        message.setData(bundle);
        // Uses the same what value as ProvinceSingleChildClickListener.
        message.what = 293543289;
        adapter.handler.sendMessage(message);
    }
}
