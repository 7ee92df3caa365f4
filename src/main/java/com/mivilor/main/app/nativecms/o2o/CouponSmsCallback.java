/*
 * Handles the reply to the coupon SMS send request. On a success code it either toasts the
 * checkout error or passes on the send result map; any other code gives a failure toast. Progress
 * is hidden unless the activity has finished.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;

/**
 * 券码短信发送回调
 * 
 */
final class CouponSmsCallback implements Handler.Callback {

	final O2OPaymentCouponActivity activity;

	CouponSmsCallback(O2OPaymentCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message m) {
		if (activity.isFinished()) {
			return false;
		}
		// A null message object skips all handling and only hides the progress.
		if (m.obj != null) {
			ResultVO<ShoppingCheckoutDTO> smsSend = (ResultVO<ShoppingCheckoutDTO>) m.obj;
			// Only the exact rtn_code "0" counts as success; any other code, including null, shows
			// the failure toast.
			if ("0".equals(smsSend.getRtn_code())) {
				ShoppingCheckoutDTO checkout = smsSend.getData();
				ShoppingCheckoutResult tmpcheckout = checkout.getCheckoutError();
				// An error message is shown as a toast; otherwise the send result map is passed to
				// handleSendSmsResult.
				if (tmpcheckout != null && tmpcheckout.getMsg() != null) {
					UiUtils.showToastMessage(tmpcheckout.getMsg());
				} else {
					Map<String, String> tmpMap = checkout.getCouponSmsSendResult();
					O2OPaymentCouponActivity.handleSendSmsResult(activity, tmpMap);
				}
			} else {
				UiUtils.showToastMessage("操作失败");
			}
		}
		activity.cancelProgress();
		return false;
	}
}
