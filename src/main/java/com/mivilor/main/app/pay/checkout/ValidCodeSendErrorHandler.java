/*
 * Shows the error from a validation code send in the activity's error view. When rtn_code is not
 * "0" or the data is null, a non-null code is turned into text by MyYHDErrorCode.getMsg. A
 * successful reply leaves the view unchanged. Progress is cancelled only for a non-null msg.obj on
 * an activity that has not finished.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.pay.utils.MyYHDErrorCode;
import com.mivilor.main.core.net.bean.ResultVO;

final class ValidCodeSendErrorHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	ValidCodeSendErrorHandler(MobileValidateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.isFinished())
			return false;
		if (msg.obj != null) {
			ResultVO vo = (ResultVO) msg.obj;
			String errMsg = null;
			if (vo != null) {
				if (!"0".equals(vo.getRtn_code())
						|| vo.getData() == null) {
					// A reply with a null rtn_code and no data shows nothing but still cancels
					// progress.
					if (vo.getRtn_code() != null) {
						errMsg = MyYHDErrorCode.getMsg(vo.getRtn_code());
						activity.errorMessageView.setText(errMsg);
						activity.errorMessageView.setVisibility(View.VISIBLE);
					}
				}
			} else {
				activity.errorMessageView.setText("发送验证码失败，请重新获取！");
				activity.errorMessageView.setVisibility(View.VISIBLE);
			}
			activity.cancelProgress();
		}
		return false;
	}
}
