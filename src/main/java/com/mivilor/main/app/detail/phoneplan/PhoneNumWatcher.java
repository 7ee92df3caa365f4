/*
 * Enables the send-code button only while the phone input is exactly 11 characters long.
 */
package com.mivilor.main.app.detail.phoneplan;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class PhoneNumWatcher implements TextWatcher {
	final MealValidateActivity activity;

	PhoneNumWatcher(MealValidateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		String phoneNum = editable.toString();
		if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
			activity.sendCodeButton.setEnabled(false);
		} else {
			// Cancelling does not call onFinish, so the button text is reset here and the old
			// countdown cannot overwrite it. codeSent keeps its value.
			if (activity.countDownTimer != null) {
				activity.countDownTimer.cancel();//号码重新输满11位时取消正在进行的倒计时
			}
			activity.sendCodeButton.setText("发送验证码");
			activity.sendCodeButton.setEnabled(true);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start,
			int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence text, int start,
			int before, int count) {
	}
}
