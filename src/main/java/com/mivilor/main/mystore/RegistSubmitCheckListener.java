package com.mivilor.main.mystore;

import android.widget.CompoundButton;

import com.mivilor.main.R;

/**
 * The phone registration button can be pressed only while the agreement is accepted, the number
 * has 11 digits and no resend countdown runs.
 */
final class RegistSubmitCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UserRegist activity;

    RegistSubmitCheckListener(UserRegist activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        refresh(activity);
    }

    static void refresh(UserRegist activity) {
        boolean enabled = activity.phoneEdit.getText().toString().length() == 11 && activity.countdown == 0
                && activity.mobAgreementCheck.isChecked();
        activity.phoneSubmitButton.setEnabled(enabled);
        activity.phoneSubmitButton.setClickable(enabled);
        activity.phoneSubmitButton.setTextColor(activity.getResources().getColor(
                enabled ? R.color.white : R.color.groupon_gray_disable_color));
    }
}
