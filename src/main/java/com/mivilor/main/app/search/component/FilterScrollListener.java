/*
 * Clears focus from the activity's currently focused view whenever the filter list's scroll state
 * changes, so a focused input does not keep focus while the list scrolls; onScroll does nothing.
 */
package com.mivilor.main.app.search.component;

import android.view.View;
import android.widget.AbsListView;

final class FilterScrollListener implements AbsListView.OnScrollListener {
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		View focusedView = owner.fragment.getActivity().getCurrentFocus();
		if (focusedView != null)
			focusedView.clearFocus();
	}

    private FilterDrawer owner;

    FilterScrollListener(FilterDrawer owner) {
        super();
        this.owner = owner;
    }
}
