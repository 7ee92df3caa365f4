package com.mivilor.ishare;

/**
 * Hands one batch of sound levels to the wave view, on the UI thread.
 */
final class WaveUpdateTask implements Runnable
{
    WaveUpdateTask(IshareActivity activity, int[] levels)
    {
        this.activity = activity;
        this.levels = levels;
    }

    @Override
    public final void run()
    {
        activity.siriWaveView.update(levels);
    }

    final IshareActivity activity;
    final int[] levels;
}
