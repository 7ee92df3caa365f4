/*
 * Handles the reply to fetching a validation code. Success needs rtn_code "0", non-null data and a
 * MyServiceResult whose getResult is true, and it shows nothing. Failures show a fixed toast for
 * three known codes or the server's rtn_msg otherwise, and a null msg.obj shows its own toast.
 * Progress is cancelled unless the activity has finished.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.MyServiceResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Returning false from handleMessage lets the Handler's own handling run as well.
 */
final class ValidCodeFetchResultHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	ValidCodeFetchResultHandler(MobileValidateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.isFinished())
			return false;
		if (msg.obj != null) {
			ResultVO vo = (ResultVO) msg.obj;
			// The || chain stops at the first true test, so the data is cast only once the code is
			// "0" and the data is non-null.
			if (vo == null || !"0".equals(vo.getRtn_code())
					|| vo.getData() == null || !((MyServiceResult) vo.getData()).getResult()) {
				if (vo != null && "000000000006".equals(vo.getRtn_code()))
					UiUtils.showToastMessage("网络异常，请稍后再试");
				else if ("011004000002".equals(vo.getRtn_code()))
					UiUtils.showToastMessage("手机号码已被绑定");
				else if ("011004000003".equals(vo.getRtn_code()))
					UiUtils.showToastMessage("手机号码格式不正确");
				else
					UiUtils.showToastMessage(vo.getRtn_msg());
			}
		} else {
			UiUtils.showToastMessage("获取验证码接口异常");
		}
		activity.cancelProgress();
		return false;
	}
}
