package com.mivilor.main.app.web.yipintang;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.web.AppResources;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * The reply of the text check: with no forbidden word the pictures are uploaded (and the comment
 * posted after them), else the words found are shown and nothing is posted.
 */
final class RefreshRunnable implements Handler.Callback {
    private final YiPinTangShareOrderActivity activity;
    private final String comment;

    RefreshRunnable(YiPinTangShareOrderActivity activity, String comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (activity.isFinished()) {
            return false;
        }
        ResultVO<List<String>> result = (ResultVO<List<String>>) msg.obj;
        if (result == null || !result.isOK()) {
            activity.cancelProgress();
            UiUtils.showToastResId(AppResources.StringRes.yipintang_comment_failded);
        } else if (result.getData() != null && !result.getData().isEmpty()) {
            activity.cancelProgress();
            UiUtils.showToastMessage("内容含有敏感词：" + result.getData().get(0));
        } else if (comment.equals(activity.commentEdit.getText().toString())) {
            new YiPinTangShareOrderActivity.PicProcessThread(activity, activity.handler, activity.selectedImages).start();
        } else {
            activity.cancelProgress();
        }
        return false;
    }
}
