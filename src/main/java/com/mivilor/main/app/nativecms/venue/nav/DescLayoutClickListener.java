/*
 * Hides the description panel when its outer layout is tapped.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;

final class DescLayoutClickListener implements View.OnClickListener {

	final DescPanel panel;

	DescLayoutClickListener(DescPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		panel.descLayout.setVisibility(View.GONE);
	}

}
