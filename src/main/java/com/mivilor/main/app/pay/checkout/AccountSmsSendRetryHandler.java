/*
 * Handles the reply to a retried account SMS send, using the same logic as AccountSmsSendHandler
 * step for step. A "0" reply either shows the checkout error message or passes the account SMS
 * send result to showSendResult. Any other code shows a failure toast, and progress is cancelled
 * unless the activity has finished.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class AccountSmsSendRetryHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	AccountSmsSendRetryHandler(MobileValidateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.isFinished())
			return false;
		// Each branch breaks out of this one-pass loop, so cancelProgress runs exactly once on
		// every path through it.
		do {
			if (msg.obj != null) {
				ResultVO vo = (ResultVO) msg.obj;
				if ("0".equals(vo.getRtn_code())) {
					ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) vo
							.getData();
					ShoppingCheckoutResult errVO = dto.getCheckoutError();
					// An error object whose message is null does not stop the flow; it falls
					// through to the send result.
					if (errVO != null) {
						if (errVO.getMsg() != null) {
							activity.errorMessageView.setText(errVO.getMsg());
							activity.errorMessageView.setVisibility(View.VISIBLE);
							break;
						}
					}
					Map<String,Object> accountResult = dto.getAccountSmsSendResult();
					activity.showSendResult(accountResult);
					break;
				}
				UiUtils.showToastMessage("操作失败");
			}
		} while (false);
		activity.cancelProgress();
		return false;
	}
}
