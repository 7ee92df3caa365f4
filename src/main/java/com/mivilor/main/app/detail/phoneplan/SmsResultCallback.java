/*
 * Handles the response of sendSms in both modes, as chosen by isValidate. In send mode, a success
 * marks codeSent, starts a fresh countdown and focuses the code field. In validate mode, a success
 * requests the bind status; any failure shows rtn_ext or a default toast.
 */
package com.mivilor.main.app.detail.phoneplan;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 发送验证码/验证结果回调
 */
final class SmsResultCallback implements Handler.Callback {
	final MealValidateActivity activity;
	final boolean isValidate;

	SmsResultCallback(MealValidateActivity activity, boolean isValidate) {
		this.activity = activity;
		this.isValidate = isValidate;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Drops the response without touching any views once the activity reports it is finished.
		if (activity.isFinished()) {
			return false;
		}
		if (msg.obj != null) {
			ResultVO<?> sendSmsResult = (ResultVO<?>) msg.obj;
			if (!isValidate) {
				if ("0".equals(sendSmsResult.getRtn_code())) {
					UiUtils.showToastMessage("发送验证码成功，请注意查收");
					activity.codeSent = true;
					activity.countDownTimer = activity.new CodeCountDownTimer();
					activity.countDownTimer.start();
					activity.sendCodeButton.setEnabled(false);
					activity.passwordEdit.setFocusable(true);
					activity.passwordEdit.setFocusableInTouchMode(true);
					activity.passwordEdit.requestFocus();
				} else {
					activity.codeSent = false;
					// Code "1" always gets the fixed failure text, even when rtn_ext is present.
					if ("1".equals(sendSmsResult.getRtn_code())) {
						UiUtils.showToastMessage("发送验证码失败");
					} else if (sendSmsResult.getRtn_ext() != null) {
						UiUtils.showToastMessage((sendSmsResult.getRtn_ext() + ""));
					} else {
						UiUtils.showToastMessage("发送验证码失败，请稍后重试");
					}
				}

				// Progress is cancelled here for both send outcomes.
				activity.cancelProgress();
			} else {
				if ("0".equals(sendSmsResult.getRtn_code())) {// 验证成功时再去请求套餐办理结果
					// Progress is left showing; the activity's handleMessage cancels it when it
					// handles the result message.
					ProductDetailRequests.loadBindMealStatus(activity.handler, activity.phoneNum,
							activity.planType, activity.planId, activity.monthRent, activity.mobileOperator);
				} else {// 验证失败则结束
					activity.cancelProgress();
					if (sendSmsResult.getRtn_ext() != null) {
						UiUtils.showToastMessage((sendSmsResult.getRtn_ext() + ""));
					} else {
						UiUtils.showToastMessage("验证失败,请稍后重试");
					}
				}
			}
		} else {
			// A response with no body only hides the progress dialog; no toast is shown.
			activity.cancelProgress();
		}
		return false;
	}
}
