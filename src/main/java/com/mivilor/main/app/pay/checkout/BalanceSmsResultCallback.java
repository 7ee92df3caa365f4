/*
 * Handles the reply to a balance-payment SMS request on PaymentBanlanceActivity. A success with no
 * checkout error passes the account SMS send result map to
 * PaymentBanlanceActivity.handleSendAccountSmsResult; otherwise a toast is shown.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * 获取短信成功返回的回调
 *
 */
final class BalanceSmsResultCallback implements Handler.Callback {
	final PaymentBanlanceActivity activity;

	BalanceSmsResultCallback(PaymentBanlanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// A reply for a finished activity is ignored, and its progress is left as it is.
		if (activity.isFinished()) {
			return false;
		}
		if (msg.obj != null) {

			ResultVO resultVo = (ResultVO) msg.obj;
			if ("0".equals(resultVo.getRtn_code())) {
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) resultVo.getData();

				// A checkout error with a message takes precedence over the SMS result: that
				// message is shown and the handler is not called.
				ShoppingCheckoutResult checkoutError = checkout.getCheckoutError();
				if (checkoutError != null && checkoutError.getMsg() != null) {
					UiUtils.showToastMessage(checkoutError.getMsg());
					activity.cancelProgress();
				} else {
					Map<String, Object> couponSmsSendResult = checkout
							.getAccountSmsSendResult();
					PaymentBanlanceActivity.handleSendAccountSmsResult(activity, couponSmsSendResult);
				}
			} else {
				UiUtils.showToastMessage("操作失败");
			}
		}
		// Progress ends here on every path that gets past the finished check.
		activity.cancelProgress();
		return false;
	}
}
