/*
 * Supplies CouponView rows to the owning CouponScrollView's gallery, reading that view's check
 * states and choice mode straight from its package-visible fields. Each row's enabled flag
 * combines the two flags stored by setCouponEnable, and both setters call notifyDataSetChanged so
 * the visible rows are rebuilt.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCouponVo;

import java.util.List;

class CouponArrayAdapter extends ArrayAdapter<MobileCouponVo> {
	final CouponScrollView scrollView;
	private boolean isEnable = true;
	private boolean isSelected = false;

	@SuppressWarnings("unchecked")
	public CouponArrayAdapter(CouponScrollView couponScrollView, Context context,
			List couponList) {
		// The -1 resource ids go unused because getView builds its own rows.
		super(context, -1, -1, couponList);
		this.scrollView = couponScrollView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CouponView itemView = null;
		if (convertView == null) {
			itemView = new CouponView(scrollView,getContext());
		} else {
			itemView = (CouponView) convertView;
		}

		boolean isPositionChecked = scrollView.mCheckStates.get(position, false);
		
		// Example: in single mode with isEnable false and isSelected true, only the checked row
		// stays enabled; in multiple mode isSelected alone enables every row.
		boolean enable = isEnable;
		if(scrollView.mChoiceMode == CouponScrollView.CHOICE_MODE_MULTIPLE){
			if(isSelected){
				enable = true;
			}
		}else{
			if(isSelected&&isPositionChecked){
				enable = true;
			}
		}
		itemView.setup(getItem(position), position, getItemId(position),
				isPositionChecked,enable);
		return itemView;
	}

	public void setCouponEnable(boolean maxLimited, boolean itemEnabled) {
		this.isEnable = maxLimited;
		this.isSelected = itemEnabled;
		notifyDataSetChanged();
	}

	public void setSelectCoupons() {
		notifyDataSetChanged();
	}
	
}
