/*
 * Handles the reply to joining a promotion. A "0" code refreshes common data and turns the pressed
 * button into a greyed, disabled "joined" label. Any other reply sets the label back to "join now"
 * and shows a failure toast.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

final class JoinPromotionHandler implements Handler.Callback {

	final CartPromotionFragment promotionFragment;
	final View view;

	JoinPromotionHandler(CartPromotionFragment promotionFragment, View view) {
		this.promotionFragment = promotionFragment;
		this.view = view;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		// view must be a Button, because both branches cast it to one.
		if (msg.obj != null) {
			ResultVO result = (ResultVO) msg.obj;
			if (result != null && "0".equals(result.getRtn_code())) {
				AppUtils.prefetchCommonData();
				((Button) view).setText("已参加");
				((Button) view).setTextColor(promotionFragment.getResources().getColor(R.color.cart_gray_devider));
				// Disabling the button and making it unclickable stops a second join request from
				// it.
				view.setEnabled(false);
				view.setClickable(false);
			} else {
				((Button) view).setText("立即参加");
				UiUtils.showToast("活动参加失败");
			}
		}
		// Whatever the outcome, progress is cancelled and the host activity is finished.
		promotionFragment.cancelProgress();
		promotionFragment.getActivity().finish();
		return false;
	}

}
