/*
 * Handles the reply to a coupon SMS request on PaymentCouponActivity. A success with no checkout
 * error passes the coupon SMS send result map to PaymentCouponActivity.handleCouponCheckResult;
 * any error shows a toast.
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
final class CouponSmsResultCallback implements Handler.Callback {
	final PaymentCouponActivity activity;

	CouponSmsResultCallback(PaymentCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Once the activity has finished, nothing is done, and the progress is not ended either.
		if (activity.isFinished()) {
			return false;
		}
		if (msg.obj != null) {

			ResultVO resultVo = (ResultVO) msg.obj;
			if ("0".equals(resultVo.getRtn_code())) {
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) resultVo.getData();

				ShoppingCheckoutResult checkoutError = checkout.getCheckoutError();
				// A checkout error here only shows a toast; progress ends below, as it does for
				// every other case.
				if (checkoutError != null && checkoutError.getMsg() != null) {
					UiUtils.showToastMessage(checkoutError.getMsg());

				} else {
					Map<String, String> couponSmsSendResult = checkout
							.getCouponSmsSendResult();
					PaymentCouponActivity.handleCouponCheckResult(activity, couponSmsSendResult);
				}
			} else {
				UiUtils.showToastMessage("操作失败");
			}
		}
		activity.cancelProgress();
		return false;
	}
}
