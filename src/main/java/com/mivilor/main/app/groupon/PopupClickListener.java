/*
 * Click handler that builds a new CategoryPopupHelper on each click. It passes the fragment's
 * current category modules, anchor, category layout, tab indicator and action bar, then shows the
 * popup.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.view.CategoryPopupHelper;

/**
 * 打开分类浮层
 */
final class PopupClickListener implements View.OnClickListener {
    final GrouponFragment fragment;

	PopupClickListener(GrouponFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		(new CategoryPopupHelper(fragment.getActivity(),fragment.categoryModules,fragment.popupAnchor,  fragment.categoryLayout,  fragment.tabIndicator,  fragment.actionBar)).showCategoryPopup();
	}
}
