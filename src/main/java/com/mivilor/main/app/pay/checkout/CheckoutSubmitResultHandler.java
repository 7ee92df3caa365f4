/*
 * Handles the reply to submitting the entered validation code. With rtn_code "0" and a checkout
 * error message, the error is shown, and errors with code 003006710008 are counted in sendCount.
 * Without such an error, the validate state is reset and the DTO goes back to the caller under
 * result code 210 before finishing. Other codes show a failure toast, and progress is cancelled
 * unless the activity has finished.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutSubmitResultHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	CheckoutSubmitResultHandler(MobileValidateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.isFinished())
			return false;
		// The one-pass loop lets the error and success paths break straight to the shared
		// cancelProgress call.
		do {
			if (msg.obj != null) {
				ResultVO vo = (ResultVO) msg.obj;
				if ("0".equals(vo.getRtn_code())) {
					ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) vo
							.getData();
					ShoppingCheckoutResult errVO = dto.getCheckoutError();
					if (errVO != null) {
						if (errVO.getMsg() != null) {
							if ("003006710008".equals(errVO.getCode())) {
								// sendCount only ever rises here, so errors with other codes keep
								// the count. Example: two mismatches leave it at 2 and show the
								// server text, and the third shows the fixed retry message.
								activity.sendCount++;
							}
							// after the third failure the submit button stays disabled
							if (activity.sendCount == 3) {
								activity.submitButton.setEnabled(false);
								activity.errorMessageView.setText("验证码错误三次，请重新获取验证码");
							} else {
								activity.errorMessageView.setText(errVO.getMsg());
							}
							activity.errorMessageView.setVisibility(View.VISIBLE);
							break;
						}
					}
					// Validate state is reset only on the success path, before the result is
					// handed back.
					activity.resetValidateState();
					Intent intent = new Intent();
					// For returnFlag "o2oCheckout" the DTO travels as a Gson JSON string. Other
					// callers get the object itself plus the typed code under validCodeAccount.
					if ("o2oCheckout".equals(activity.returnFlag)) {
						intent.putExtra("savePayment",
								DataHelper.gson.toJson(dto));
					} else {
						intent.putExtra("savePayment", dto);
						intent.putExtra("validCodeAccount",
								activity.validateCodeView.getText().toString());
					}
					activity.setResult(210, intent);
					activity.finish();
					break;
				}
				UiUtils.showToastMessage("操作失败");
			}
		} while (false);
		activity.cancelProgress();
		return false;
	}
}
