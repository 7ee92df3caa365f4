/*
 * Handles the reply to a coupon SMS send for MobileValidateActivity. A "0" reply shows the
 * checkout error message if there is one, and otherwise passes the coupon SMS send result map to
 * showValidateResult. Any other code shows a failure toast. Progress is cancelled whenever the
 * activity is not finished, including when msg.obj is null.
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

final class CouponSendResultHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	CouponSendResultHandler(MobileValidateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (!activity.isFinished()) {
			if (msg.obj != null) {
				ResultVO vo = (ResultVO) msg.obj;
				if ("0".equals(vo.getRtn_code())) {
					ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) vo
							.getData();
					ShoppingCheckoutResult errVO = dto.getCheckoutError();
					// Both tests must hold, so an error object with a null message still leads to
					// the coupon result.
					if (errVO != null && errVO.getMsg() != null) {
						activity.errorMessageView.setText(errVO.getMsg());
						activity.errorMessageView.setVisibility(View.VISIBLE);
					} else {
						Map<String, String> couponMap = dto
								.getCouponSmsSendResult();
						activity.showValidateResult(couponMap);
					}
				} else {
					UiUtils.showToastMessage("操作失败");
				}
			}
			activity.cancelProgress();
		}
		return false;
	}
}
