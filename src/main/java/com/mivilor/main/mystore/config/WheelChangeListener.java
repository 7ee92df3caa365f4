package com.mivilor.main.mystore.config;

import android.util.Log;

import com.mivilor.main.view.wheel.OnWheelChangedListener;
import com.mivilor.main.view.wheel.WheelView;

/**
 * Passes each new wheel index to the activity with this listener's autoUpdate flag.
 */
final class WheelChangeListener
        implements OnWheelChangedListener
{

    boolean autoUpdate;
    final SettingActivity activity;

    WheelChangeListener(SettingActivity settingactivity, boolean flag)
    {
        super();
        activity = settingactivity;
        autoUpdate = flag;
    }

    @Override
    public final void onChanged(WheelView wheelview, int i, int j)
    {
        Log.i("Wheel", "ChangedListener.onChanged called");
        // Only the new index j is forwarded; the old index i is dropped.
        activity.onHourChanged(j, autoUpdate);
    }
}
