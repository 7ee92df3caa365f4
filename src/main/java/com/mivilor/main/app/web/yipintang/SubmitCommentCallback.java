/*
 * Runs when the submit request replies, reading the activity's state, so nothing is touched once
 * the screen has finished. The progress indicator is cleared before either branch. On success the
 * caller's callid goes back through setResult before finish(), so the calling page can tell which
 * request was answered.
 */
package com.mivilor.main.app.web.yipintang;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.web.AppResources;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * The reply of submitComment: a posted comment closes the screen and tells the page that asked
 * (its callid), else the failure is shown.
 */
final class SubmitCommentCallback implements Handler.Callback {
    private final YiPinTangShareOrderActivity activity;

    SubmitCommentCallback(YiPinTangShareOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A reply that arrives after the screen closed is dropped rather than acting on its views
        // or result.
        if (activity.isFinished()) {
            return false;
        }
        activity.cancelProgress();
        // A null result, as well as one that is not OK, takes the failure branch.
        ResultVO<Boolean> result = (ResultVO<Boolean>) msg.obj;
        if (result != null && result.isOK()) {
            UiUtils.showToastResId(AppResources.StringRes.yipintang_comment_success);
            Intent data = new Intent();
            data.putExtra("callid", activity.callId);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            UiUtils.showToastResId(AppResources.StringRes.yipintang_comment_failded);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
