/*
 * Logs a site click for the owner's index when a view carrying an Integer tag is tapped.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;

final class PageTagClickListener implements View.OnClickListener {
	final FilterItemClickListener owner;

	PageTagClickListener(FilterItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Integer tag = (Integer) v.getTag();
		// Tag 259 keeps its low byte, 3, and is sent 1-based as "4"; a null tag logs nothing.
		int position = tag == null ? 0 : tag & 255;
		if (tag != null && tag instanceof Integer)
			SearchTracker.trackSiteClick(this.owner.index, false, "4", ++position
					+ "");
	}
}
