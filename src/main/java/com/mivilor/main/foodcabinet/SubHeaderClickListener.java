/*
 * Click listener base handling both pinned-header and pinned-sub-header taps from
 * PinnedSubHeaderListView.
 */
package com.mivilor.main.foodcabinet;

import com.mivilor.main.view.PinnedHeaderListView;

public abstract class SubHeaderClickListener extends PinnedHeaderListView.OnItemClickListener{
	public abstract void onHeaderClick();

	public abstract void onSubHeaderClick();
}
