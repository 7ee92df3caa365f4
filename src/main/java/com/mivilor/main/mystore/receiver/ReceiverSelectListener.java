/*
 * Records the tapped receiver as selectedReceiver. When the list came from the groupon flow, it
 * returns that receiver only if its province matches the session province, otherwise it shows a
 * toast and stays. From any other flow the click only records the selection.
 */
package com.mivilor.main.mystore.receiver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.AppConstants;
import com.mivilor.main.R;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

final class ReceiverSelectListener implements android.view.View.OnClickListener
{
	final ReceiverAdapter owner;
	final int position;
	ReceiverSelectListener(ReceiverAdapter receiverAdapter, int i)
	{
		super();
		owner = receiverAdapter;
		position = i;
	}

	@Override
	public final void onClick(View view)
	{
		owner.owner.selectedReceiver = (GoodReceiverVO)owner.owner.receiverList.get(position);
		
		if(owner.owner.fromType == R.id.set_goodreceiver_from_groupon)
			if(owner.owner.selectedReceiver.getProvinceId().longValue() != AppConstants.UserSession.provinceId)
			{
				owner.owner.showToast("送货地址与当前地区不统一，\n请重新选择！");
			} else
			{
				// The receiver goes back with RESULT_OK under the same extra key the edit link
				// uses, and the list closes.
				Intent intent = new Intent();
				intent.putExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO", owner.owner.selectedReceiver);
				owner.owner.setResult(Activity.RESULT_OK, intent);
				owner.owner.finish();
			}
	}
}
