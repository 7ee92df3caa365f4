package com.mivilor.ishare;

/**
 * Stops sending the user's tones when the sending time (60 s) is over.
 */
final class StopPlaybackTask implements Runnable
{
    StopPlaybackTask(IshareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.stopPlayback();
    }

    final IshareActivity activity;
}
