package com.mivilor.ishare;

/**
 * Reminds the user, 10 s into sending, what the friend has to do while no friend has come.
 */
final class PlaybackTimeoutTask implements Runnable
{
    PlaybackTimeoutTask(IshareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (activity.isPlaying) {
            activity.showToast("请好友打开爱分享，点击赠券并靠近您的手机");
        }
    }

    final IshareActivity activity;
}
