/*
 * Confirm handler of the city picker that runs once no wheel is scrolling. It puts the selected
 * province, city and county ids, names and post code into the result intent, tracks the province,
 * and finishes the activity.
 */
package com.mivilor.main.app.mystore.config;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.analytics.MyStoreTracker;

final class WheelConfirmClickListener implements View.OnClickListener {
    final WheelViewCityActivity activity;

    WheelConfirmClickListener(WheelViewCityActivity WheelViewCityActivity) {
        this.activity = WheelViewCityActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Clicks made while a wheel is still scrolling are ignored, so a half-settled
            // selection is never returned.
            if (!activity.isScrolling()) {
                Intent intent = new Intent();
                // Ids are 1-based positions: position 0 gives 1, and position 30 gives 31, which
                // the next step turns into 32, so 31 is never sent.
                Long provinceId=(long) (activity.provinceWheel.getSelectedItemPosition() + 1);
                if(Long.valueOf(31L).equals(provinceId)){
                    provinceId+=1;//如果是31 就变为32
                }
                intent.putExtra("province_id", provinceId);
                intent.putExtra("province_name", activity.provinceNames[activity.provinceWheel.getSelectedItemPosition()]);
                // The city and county wheel positions index directly into cityList and countyList,
                // so those lists must match what the wheels show.
                intent.putExtra("city_id", activity.cityList.get(activity.cityWheel.getSelectedItemPosition()).getId());
                intent.putExtra("city_name", activity.cityList
                        .get(activity.cityWheel.getSelectedItemPosition()).getCityName());
                intent.putExtra("county_id", activity.countyList.get(activity.countyWheel.getSelectedItemPosition()).getId());
                intent.putExtra("county_name", activity.countyList.get(activity.countyWheel.getSelectedItemPosition())
                        .getCountyName());
                intent.putExtra("postCode", activity.countyList.get(activity.countyWheel.getSelectedItemPosition())
                        .getPostCode());
                activity.setResult(Activity.RESULT_OK, intent);
                MyStoreTracker.trackAddressEdit(String.valueOf(provinceId));
                activity.finish();
            }
        } catch (Exception e) {
        }
    }
}
