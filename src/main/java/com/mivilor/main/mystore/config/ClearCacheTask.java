/*
 * Runs off the main thread and deletes the theStore directory under external storage. It then
 * posts a message with what set to 1 to the activity's handler, so the follow-up work happens on
 * the handler's thread.
 */
package com.mivilor.main.mystore.config;

import android.os.Environment;
import android.os.Message;

import com.mivilor.util.CommonUtils;

import java.io.File;

final class ClearCacheTask
        implements Runnable
{

    final ClearCacheConfirmListener clearListener;

    ClearCacheTask(ClearCacheConfirmListener clearcacheconfirmlistener)
    {
        super();
        clearListener = clearcacheconfirmlistener;
    }

    @Override
    public final void run()
    {
        File file = new File(Environment.getExternalStorageDirectory(), "theStore");
        // Both branches send the same message, so the handler is signalled whether or not the
        // directory existed.
        if(file.exists())
        {
            CommonUtils.deleteRecursively(file);
            // The message is obtained from the same handler it is sent to, so its target is
            // already set.
            Message message = clearListener.activity.handler.obtainMessage();
            message.what = 1;
            clearListener.activity.handler.sendMessage(message);
            return;
        } else
        {
            Message message = clearListener.activity.handler.obtainMessage();
            message.what = 1;
            clearListener.activity.handler.sendMessage(message);
            return;
        }
    }
}
