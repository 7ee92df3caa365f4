package com.mivilor.main.product.sift;

import android.view.View;

/**
 * The list panel's own back button takes the click and does nothing; the title bar's back button
 * closes the screen.
 */
final class DetailNoOpClickListener implements View.OnClickListener {

	final TypeSiftDetailActivity2 activity;

	DetailNoOpClickListener(TypeSiftDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
