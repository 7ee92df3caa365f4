/*
 * On a successful service reply, opens the address chooser and closes MobileValidateActivity.
 * Success means rtn_code "0" and a MyServiceResult data object whose service result is "SUCCESS".
 * The chooser intent comes from getUrlIntent and gets fixed extras plus values copied from this
 * activity's own intent. Any other reply shows the server's rtn_msg as a toast.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.mivilor.main.app.pay.vo.output.MyServiceResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class AddressChooseHandler implements Handler.Callback {

	final MobileValidateActivity activity;

	AddressChooseHandler(MobileValidateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.isFinished())
			return false;
		if (msg.obj != null) {
			ResultVO vo = (ResultVO) msg.obj;
			// The cast to MyServiceResult runs only after rtn_code equals "0", because && stops at
			// the first false operand.
			if (vo != null && "0".equals(vo.getRtn_code())
					&& "SUCCESS".equals(((MyServiceResult) vo.getData()).getServiceResult())) {
				// pass the original address extras on to the address chooser
				Intent intent = activity.getUrlIntent("yhd://order_address_choose", null, null);
				intent.putExtra("from", "mystore");
				intent.putExtra("isFromCommunityGroupon", false);
				// Missing extras fall back to defaults: firstadd 1, orderId 0 and
				// isCanEdit34Address false. update and receiverInfo become null.
				intent.putExtra("firstadd", activity.getIntent().getIntExtra("firstadd", 1));
				intent.putExtra("update", activity.getIntent().getSerializableExtra("update"));
				intent.putExtra("receiverInfo",
						(Parcelable) activity.getIntent().getParcelableExtra("receiverInfo"));
				intent.putExtra("orderId", activity.getIntent().getLongExtra("orderId", 0L));
				intent.putExtra("isCanEdit34Address",
						activity.getIntent().getBooleanExtra("isCanEdit34Address", false));
				// The chooser is started before this activity is finished, so it is the next
				// screen the user sees.
				activity.startActivity(intent);
				activity.finish();
			} else
				UiUtils.showToastMessage(vo.getRtn_msg());
			activity.cancelProgress();
		}
		activity.cancelProgress();
		return false;
	}
}
