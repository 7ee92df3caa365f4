/*
 * When run, logs and calls stopRecognizer only. Unlike VoiceTimeoutTask, it leaves sound detection
 * and the retry text as they are.
 */
package com.mivilor.main.app.ishare;

import com.mivilor.main.core.logging.Logger;

final class MusicTimeoutTask
    implements Runnable
{

    final IshareActivity activity;

    MusicTimeoutTask(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        Logger.debug("1\u5206\u949F\u65F6\u95F4\u5230\uFF01\u505C\u6B62\u64AD\u653E\u58F0\u97F3");
        activity.stopRecognizer();
    }
}
