/*
 * Keeps the three region wheels consistent while the user scrolls. When scrolling starts, it
 * clears the static initialLoad flag so confirm clicks are ignored. When scrolling ends, it
 * updates the selected id for the wheel that moved and rebuilds the wheels that depend on it. It
 * then recolors the centered item, refreshes cyclic mode through the activity and sets the flag
 * again.
 */
package com.mivilor.main.app.mystore.config;

import android.graphics.Color;
import android.widget.TextView;

import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.core.vo.address.MyyhdProvinceVo;
import com.mivilor.main.component.view.wheel.OnWheelScrollListener;
import com.mivilor.main.component.view.wheel.WheelView;

final class CityWheelScrollListener implements OnWheelScrollListener {
    final WheelViewCityActivity activity;

    CityWheelScrollListener(WheelViewCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollingStarted(WheelView wheelView) {
        WheelViewCityActivity.initialLoad = false;
    }

    @Override
    public final void onScrollingFinished(WheelView wheelView) {
        if (wheelView == this.activity.provinceWheel) {
            this.activity.provinceId = ((MyyhdProvinceVo) this.activity.provinces.get(wheelView.getCurrentItem())).getId();
            // Clearing counties leaves the county list empty, which is the state
            // CityListResultHandler checks before it requests counties for the first city.
            this.activity.counties.clear();
            Long.valueOf(0L);
            this.activity.initCityWheel();
            // If cities are already present, the first city becomes the selected city and the
            // county wheel is rebuilt for it.
            if (!(this.activity.cities == null || this.activity.cities.size() <= 0)) {
                this.activity.cityId = ((MyyhdCityVo) this.activity.cities.get(0)).getId();
                Long.valueOf(0L);
                this.activity.initCountyWheel();
            }
        } else if (wheelView == this.activity.cityWheel) {
            // A city change only rebuilds the county wheel; the province stays the same.
            this.activity.cityId = ((MyyhdCityVo) this.activity.cities.get(this.activity.cityWheel.getCurrentItem())).getId();
            Long.valueOf(0L);
            this.activity.initCountyWheel();
        } else if (wheelView == this.activity.countyWheel) {
            this.activity.countyId = ((MyyhdCountyVo) this.activity.counties.get(this.activity.countyWheel.getCurrentItem())).getId();
        }
        ((TextView) wheelView.getViewAdapter().getItem(wheelView.getCurrentItem(), null, null)).setTextColor(Color.parseColor("#111111"));
        this.activity.updateCyclic();
        WheelViewCityActivity.initialLoad = true;
    }
}
