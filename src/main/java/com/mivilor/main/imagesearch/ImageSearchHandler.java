/*
 * Handler that turns image-search status codes into toasts on the activity, and also flips the
 * activity's crop flag. Code 1 sets the flag and picks one of two messages based on the device
 * manufacturer. Code 2 clears it on a write failure. Code 3 reports an empty search, and any other
 * code is ignored.
 */
package com.mivilor.main.imagesearch;

import android.os.Handler;
import android.os.Message;

final class ImageSearchHandler extends Handler {
    final ImageSearchActivity activity;

    ImageSearchHandler(ImageSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The crop flag is set before either toast, so both manufacturer branches leave it
                // true.
                activity.cropPending = true;
                // The null check matters because the manufacturer field is read directly; a null
                // value falls through to the generic message.
                if (activity.manufacturer != null && activity.manufacturer.contains("Meizu")) {
                    activity.showToast("不支持Meizu预览,点击使用进行图片剪切");
                    return;
                } else {
                    activity.showToast("图片拍摄完成,点击使用");
                    return;
                }
            case 2:
                activity.cropPending = false;
                activity.showToast("图片写入失败,可能SD卡空间不足");
                return;
            case 3:
                activity.showToast("搜索无结果,显示热销商品");
                return;
            default:
                return;
        }
    }
}
