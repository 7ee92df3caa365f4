/*
 * Toggles the owning drawer's sliding layout when the back icon in the drawer header is clicked.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class BackIconClickListener implements View.OnClickListener {
	BackIconClickListener(FilterDrawer filterDrawer) {
		super();
        owner = filterDrawer;
	}

	@Override
	public final void onClick(View v) {
		owner.slidingLayout.toggle();
	}

    private FilterDrawer owner;
}
