/*
 * Handles the reply to sending a validation code. With rtn_code "0" and data present, it saves
 * activity.mobileNumber under "mystore.PHONENUM" in DataStorage, returns RESULT_OK with result
 * "success" and finishes. Otherwise a non-null code is shown through MyYHDErrorCode.getMsg in the
 * error view. Progress is cancelled only when msg.obj is non-null and the activity has not
 * finished.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.pay.utils.MyYHDErrorCode;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;

final class ValidCodeSendSuccessHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	ValidCodeSendSuccessHandler(MobileValidateActivity activity) {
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
				if ("0".equals(vo.getRtn_code())
						&& vo.getData() != null) {
					// The number is saved before the activity sets its result and finishes.
					DataStorage.put("mystore.PHONENUM", activity.mobileNumber);
					Intent intent = new Intent();
					intent.putExtra("result", "success");
					activity.setResult(Activity.RESULT_OK,intent);
					activity.finish();
				} else if (vo.getRtn_code() != null) {
					errMsg = MyYHDErrorCode.getMsg(vo.getRtn_code());
					activity.errorMessageView.setText(errMsg);
					activity.errorMessageView.setVisibility(View.VISIBLE);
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
