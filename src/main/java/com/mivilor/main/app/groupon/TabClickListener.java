/*
 * Click handler for tabs. It casts the clicked view to GrouponTabPageIndicator.TabView, so it must
 * only be attached to those, and it sends the tab's index to GrouponTracker as a string.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;

/**
 * 给tab添加点击事件
 */
final class TabClickListener implements View.OnClickListener {
	final GrouponFragment fragment;

	TabClickListener(GrouponFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		GrouponTabPageIndicator.TabView tab = (GrouponTabPageIndicator.TabView) view;
		GrouponTracker.track(tab.getTabIndex() + "");
	}
}
