package com.mivilor.ishare;

/**
 * Stops listening for a friend's tones when no one was recognised in time (60 s).
 */
final class DefaultTouchHandler implements Runnable
{
    DefaultTouchHandler(IshareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.stopRecognition();
    }

    final IshareActivity activity;
}
