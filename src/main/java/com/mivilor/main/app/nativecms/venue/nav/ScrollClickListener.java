/*
 * Hides the description panel when the ScrollView around its text is tapped.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;

final class ScrollClickListener implements View.OnClickListener {

	final DescPanel panel;

	ScrollClickListener(DescPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		panel.descLayout.setVisibility(View.GONE);
	}

}
