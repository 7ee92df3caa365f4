package com.mivilor.main.mystore;

import android.widget.CompoundButton;

/** Whether the password is kept after the login follows the check box. */
final class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UserLand activity;

    RememberCheckListener(UserLand activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.rememberLogin = isChecked;
    }
}
