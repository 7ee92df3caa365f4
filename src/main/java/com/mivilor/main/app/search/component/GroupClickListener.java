/*
 * Handles taps on group headers by clearing any focused view and passing the position to
 * toggleGroup without a refresh. Returning true stops ExpandableListView's own expand and
 * collapse, so toggleGroup alone controls it.
 */
package com.mivilor.main.app.search.component;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	GroupClickListener(FilterDrawer filterDrawer) {
		super();
        owner = filterDrawer;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		View focusedView = owner.fragment.getActivity().getCurrentFocus();
		if (focusedView != null)
			focusedView.clearFocus();
		owner.toggleGroup(groupPosition, false);
		return true;
	}

    private FilterDrawer owner;
}
