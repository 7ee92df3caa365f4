/*
 * Passes each wheel change to the activity's onHourChanged together with the autoUpdate flag, and
 * logs every call.
 */
package com.mivilor.main.mystore.config;

import android.util.Log;

import com.mivilor.main.view.wheel.OnWheelChangedListener;
import com.mivilor.main.view.wheel.WheelView;

final class WheelChangeListener
        implements OnWheelChangedListener
{

    /**
     * The flag is not final, so whatever it holds when a change arrives is the value passed on.
     */
    boolean autoUpdate;
    final SettingActivity activity;

    WheelChangeListener(SettingActivity settingActivity, boolean autoUpdateFlag)
    {
        super();
        activity = settingActivity;
        autoUpdate = autoUpdateFlag;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue)
    {
        Log.i("Wheel", "ChangedListener.onChanged called");
        // Only the new index newValue is forwarded; the old index oldValue is dropped.
        activity.onHourChanged(newValue, autoUpdate);
    }
}
