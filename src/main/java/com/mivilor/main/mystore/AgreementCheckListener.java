package com.mivilor.main.mystore;

import android.widget.CompoundButton;

/** The e-mail registration can be submitted only while the agreement is accepted. */
final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UserRegist activity;

    AgreementCheckListener(UserRegist activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.submitButton.setEnabled(isChecked);
        activity.submitButton.setClickable(isChecked);
    }
}
