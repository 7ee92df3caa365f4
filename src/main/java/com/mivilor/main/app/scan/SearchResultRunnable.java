/*
 * Uploads the activity's captured image and acts on the outcome. It calls uploadFile on imagePath,
 * then, only if the activity's uploading flag is still true, opens a search screen keyed by
 * productName or posts message 3 to cameraHandler, and finally stops the decode thread. If the
 * flag is false when the upload returns, nothing else runs, not even stopDecodeThread.
 */
package com.mivilor.main.app.scan;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;

final class SearchResultRunnable implements Runnable {
    final CaptureActivity activity;

    SearchResultRunnable(CaptureActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // Gives the running thread a message queue, which the toast below needs; prepare throws if
        // the thread already has a looper.
        Looper.prepare();
        boolean result = activity.uploadFile(activity.imagePath);
        Logger.info("------------->>搜着了~~~~~~~~");
        if (activity.uploading) {
            if (result) {
                // A successful upload with a null or empty productName ends like a failed one, but
                // without the toast.
                if (activity.productName != null && !activity.productName.equals("")) {
                    Logger.info("------------->>search~~~~~~~~");
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("keyword", activity.productName);
                    Intent intent = AppContext.getUrlIntent("yhd://search", "grouponhome", param);
                    activity.startActivity(intent);
                } else {
                    Logger.info("------------->>search nothing~~~~~~~~");
                    Message message = activity.cameraHandler.obtainMessage();
                    message.what = 3;
                    activity.cameraHandler.sendMessage(message);
                }
            } else {
                Logger.info("------------->>search nothing~~~~~~~~");
                // This toast and message 3 both reach the user, so a failed upload shows two
                // messages.
                UiHelper.showToast("搜索无结果,显示热销商品");
                Message message = activity.cameraHandler.obtainMessage();
                message.what = 3;
                activity.cameraHandler.sendMessage(message);
            }
            activity.stopDecodeThread();
        }
    }
}
