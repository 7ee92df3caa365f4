package com.mivilor.share;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

final class ShareConfirmListener implements PositiveCallback {
    final TencentWeiboShareActivity activity;

    ShareConfirmListener(TencentWeiboShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog,
                                        int which) {
        // The checkbox state is stored on the activity before posting.
        activity.syncEnabled = activity.syncCheckBox.isChecked();
        PlaybackStopTask shareHelper = PlaybackStopTask
                .getShareHelper(this.activity, this.activity.handler);
        String str = activity.contentInput.getText().toString();
        // A checked sync box sends "0" and an unchecked one sends "1". Keep this mapping when
        // changing the flag.
        shareHelper.postWeibo(str, activity.syncEnabled ? "0" : "1");
    }
}
