/*
 * Toggles the owning drawer's sliding layout when its shadow layer is clicked, the same call the
 * back-icon listener makes.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class DrawerToggleClickListener implements View.OnClickListener {
	DrawerToggleClickListener(FilterDrawer filterDrawer) {
		super();
        owner = filterDrawer;
	}

	@Override
	public final void onClick(View v) {
		owner.slidingLayout.toggle();
	}

    private FilterDrawer owner;
}
