package com.mivilor.scan;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.scan.camera.CameraManager;

import java.util.HashMap;
import java.util.List;

/**
 * The scan screen's picture search, on the main thread: a taken picture (CameraManager's 1) may be
 * used, or could not be written (2); the search found a product name (9, the name first in the
 * list), which opens the search for it, or found nothing (10).
 */
final class MainHandler extends Handler {

    final CaptureActivity activity;

    MainHandler(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case CameraManager.PICTURE_SAVED:
                activity.pendingGo = true;
                activity.showToast("图片拍摄完成,点击使用");
                break;
            case CameraManager.PICTURE_FAILED:
                activity.pendingGo = false;
                activity.showToast("图片写入失败,可能SD卡空间不足");
                break;
            case 9:
                endSearch();
                List<String> names = (List<String>) msg.obj;
                if (names != null && !names.isEmpty() && names.get(0) != null && names.get(0).length() > 0) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("keyword", names.get(0));
                    Intent intent = AppContext.getUrlIntent("yhd://search", "scan", params);
                    activity.startActivity(intent);
                } else {
                    activity.showToast("抱歉，没有搜到任何结果");
                }
                break;
            case 10:
                endSearch();
                activity.showToast("抱歉，没有搜到任何结果");
                break;
            default:
                break;
        }
    }

    private void endSearch() {
        activity.isSearching = false;
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
