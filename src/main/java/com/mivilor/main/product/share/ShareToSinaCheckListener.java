/*
 * When the check box is switched on, records a follow event with PageRouter and asks
 * ShareToSinaActivity to follow the official account; unchecking does nothing.
 */
package com.mivilor.main.product.share;

import android.widget.CompoundButton;

import com.mivilor.net.PageRouter;

final class ShareToSinaCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ShareToSinaActivity activity;

    ShareToSinaCheckListener(ShareToSinaActivity activity) {
        this.activity = activity;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            PageRouter.openSnsFollowClick();
            activity.followOfficialAccount();
        }
    }

}
