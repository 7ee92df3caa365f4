/*
 * Makes a tapped tab the indicator's current item by its index, then forwards the click to the
 * indicator's optional click listener. Because of the cast, it only suits views that are TabView
 * instances.
 */
package com.mivilor.main.app.groupon.view;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	
	final GrouponTabPageIndicator indicator;

	TabClickListener(GrouponTabPageIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public final void onClick(View v) {
		GrouponTabPageIndicator.TabView tabView = (GrouponTabPageIndicator.TabView)v;
		indicator.setCurrentItem(tabView.getIndex());
		if (indicator.clickListener != null) {
            indicator.clickListener.onClick(v);
        }
	}

}
