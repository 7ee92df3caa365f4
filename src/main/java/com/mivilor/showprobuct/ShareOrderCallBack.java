/*
 * Handles the server reply to a share-order request. On result code 1 it stores the returned share
 * URL, copies the edit box text as the share text and shares to the channel the activity picked. A
 * null reply or any other code shows the same toast instead. The progress indicator is cancelled
 * on every path, after that branch runs.
 */
package com.mivilor.showprobuct;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.favorite.SharemyOrderResult;

final class ShareOrderCallBack
        extends ResponseCallBack {

    final ShowProductMainActivity activity;

    ShareOrderCallBack(ShowProductMainActivity activity) {
        this.activity = activity;
    }

    public void callBack(Object obj) {
        // The cast expects the network layer to deliver a SharemyOrderResult or null.
        SharemyOrderResult shareResult = (SharemyOrderResult) obj;
        DebugLog.verbose("ShowProductMainActivity", (new StringBuilder("mShareOrderResultCallBack---shareResult = ")).append(shareResult).toString());
        if (shareResult != null) {
            DebugLog.verbose("ShowProductMainActivity", (new StringBuilder("mShareOrderResultCallBack---shareResult.getResultCode() = ")).append(shareResult.getResultCode()).toString());
            if (1 == shareResult.getResultCode()) {
                activity.targetUrl = shareResult.getShareurl();
                // The text is read when the reply arrives, so edits made while the request was
                // pending are included.
                activity.shareString = activity.shareContentEdit.getText().toString();
                DebugLog.verbose("ShowProductMainActivity", (new StringBuilder("mShareOrderResultCallBack---targetUrl = ")).append(activity.targetUrl).toString());
                DebugLog.verbose("ShowProductMainActivity", (new StringBuilder("mShareOrderResultCallBack---tempShareString = ")).append(activity.tempShareString).toString());
                ShowProductMainActivity.shareToChannel(activity, activity.shareChannelId);
            } else {
                activity.showToast("\u7F51\u7EDC\u5F02\u5E38, \u8BF7\u68C0\u67E5\u7F51\u7EDC");
            }
        } else {
            activity.showToast("\u7F51\u7EDC\u5F02\u5E38, \u8BF7\u68C0\u67E5\u7F51\u7EDC");
        }
        activity.cancelProgress();
    }
}
