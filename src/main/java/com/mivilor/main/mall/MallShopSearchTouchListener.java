/*
 * Hides the soft keyboard whenever the category list is touched; returning false leaves the touch
 * to the list's own scrolling and clicks.
 */
package com.mivilor.main.mall;

import android.view.MotionEvent;
import android.view.View;

final class MallShopSearchTouchListener implements View.OnTouchListener {
	
	final MallShopSearchActivity activity;
	
	MallShopSearchTouchListener(MallShopSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		activity.imm.hideSoftInputFromWindow(activity.categoryList.getWindowToken(), 0);
		return false;
	}
}
