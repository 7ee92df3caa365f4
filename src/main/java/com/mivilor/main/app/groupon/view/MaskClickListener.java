/*
 * Closes the category popup when the area below its list is tapped, which also runs the popup's
 * dismiss listener.
 */
package com.mivilor.main.app.groupon.view;

import android.view.View;

final class MaskClickListener implements View.OnClickListener {
	
	final CategoryPopup owner;

	MaskClickListener(CategoryPopup owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.popup.dismiss();
	}

}
