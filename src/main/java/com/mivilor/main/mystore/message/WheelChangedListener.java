package com.mivilor.main.mystore.message;

import com.mivilor.main.view.wheel.OnWheelChangedListener;
import com.mivilor.main.view.wheel.WheelView;

/** Passes the hour picked on the start or end wheel to the settings screen. */
final class WheelChangedListener implements OnWheelChangedListener {
    final MessageSettings settings;
    final boolean isStart;

    WheelChangedListener(MessageSettings settings, boolean isStart) {
        this.settings = settings;
        this.isStart = isStart;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        MessageSettings.updateHour(settings, newValue, isStart);
    }
}
