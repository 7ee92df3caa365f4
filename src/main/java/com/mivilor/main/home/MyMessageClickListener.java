/*
 * Set on the home screen's unread-message bar. Each tap opens the message list through the shared
 * openActivity helper, whichever view was tapped.
 */
package com.mivilor.main.home;

import android.view.View;

import com.mivilor.main.mystore.message.MyMessage;
import com.mivilor.util.CommonUtils;

/**
 * The unread-message bar tapped: opens my messages.
 */
final class MyMessageClickListener implements View.OnClickListener {
    final HomeActivity activity;

    MyMessageClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.openActivity(activity, MyMessage.class);
    }
}
