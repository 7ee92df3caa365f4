package com.mivilor.main.app.search.component;

import android.view.View;

/**
 * Toggles the drawer directly, skipping the 6-sift check in toggleDrawer.
 */
final class BackIconClickListener implements View.OnClickListener {
	BackIconClickListener(FilterDrawer paramSearchFilterDrawerHelper) {
		super();
        owner = paramSearchFilterDrawerHelper;
	}

	@Override
	public final void onClick(View paramView) {
		owner.slidingLayout.toggle();
	}

    private FilterDrawer owner;
}
