/*
 * Returns the county at the county wheel's current index as county_id and county_name, with
 * RESULT_OK, then closes the county-only picker.
 */
package com.mivilor.main.app.mystore.config;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.vo.address.MyyhdCountyVo;

final class CountyConfirmClickListener implements View.OnClickListener {
    final WheelViewCountyOnlyActivity activity;

    CountyConfirmClickListener(WheelViewCountyOnlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A click is ignored while the static initialLoad flag is false, which is the case during
        // a scroll, so the index read always matches a settled wheel.
        if (WheelViewCountyOnlyActivity.initialLoad) {
            Intent intent = new Intent();
            intent.putExtra("county_id", ((MyyhdCountyVo) this.activity.counties.get(this.activity.countyWheel.getCurrentItem())).getId());
            intent.putExtra("county_name", ((MyyhdCountyVo) this.activity.counties.get(this.activity.countyWheel.getCurrentItem())).getCountyName());
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }
}
