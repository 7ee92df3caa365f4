/*
 * Positive callback for a dialog on UserLand; confirming starts an ACTION_VIEW intent for a fixed
 * web address, which the system gives to whichever app handles such links.
 */
package com.mivilor.main.mystore;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/** Opens WeChat's download page when the user agrees to install it. */
final class WeixinListener implements PositiveCallback {
    final UserLand activity;

    WeixinListener(UserLand activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // The dialog itself is not dismissed here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://weixin.qq.com/")));
    }
}
