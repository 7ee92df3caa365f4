/*
 * Scroll listener for the detail screen's paged scroll view. Its onScroll does nothing, so scroll
 * positions are ignored.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.mivilor.main.component.view.PageredScrollView;

final class EmptyScrollListener implements PageredScrollView.OnScrollListener {

	final O2OProductDetailActivity activity;

	EmptyScrollListener(O2OProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(int arg0) {

	}
}
