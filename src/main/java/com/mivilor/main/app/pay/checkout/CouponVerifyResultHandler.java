/*
 * Handles the reply to verifying a coupon SMS code. A "0" reply first checks for a checkout error
 * message, and then reads "code" and "message" from the coupon SMS verify result map. A verify
 * code of "0" returns the DTO with RESULT_OK and finishes the activity; any other verify code
 * shows its message in the error view.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CouponVerifyResultHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	CouponVerifyResultHandler(MobileValidateActivity activity) {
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
					if (errVO != null) {
						if (errVO.getMsg() != null) {
							activity.errorMessageView.setText(errVO.getMsg());
							activity.errorMessageView.setVisibility(View.VISIBLE);
							// The early return skips the cancelProgress call at the end, so
							// progress is cancelled here first.
							activity.cancelProgress();
							return false;
						}
					}
					Map<String,String> couponMap = dto.getCouponSmsVerifyResult();
					String retCode=couponMap.get("code");
					String retMessage=couponMap.get("message");
					// A map without a "code" entry gives null, which takes the else branch and
					// shows the message entry.
					if("0".equals(retCode)){
						Intent intent = new Intent();
						intent.putExtra("savePayment", dto);
						activity.setResult(Activity.RESULT_OK, intent);
						activity.finish();
					}else{
						activity.errorMessageView.setText(retMessage);
						activity.errorMessageView.setVisibility(View.VISIBLE);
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
