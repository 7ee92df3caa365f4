/*
 * Toggles the selection icon of one order on the cancel-order screen. The checked state lives in
 * the view's tag as the string "true" or "false". When an icon is checked, it becomes
 * activity.order's source and activity.rightOperationIcon, and the icon remembered before it is
 * unchecked. refreshOperationViews runs after every tap.
 */
package com.mivilor.main.app.mystore;

import android.view.View;
import android.widget.ImageView;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

final class CancelOrderSelectListener2 implements View.OnClickListener {
	
	final CancelOrderActivity activity;
	final ImageView selectView; 
	final MyMobileOrderDetailVo orderVo;
	
	CancelOrderSelectListener2(CancelOrderActivity activity, ImageView selectView, MyMobileOrderDetailVo orderVo) {
		this.activity = activity;
		this.selectView = selectView;
		this.orderVo = orderVo;
	}

	@SuppressWarnings("deprecation")
	public void onClick(View view) {
		// A missing tag counts as unchecked, so the first tap on a fresh icon checks it.
		if (selectView.getTag() != null && selectView.getTag().equals("true")) {
			selectView.setBackgroundDrawable(activity.getResources().getDrawable(MyStoreResources.Drawable.mystore_select_normal));
			selectView.setTag("false");
		} else {
			selectView.setBackgroundDrawable(activity.getResources().getDrawable(MyStoreResources.Drawable.mystore_select_checked));
			selectView.setTag("true");
			activity.order = orderVo;
			// The equality guard skips the remembered icon when it is the one just tapped;
			// otherwise the check made a moment ago would be undone.
			if (activity.rightOperationIcon != null && activity.rightOperationIcon.getTag().equals("true") && !activity.rightOperationIcon.equals(selectView)) {
				activity.rightOperationIcon.setBackgroundDrawable(activity.getResources().getDrawable(MyStoreResources.Drawable.mystore_select_normal));
				activity.rightOperationIcon.setTag("false");
			}
			activity.rightOperationIcon = selectView;
		}
		CancelOrderActivity.refreshOperationViews(activity);
	}

}
