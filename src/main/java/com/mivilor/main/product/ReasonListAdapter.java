/*
 * Lists the return reasons held in ProductReturnMain's static fields, one TextView per reason. It
 * colors the one whose key equals the static selectedReason, which ReasonSelectListener sets.
 */
package com.mivilor.main.product;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnReasonVo;

/**
 * The return reasons to choose from; the chosen one is drawn red.
 */
final class ReasonListAdapter extends BaseAdapter {

	final ProductReturnReason activity;

	ReasonListAdapter(ProductReturnReason activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null reason list gives no rows, so the list can be shown before the reasons arrive.
		return ProductReturnMain.reasonList == null ? 0 : ProductReturnMain.reasonList.size();
	}

	@Override
	public Object getItem(int position) {
		// Reads the shared static list, so the rows follow whatever ProductReturnMain currently
		// holds.
		return ProductReturnMain.reasonList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled TextView and creates one otherwise. Padding, text and color are all
		// set on each call, so a reused view is fully refreshed.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				activity.getResources().getDisplayMetrics());
		text.setPadding(padding, padding, padding, padding);
		MyyhdReturnReasonVo reason = ProductReturnMain.reasonList.get(position);
		text.setText(reason.getReasonValue());
		// The chosen reason is drawn in red and every other reason in dark gray.
		boolean chosen = reason.getReasonKey() == ProductReturnMain.selectedReason;
		text.setTextColor(chosen ? Color.rgb(0xff, 0x3c, 0x3c) : Color.rgb(0x33, 0x33, 0x33));
		return text;
	}
}
