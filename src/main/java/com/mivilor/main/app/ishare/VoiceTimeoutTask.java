package com.mivilor.main.app.ishare;

import com.mivilor.main.core.logging.Logger;

/**
 * Runnable that stops voice recognition when it fires.
 */
final class VoiceTimeoutTask
    implements Runnable
{

    final IshareActivity activity;

    VoiceTimeoutTask(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Same calls as the stop branch in CarouselClickListener, in the opposite order:
        // setSendRetryText with true, then stopSoundDetection.
        Logger.debug("1\u5206\u949F\u65F6\u95F4\u5230\uFF01\u505C\u6B62\u8BC6\u522B\u58F0\u97F3");
        activity.setSendRetryText(true);
        activity.stopSoundDetection();
    }
}
