package com.mivilor.main.product;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnReasonVo;

/**
 * A reason picked in the list becomes the chosen reason (its key and its text as userNote).
 */
final class ReasonSelectListener implements AdapterView.OnItemClickListener {

	final ProductReturnReason activity;

	ReasonSelectListener(ProductReturnReason activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyyhdReturnReasonVo reason = ProductReturnMain.reasonList.get(position);
		ProductReturnMain.selectedReason = reason.getReasonKey();
		ProductReturnMain.userNote = reason.getReasonValue();
		if (activity.reasonAdapter != null) {
			activity.reasonAdapter.notifyDataSetChanged();
		}
	}
}
