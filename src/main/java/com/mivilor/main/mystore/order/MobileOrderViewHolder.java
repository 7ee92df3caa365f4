/*
 * Holds the views of one order row so an adapter can fill them without looking each one up again,
 * together with the adapter that created the holder.
 */
package com.mivilor.main.mystore.order;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class MobileOrderViewHolder {
	private MobileOrderViewHolder(OrderListAdapter2 orderlistadapter) {
		super();
		parentAdapter = orderlistadapter;
	}

	MobileOrderViewHolder(OrderListAdapter2 orderlistadapter, byte b) {
		this(orderlistadapter);
	}

	final OrderListAdapter2 parentAdapter;
	LinearLayout detailLayout;
	TextView	idView;
	TextView timeView;
	TextView nameView;
	TextView countView;
	Button payButton;
	TextView priceView,dateView,statusView;
	ImageView logoView,arrowView;
	TextView titleView;
	
}
