/*
 * Loads the user's balance into PaymentBanlanceActivity and prefills the amount to pay. A "0"
 * reply yields a MyyhdSessionUserVo amount, which is stored and shown in balanceTv. The smaller of
 * that balance and cashAmountNeedToPay becomes both usableAmount and initialAmount and is written
 * into amountEdit.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.bank.MyyhdSessionUserVo;
import com.mivilor.main.app.pay.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BalanceQueryHandler implements Handler.Callback {

	final PaymentBanlanceActivity activity;

	BalanceQueryHandler(PaymentBanlanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		// Progress is cancelled before the finished and null checks, so the indicator is dismissed
		// even when the reply is dropped.
		activity.cancelProgress();
		if (activity.isFinished() || msg.obj == null)
			return false;
		ResultVO vo = (ResultVO) msg.obj;
		if ("0".equals(vo.getRtn_code())) {
			MyyhdServiceResult result = (MyyhdServiceResult) vo
					.getData();
			activity.useableCashAmount = ((MyyhdSessionUserVo) result
					.getResult()).getAmount();
			activity.balanceTv.setText((new StringBuilder("\uFFE5")).append(activity.useableCashAmount).toString());
			// pay at most the limit, otherwise the whole balance
			activity.usableAmount = activity.useableCashAmount.compareTo(activity.cashAmountNeedToPay) > 0 ? activity.cashAmountNeedToPay
					: activity.useableCashAmount;
			// Example: a balance of 50 with 30 due gives 30, and a balance of 20 gives 20. Equal
			// values are not greater, so they take the balance branch.
			activity.initialAmount = activity.usableAmount;
			activity.amountEdit.setText((new StringBuilder()).append(activity.initialAmount).toString());
		}
		return false;
	}
}
