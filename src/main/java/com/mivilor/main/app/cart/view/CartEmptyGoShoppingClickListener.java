/*
 * From the empty-cart screen, records a tracking event and starts an intent built with no
 * parameters. It then finishes the hosting activity, so pressing back does not return to the empty
 * cart.
 */
package com.mivilor.main.app.cart.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.core.app.AppContext;

final class CartEmptyGoShoppingClickListener implements View.OnClickListener {

	final CartEmptyView emptyView;

	CartEmptyGoShoppingClickListener(final CartEmptyView emptyView) {
		this.emptyView = emptyView;
	}

	@Override
	public final void onClick(View v) {
		CartTracker.trackCartPromo();
		Intent intent = AppContext.buildIntent("", "", null);
		emptyView.getContext().startActivity(intent);
		// The view's context must be an Activity; any other context type throws ClassCastException
		// at this cast.
		Activity activity = (Activity) emptyView.getContext();
		activity.finish();
	}
}
