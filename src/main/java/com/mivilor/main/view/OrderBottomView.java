/*
 * Bottom bar of an order screen: inflates view_order_bottom into itself and exposes the pay button
 * and the total and delivery price labels as public fields for callers to fill.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;

public class OrderBottomView extends LinearLayout {

	public Button payBtn;
	public TextView needPayTV;
	public TextView deliverTV;
	public OrderBottomView(Context context) {
		this(context, null);
	}

	public OrderBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// attachToRoot true makes this view the parent, so the lookups below find the inflated
		// children.
		LayoutInflater.from(context).inflate(R.layout.view_order_bottom, this, true);
		
		payBtn = (Button)findViewById(R.id.pay_imm_pop_btn);
		needPayTV = (TextView)findViewById(R.id.total_price_pop_tv);
		deliverTV = (TextView)findViewById(R.id.deliver_price_pop_tv);
	}
}
