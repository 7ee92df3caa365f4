/*
 * Undoes the look that show() set whenever the popup closes, by any route: the title text turns
 * black again and the arrow drawable points down.
 */
package com.mivilor.main.app.groupon.view;

import android.widget.PopupWindow;

import com.mivilor.main.app.groupon.GrouponResources;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
	
	final CategoryPopup owner;

	PopupDismissListener(CategoryPopup owner) {
		this.owner = owner;
	}

	@Override
	public final void onDismiss() {
		owner.titleView.setTextColor(owner.activity.getResources().getColor(GrouponResources.Colors.black));
		owner.arrowView.setBackgroundResource(GrouponResources.Drawables.groupon_product_arrow_down);
	}

}
