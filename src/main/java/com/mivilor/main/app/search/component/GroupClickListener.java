package com.mivilor.main.app.search.component;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	GroupClickListener(FilterDrawer paramSearchFilterDrawerHelper) {
		super();
        owner = paramSearchFilterDrawerHelper;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View paramView, int paramInt, long paramLong) {
		View localView = owner.fragment.getActivity().getCurrentFocus();
		if (localView != null)
			localView.clearFocus();
		owner.toggleGroup(paramInt, false);
		return true;
	}

    private FilterDrawer owner;
}
