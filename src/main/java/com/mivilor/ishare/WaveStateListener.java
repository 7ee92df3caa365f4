package com.mivilor.ishare;

import android.view.View;

import com.mivilor.main.view.SiriWaveView;

/**
 * Hides the wave once it has stopped, while the "ask for coupons" item is the current one.
 */
final class WaveStateListener implements SiriWaveView.OnStateChange
{
    WaveStateListener(IshareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChange(int oldState, int newState)
    {
        if (newState == SiriWaveView.STOPPED && activity.currentType == activity.TYPE_REQUEST) {
            activity.siriWaveView.setVisibility(View.GONE);
        }
    }

    final IshareActivity activity;
}
