/*
 * Turns a tap on an order list row into the send-order dialog for that row's order.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.im.vo.MyMobileOrderForIMSimpleVo;

final class OrderListItemClickListener implements AdapterView.OnItemClickListener {

	final OrderListActivity activity;
	
	OrderListItemClickListener(final OrderListActivity orderListActivity) {
		this.activity = orderListActivity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyMobileOrderForIMSimpleVo myMobileOrderForIMSimpleVo = (MyMobileOrderForIMSimpleVo) 
				parent.getItemAtPosition(position);
		// A row with no data behind it, such as a footer added without data, yields null and opens
		// no dialog.
		if (myMobileOrderForIMSimpleVo != null) {
			OrderListActivity.showSendOrderDialog(this.activity, myMobileOrderForIMSimpleVo);
		}
	}

}
