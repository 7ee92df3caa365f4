/*
 * When run, passes the sample array to waveView.updateAmplitudes. The array is kept as the same
 * reference that was passed to the constructor.
 */
package com.mivilor.main.app.ishare;

final class WaveSamplesTask
    implements Runnable
{

    final IshareActivity activity;
    final int samples[];

    WaveSamplesTask(IshareActivity activity, int ai[])
    {
        super();
        this.activity = activity;
        samples = ai;
    }

    @Override
    public final void run()
    {
        activity.waveView.updateAmplitudes(samples);
    }
}
