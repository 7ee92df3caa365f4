/*
 * Hides waveView when it reports STATE_IDLE while currentMode is 2, the mode
 * CarouselSelectionListener sets. Any other state or mode leaves the wave's visibility unchanged.
 */
package com.mivilor.main.app.ishare;

import android.view.View;

import com.mivilor.main.app.ishare.view.SiriWaveView;

final class WaveStateListener
    implements SiriWaveView.OnStateChangeListener
{

    final IshareActivity activity;

    WaveStateListener(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(int i)
    {
        if (i == SiriWaveView.STATE_IDLE && activity.currentMode == 2)
            activity.waveView.setVisibility(View.GONE);
    }
}
