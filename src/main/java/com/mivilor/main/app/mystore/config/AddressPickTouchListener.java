/*
 * Opens a region picker when a view in the address form is first pressed, and waits for the
 * picker's result. On ACTION_DOWN it picks one of two pickers. The three-wheel
 * province/city/county picker starts either at the receiver's ids or at 1 for each level. The
 * county-only picker starts at the receiver's city and county. The choice depends on the
 * activity's addressMode and on the "from" extra of the intent that launched the activity.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

final class AddressPickTouchListener implements View.OnTouchListener {
    final AddAddressActivity activity;

    AddressPickTouchListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the press reacts, so one tap opens one picker. Returning true consumes every event
        // either way.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Intent intent = new Intent(this.activity, WheelViewCityActivity.class);
            // Mode 3 opens the full picker at the stored receiver's province, city and county,
            // with request code 1.
            if (this.activity.addressMode == 3) {
                intent.putExtra("province_id", this.activity.receiver.getProvinceId());
                intent.putExtra("city_id", this.activity.receiver.getCityId());
                intent.putExtra("county_id", this.activity.receiver.getCountyId());
                this.activity.startActivityForResult(intent, 1);
            } else if (this.activity.addressMode == 4) {
                // Mode 4 and the "from" branch below both open the county-only picker with request
                // code 257, so the activity's result handling must accept codes 1 and 257.
                Intent intent2 = new Intent(this.activity, WheelViewCountyOnlyActivity.class);
                intent2.putExtra("city_id", this.activity.receiver.getCityId());
                intent2.putExtra("county_id", this.activity.receiver.getCountyId());
                this.activity.startActivityForResult(intent2, 257);
            } else if ("yhd://order_address_choose".equals(this.activity.getIntent().getStringExtra("from"))) {
                Intent intent3 = new Intent(this.activity, WheelViewCountyOnlyActivity.class);
                intent3.putExtra("city_id", this.activity.receiver.getCityId());
                intent3.putExtra("county_id", this.activity.receiver.getCountyId());
                this.activity.startActivityForResult(intent3, 257);
            } else {
                // In any other case every level is seeded with 1L.
                intent.putExtra("province_id", 1L);
                intent.putExtra("city_id", 1L);
                intent.putExtra("county_id", 1L);
                this.activity.startActivityForResult(intent, 1);
            }
        }
        return true;
    }
}
