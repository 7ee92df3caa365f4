/*
 * Keeps the views of one package row's panel and flips it on each click through
 * DeliveryPanel.show, deciding from wheelLayout's current visibility.
 */
package com.mivilor.main.flashbuy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The row's arrow opens its wheels, or closes them when open.
 */
final class PackageToggleClickListener implements View.OnClickListener {
	final FlashOrderActivity activity;
	final LinearLayout wheelLayout;
	final Button okButton;
	final Button cancelButton;
	final ImageView icon;
	final View divideLine;

	PackageToggleClickListener(FlashOrderActivity activity, LinearLayout wheelLayout, Button okButton, Button cancelButton,
			ImageView icon, View divideLine) {
		this.activity = activity;
		this.wheelLayout = wheelLayout;
		this.okButton = okButton;
		this.cancelButton = cancelButton;
		this.icon = icon;
		this.divideLine = divideLine;
	}

	@Override
	public final void onClick(View v) {
		// Only VISIBLE counts as open: a GONE or INVISIBLE layout opens, a visible one closes, and
		// the arrow's selected state follows.
		DeliveryPanel.show(wheelLayout, okButton, cancelButton, icon, divideLine,
				wheelLayout.getVisibility() != View.VISIBLE);
	}
}
