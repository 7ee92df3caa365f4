/*
 * Hides the description panel when its text is tapped.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;

final class DescTextClickListener implements View.OnClickListener {

	final DescPanel panel;

	DescTextClickListener(DescPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		panel.descLayout.setVisibility(View.GONE);
	}

}
