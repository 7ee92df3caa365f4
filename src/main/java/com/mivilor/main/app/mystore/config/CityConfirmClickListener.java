/*
 * Returns the region chosen in the three-wheel picker. On click it reads the current item of the
 * province, city and county wheels and puts their ids and names, plus the county postcode, into a
 * result intent. It then records a stats event with the province id and finishes with RESULT_OK.
 */
package com.mivilor.main.app.mystore.config;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.core.vo.address.MyyhdProvinceVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;

final class CityConfirmClickListener implements View.OnClickListener {
    final WheelViewCityActivity activity;

    CityConfirmClickListener(WheelViewCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The static initialLoad flag is cleared while any wheel scrolls and set again when a
        // scroll ends or a list loads. A click made while it is false is ignored, so indexes are
        // never read mid-change.
        if (WheelViewCityActivity.initialLoad) {
            Intent intent = new Intent();
            // Each wheel's current index is used to index its own list, so provinces, cities and
            // counties must stay in step with what the wheels show.
            intent.putExtra("province_id", ((MyyhdProvinceVo) this.activity.provinces.get(this.activity.provinceWheel.getCurrentItem())).getId());
            intent.putExtra("province_name", ((MyyhdProvinceVo) this.activity.provinces.get(this.activity.provinceWheel.getCurrentItem())).getProvinceName());
            intent.putExtra("city_id", ((MyyhdCityVo) this.activity.cities.get(this.activity.cityWheel.getCurrentItem())).getId());
            intent.putExtra("city_name", ((MyyhdCityVo) this.activity.cities.get(this.activity.cityWheel.getCurrentItem())).getCityName());
            intent.putExtra("county_id", ((MyyhdCountyVo) this.activity.counties.get(this.activity.countyWheel.getCurrentItem())).getId());
            intent.putExtra("county_name", ((MyyhdCountyVo) this.activity.counties.get(this.activity.countyWheel.getCurrentItem())).getCountyName());
            intent.putExtra("postCode", ((MyyhdCountyVo) this.activity.counties.get(this.activity.countyWheel.getCurrentItem())).getPostCode());
            this.activity.setResult(Activity.RESULT_OK, intent);
            StatsTracker.recordNotifyAction(String.valueOf(((MyyhdProvinceVo) this.activity.provinces.get(this.activity.provinceWheel.getCurrentItem())).getId()));
            this.activity.finish();
        }
    }
}
