/*
 * Turns message codes into toasts for the capture activity; codes 1 and 2 also set whether a crop
 * is pending, while other codes leave it unchanged.
 */
package com.mivilor.main.app.scan;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.util.UiHelper;

final class CaptureImageHandler extends Handler {
    final CaptureActivity activity;

    CaptureImageHandler(CaptureActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.pendingCrop = true;
                // The null check keeps contains from throwing when manufacturer is unset; a
                // matching maker gets a toast saying preview is unsupported.
                if (activity.manufacturer != null && activity.manufacturer.contains("Meizu")) {
                    UiHelper.showToast("不支持Meizu预览,点击使用进行图片剪切");
                } else {
                    UiHelper.showToast("图片拍摄完成,点击使用");
                }
                break;
            case 2:
                activity.pendingCrop = false;
                UiHelper.showToast("图片写入失败,可能SD卡空间不足");
                break;
            // Code 3 is what SearchResultRunnable posts when a search yields nothing; it leaves
            // pendingCrop untouched.
            case 3:
                UiHelper.showToast("抱歉，没有搜到任何结果");
                break;

        }
    }
}
