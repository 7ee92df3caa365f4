/*
 * Counts down 60 seconds, ticking once a second, and shows the remaining time on the captcha
 * activity's re-request button. When the countdown ends, it restores the plain label and enables
 * the button again.
 */
package com.mivilor.main.app.mystore.config;

import android.os.CountDownTimer;

final class CaptchaCountDownTimer extends CountDownTimer {
    final PhoneBindInputCaptchaActivity activity;

	public CaptchaCountDownTimer(PhoneBindInputCaptchaActivity activity) {
         super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
         activity.regetButton.setText("重新获取");
         activity.regetButton.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    	// Integer division truncates the seconds, so 59400 ms left shows as 59S.
    	activity.regetButton.setText("重新获取\n" + millisUntilFinished / 1000 + "S");

    }
}
