package com.mivilor.main.category;

import android.widget.ExpandableListView;

/**
 * Opening a row of categories folds every other open row, so at most one is open.
 */
final class CollapseOthersListener implements ExpandableListView.OnGroupExpandListener {

	final TypeFirstActivity activity;

	CollapseOthersListener(TypeFirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		for (int i = 0; i < activity.categoryAdapter.getGroupCount(); i++) {
			if (i != groupPosition && activity.categoryListView.isGroupExpanded(i)) {
				activity.categoryListView.collapseGroup(i);
			}
		}
	}
}
