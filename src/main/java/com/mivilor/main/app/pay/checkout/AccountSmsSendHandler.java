/*
 * Handles the reply to an account SMS send request for MobileValidateActivity. When rtn_code is
 * "0", the data is a ShoppingCheckoutDTO: a checkout error that has a message is shown in the
 * error view, and otherwise the account SMS send result map goes to showSendResult. Any other code
 * shows a failure toast. Progress is cancelled unless the activity has already finished.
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

final class AccountSmsSendHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	AccountSmsSendHandler(MobileValidateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.isFinished())
			return false;
		// The do/while(false) block lets each outcome break out to the single cancelProgress call
		// below.
		do {
			if (msg.obj != null) {
				ResultVO vo = (ResultVO) msg.obj;
				if ("0".equals(vo.getRtn_code())) {
					ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) vo
							.getData();
					ShoppingCheckoutResult errVO = dto.getCheckoutError();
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
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
