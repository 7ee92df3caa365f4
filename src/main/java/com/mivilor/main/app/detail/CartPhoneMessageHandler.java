/*
 * Handles the reply that carries the user's stored phone number. It reads the number from the
 * result, cancels the activity's progress and opens the remind dialog prefilled with it, and
 * CartPhoneCallback receives the dialog's submission.
 */
package com.mivilor.main.app.detail;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class CartPhoneMessageHandler implements Handler.Callback {
	final ProductDetailCartFragment fragment;

	CartPhoneMessageHandler(ProductDetailCartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean handleMessage(Message message) {
		// Once the fragment is detached there is no activity to host the dialog, so nothing is
		// done.
		if (fragment.getActivity() != null) {
			ResultVO<HashMap<String, String>> result = (ResultVO<HashMap<String, String>>) message.obj;
			String phoneStr = "";
			// Only a return code of "0" with data counts as success; any other reply opens the
			// dialog with an empty phone.
			if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
				phoneStr = result.getData().get("cellPhone");
			}
			((MainActivity) fragment.getActivity()).cancelProgress();
			fragment.dialog = RemindDialogs.showRemindDialog(fragment.getActivity(),
					phoneStr, null, new CartPhoneCallback(this));
		}
		return false;
	}
}
