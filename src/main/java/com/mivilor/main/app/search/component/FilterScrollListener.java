package com.mivilor.main.app.search.component;

import android.view.View;
import android.widget.AbsListView;

final class FilterScrollListener implements AbsListView.OnScrollListener {
	@Override
	public final void onScroll(AbsListView view, int paramInt1, int paramInt2, int paramInt3) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
		View localView = owner.fragment.getActivity().getCurrentFocus();
		if (localView != null)
			localView.clearFocus();
	}

    private FilterDrawer owner;

    FilterScrollListener(FilterDrawer owner) {
        super();
        this.owner = owner;
    }
}
