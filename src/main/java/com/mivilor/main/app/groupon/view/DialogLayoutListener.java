/*
 * After the category list is laid out, sets the mask height so that list and mask together fill
 * the screen below the status bar, action bar and header.
 */
package com.mivilor.main.app.groupon.view;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final CategoryPopup owner;
	final int height;
	final int visibleTop;

	DialogLayoutListener(CategoryPopup owner,int visibleheight,int visibleTop) {
		this.owner = owner;
		this.height = visibleheight;
		this.visibleTop = visibleTop;
	}

	@Override
	public final void onGlobalLayout() {
		// Removed on the first call so the height is set only once; e.g. 1280 − 50 − 96 − 80 − 400
		// leaves a 654-pixel mask.
		owner.categoryList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		int maskHeight = height - visibleTop - owner.actionBar.getHeight() - owner.headerLayout.getHeight() - owner.categoryList.getHeight();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,maskHeight);  
		owner.maskView.setLayoutParams(params);
	}

}
