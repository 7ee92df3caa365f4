/*
 * Saves the chosen push-time window. It stores both wheels' selected positions as the start and
 * end hours in CoreSettings, then returns a formatted range as during_text with RESULT_OK.
 */
package com.mivilor.main.app.mystore.config;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.log.Logger;

final class TimeConfirmClickListener implements View.OnClickListener {
    final WheelViewTimeActivity activity;

    TimeConfirmClickListener(WheelViewTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selected positions are used directly as hour values.
        int value = this.activity.startWheel.getSelectedItemPosition();
        int value2 = this.activity.endWheel.getSelectedItemPosition();
        CoreSettings.setPushTimeFrom(value);
        CoreSettings.setPushTimeTo(value2);
        // For example, positions 8 and 22 give "8:00-22:00". Single digits are not zero-padded, so
        // 9 gives "9:00".
        String format = String.format("%d:00-%d:00", new Object[]{Integer.valueOf(value), Integer.valueOf(value2)});
        Intent intent = new Intent();
        intent.putExtra("during_text", format);
        Logger.e("时间段：" + format);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
