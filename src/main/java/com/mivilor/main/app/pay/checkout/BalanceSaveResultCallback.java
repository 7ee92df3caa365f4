/*
 * Handles the reply to saving the balance payment on PaymentBanlanceActivity. A success with no
 * checkout error returns the ShoppingCheckoutDTO under savePayment with result 210 and closes the
 * page; a checkout error or a nonzero code shows a toast instead.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 保存时返回的回调
 *
 */
final class BalanceSaveResultCallback implements Handler.Callback {
	final PaymentBanlanceActivity activity;

	BalanceSaveResultCallback(PaymentBanlanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Replies that arrive after the activity has finished are dropped before they touch its
		// views.
		if (activity.isFinished()) {
			return false;
		}
		if (msg.obj != null) {

			ResultVO resultVo = (ResultVO) msg.obj;
			// Only rtn_code "0" carries a ShoppingCheckoutDTO; any other code shows a generic
			// failure toast.
			if ("0".equals(resultVo.getRtn_code())) {
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) resultVo.getData();

				ShoppingCheckoutResult checkoutError = checkout.getCheckoutError();
				if (checkoutError != null && checkoutError.getMsg() != null) {
					UiUtils.showToastMessage(checkoutError.getMsg());
					activity.cancelProgress();
				} else {

					Intent data = new Intent();
					data.putExtra("savePayment", checkout);
					activity.setResult(210, data);
					UiUtils.hideKeyboard(activity.amountEdit);
					activity.finish();
				}
			} else {
				UiUtils.showToastMessage("操作失败");
			}
		}
		activity.cancelProgress();
		return false;
	}
}
