/*
 * Turns numbered messages into toast prompts and writes the capture activity's imageSaved field
 * directly.
 */
package com.mivilor.main.app.scan;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;

final class CaptureHandler extends Handler {

    final CaptureActivity activity;


    CaptureHandler(CaptureActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {

            // Message 1 marks the image as saved; a null deviceModel falls through to the general
            // prompt.
            case 1:
                activity.imageSaved = true;
                if (activity.deviceModel != null && activity.deviceModel.contains("Meizu")) {
                    UiUtils.showToastMessage("不支持Meizu预览,点击使用进行图片剪切");
                } else {
                    UiUtils.showToastMessage("图片拍摄完成,点击使用");
                }
                break;
            case 2:
                // Message 2 clears imageSaved after a failed write.
                activity.imageSaved = false;
                UiUtils.showToastMessage("图片写入失败,可能SD卡空间不足");
                break;
            // Message 3 leaves imageSaved unchanged; any other what value is ignored.
            case 3:
                UiUtils.showToastMessage("抱歉，没有搜到任何结果");
                break;
        }
    }
}
