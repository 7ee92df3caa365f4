/*
 * Handles the server's reply to a comment submission, marking the draft failed (status 3) or done
 * (status 2) and then refreshing the list.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.preference.PreferenceStore;

final class UploadResultCallback implements Handler.Callback {
    final /*synthetic*/ UploadThread uploadThread;

    UploadResultCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override  
    public final boolean handleMessage(Message message) {
        // The reply is ignored once the adapter's context, cast to MainActivity, reports that it
        // is finished.
        if (!((MainActivity)uploadThread.adapter.context).isFinished()) {
            ResultVO temp = (ResultVO)message.obj;
            // A null reply, null data, or data equal to 0 counts as failure; data that is not a
            // Long throws ClassCastException here.
            if (temp == null || temp.getData() == null || "0".equals(((Long)temp.getData()).toString())) {
                uploadThread.item.setStatus(3);
            } else {
                uploadThread.item.setStatus(2);
                uploadThread.adapter.subAdapter.sendEmptyMessage(46);
                PreferenceStore.put("mystore.ORDER_CHANGED", Boolean.valueOf(true));
            }
            uploadThread.adapter.notifyDataSetChanged();
        }
        return false;
    }
}
