package com.mivilor.main.flashbuy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Opens or closes a delivery row's wheel panel: the wheels, the OK and cancel buttons and the
 * divider show together, and the arrow marks the open state.
 */
final class DeliveryPanel {

	private DeliveryPanel() {
	}

	static void show(LinearLayout wheelLayout, Button okButton, Button cancelButton, ImageView icon,
			View divideLine, boolean open) {
		int visibility = open ? View.VISIBLE : View.GONE;
		wheelLayout.setVisibility(visibility);
		okButton.setVisibility(visibility);
		cancelButton.setVisibility(visibility);
		divideLine.setVisibility(visibility);
		icon.setSelected(open);
	}
}
